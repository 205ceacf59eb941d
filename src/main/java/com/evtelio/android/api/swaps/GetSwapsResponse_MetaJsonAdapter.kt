/*
 * Reads and writes GetSwapsResponse.Meta as a JSON object with a single paging key, whose value
 * goes to a Paging adapter from Moshi. Unknown keys are skipped. A null paging value throws at
 * once, and an absent one throws only after the object closes.
 */
package com.evtelio.android.api.swaps

import com.evtelio.android.model.Paging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetSwapsResponse_MetaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetSwapsResponse.Meta>() {
    private val options = JsonReader.Options.of("paging")

    private val pagingAdapter = moshi.adapter<Paging>(
        Paging::class.java,
        emptySet(),
        "paging",
    )

    override fun fromJson(reader: JsonReader): GetSwapsResponse.Meta {
        reader.beginObject()
        var paging: Paging? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> paging = pagingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paging", "paging", reader)
                -1 -> {
                    // A name outside options gives -1. Skipping both the name and its value leaves
                    // the reader at the next key, so fields this adapter does not know are ignored
                    // rather than breaking the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return GetSwapsResponse.Meta(
            paging = paging ?: throw Util.missingProperty("paging", "paging", reader),
        )
    }

    override fun toJson(writer: JsonWriter, meta: GetSwapsResponse.Meta?) {
        // A null Meta is rejected rather than written as JSON null.
        if (meta == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("paging")
        pagingAdapter.toJson(writer, meta.paging)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetSwapsResponse.Meta)"
}
