/*
 * Reads and writes CancelSwapBody as an object with a single required "reason" key, whose value is
 * converted by an enum adapter taken from Moshi. Unknown keys are skipped. A null reason throws
 * during the read, and a missing reason throws after it.
 */
package com.evtelio.android.api.swaps

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CancelSwapBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CancelSwapBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "reason"
    )
    private val reasonAdapter: JsonAdapter<CancelSwapBody.Reason> = moshi.adapter(CancelSwapBody.Reason::class.java, emptySet(), "reason")

    override fun fromJson(reader: JsonReader): CancelSwapBody {
        var reason: CancelSwapBody.Reason? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> reason = reasonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CancelSwapBody(
                reason = reason ?: throw Util.missingProperty("reason", "reason", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CancelSwapBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reason")
        // Writes the constant's @Json name, not its Kotlin name.
        reasonAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CancelSwapBody)"
}
