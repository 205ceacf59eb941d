/*
 * Reads and writes CreateSwapBody as an object with one required "swap" key, handing the nested
 * object to the SwapDetails adapter looked up from Moshi in the constructor. fromJson skips other
 * keys and throws if "swap" is null or never appears. toJson refuses a null body and writes only
 * that key.
 */
package com.evtelio.android.api.swaps

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateSwapBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CreateSwapBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "swap"
    )
    private val swapDetailsAdapter: JsonAdapter<CreateSwapBody.SwapDetails> = moshi.adapter(CreateSwapBody.SwapDetails::class.java, emptySet(), "swap")

    override fun fromJson(reader: JsonReader): CreateSwapBody {
        var swap: CreateSwapBody.SwapDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"swap":{"item_id":7},"note":"x"}, this branch reads the nested object and
                // the -1 branch discards "note".
                0 -> swap = swapDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("swap", "swap",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "swap" appeared twice, the last object read is the one kept.
        return CreateSwapBody(
                swap = swap ?: throw Util.missingProperty("swap", "swap", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateSwapBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("swap")
        swapDetailsAdapter.toJson(writer, value_.swap)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateSwapBody)"
}
