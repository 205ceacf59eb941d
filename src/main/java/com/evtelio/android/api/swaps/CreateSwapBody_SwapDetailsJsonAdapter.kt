/*
 * Reads and writes CreateSwapBody.SwapDetails as an object holding a single required numeric
 * "item_id", mapped to itemId. The value goes through Moshi's primitive long adapter in both
 * directions. Unrecognised keys are skipped, and an absent key fails after the closing brace.
 */
package com.evtelio.android.api.swaps

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateSwapBody_SwapDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<CreateSwapBody.SwapDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "item_id"
    )
    /**
     * The primitive long type gives an adapter that rejects JSON null and non-integral numbers
     * such as 1.5 while reading, throwing from inside this call.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "itemId")

    override fun fromJson(reader: JsonReader): CreateSwapBody.SwapDetails {
        var itemId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> itemId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId", "item_id",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {}, the loop never runs, itemId stays null, and missingProperty reports item_id with
        // the reader's path.
        return CreateSwapBody.SwapDetails(
                itemId = itemId ?: throw Util.missingProperty("itemId", "item_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateSwapBody.SwapDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item_id")
        longAdapter.toJson(writer, value_.itemId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateSwapBody.SwapDetails)"
}
