/*
 * Converts GetSwapsResponse to and from a JSON object with the keys data and meta, passing each
 * value to an adapter taken from the supplied Moshi at construction time. Reading accepts the two
 * keys in any order, holds them in nullable locals and builds the response only after the object
 * closes. A missing or null key therefore throws JsonDataException instead of producing a partial
 * object. Writing emits data before meta.
 */
package com.evtelio.android.api.swaps

import com.evtelio.android.model.swap.Swap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetSwapsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetSwapsResponse>() {
    /**
     * selectName returns 0 for data, 1 for meta and -1 for any other name, which is what the when
     * branches below match on.
     */
    private val options = JsonReader.Options.of("data", "meta")

    private val listOfSwapAdapter = moshi.adapter<List<Swap>>(
        Types.newParameterizedType(
            List::class.java,
            Swap::class.java,
        ),
        emptySet(),
        "data",
    )

    private val metaAdapter = moshi.adapter<GetSwapsResponse.Meta>(
        GetSwapsResponse.Meta::class.java,
        emptySet(),
        "meta",
    )

    override fun fromJson(reader: JsonReader): GetSwapsResponse {
        reader.beginObject()
        var data: List<Swap>? = null
        var meta: GetSwapsResponse.Meta? = null

        // A repeated key overwrites the earlier value, so the last occurrence wins; if data
        // appears twice, the second list is kept.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = listOfSwapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                1 -> meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return GetSwapsResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
            meta = meta ?: throw Util.missingProperty("meta", "meta", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetSwapsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        listOfSwapAdapter.toJson(writer, value_.data)
        writer.name("meta")
        metaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetSwapsResponse)"
}
