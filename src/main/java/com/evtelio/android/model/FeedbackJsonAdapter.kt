/*
 * Converts Feedback to and from a JSON object with optional "score" and "count" keys, handing each
 * value to a nullable Float or Int adapter taken from the given Moshi. Reading gathers both values
 * into locals before building the Feedback, so key order in the input does not matter.
 */
package com.evtelio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeedbackJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Feedback>() {
    /**
     * selectName returns the index into this list, so 0 means score and 1 means count; reordering
     * it must be matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("score", "count")
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType, emptySet(), "score")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "count")

    override fun fromJson(reader: JsonReader): Feedback {
        // Both start null, so a missing key or a JSON null leaves that field null; a repeated key
        // keeps its last value.
        var score: Float? = null
        var count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> score = nullableFloatAdapter.fromJson(reader)
                1 -> count = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader positioned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Feedback(score, count)
    }

    override fun toJson(
        writer: JsonWriter,
        value: Feedback?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are written every time, with null values written as JSON null rather than
        // omitted.
        writer.name("score")
        nullableFloatAdapter.toJson(writer, value.score)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Feedback)"
    }
}
