/*
 * Reads and writes ReadResponse as a JSON object with one actions key, whose array is converted
 * element by element by a List<SwapAction> adapter obtained from Moshi. Reading accepts extra keys
 * and any key order. It requires actions to be present and non-null, otherwise it throws
 * JsonDataException.
 */
package com.evtelio.android.api.swaps

import com.evtelio.android.model.swap.SwapAction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReadResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReadResponse>() {
    private val options = JsonReader.Options.of("actions")

    /**
     * The parameterised List type lets Moshi choose a collection adapter that applies the
     * SwapAction adapter to each element. An empty array yields an empty list, which is accepted.
     */
    private val listOfSwapActionAdapter = moshi.adapter<List<SwapAction>>(
        Types.newParameterizedType(
            List::class.java,
            SwapAction::class.java,
        ),
        emptySet(),
        "actions",
    )

    override fun fromJson(reader: JsonReader): ReadResponse {
        reader.beginObject()
        var actions: List<SwapAction>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> actions = listOfSwapActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions", "actions", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ReadResponse(
            actions = actions ?: throw Util.missingProperty("actions", "actions", reader),
        )
    }

    /**
     * Only the actions key is written, so any fields skipped while reading do not appear in the
     * output.
     */
    override fun toJson(writer: JsonWriter, response: ReadResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("actions")
        listOfSwapActionAdapter.toJson(writer, response.actions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReadResponse)"
}
