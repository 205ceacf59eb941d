/*
 * Reads and writes Badge as a JSON object with one required integer key, badge, and skips any
 * other keys.
 */
package com.evtelio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BadgeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Badge>() {
    private val options: JsonReader.Options = JsonReader.Options.of("badge")

    private val intAdapter: JsonAdapter<kotlin.Int> = moshi.adapter(kotlin.Int::class.java, emptySet<Annotation>(), "badge")

    public override fun toString(): String = "GeneratedJsonAdapter(Badge)"

    public override fun fromJson(reader: JsonReader): Badge {
        // Stays null until the badge key is read, so a missing key can be detected after the loop.
        var badge1: kotlin.Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A badge key with a JSON null value throws instead of being treated as absent.
                0 -> badge1 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("badge", "badge", reader)
            }
        }
        reader.endObject()
        return Badge(badge = badge1 ?: throw Util.missingProperty("badge", "badge", reader))
    }

    public override fun toJson(writer: JsonWriter, value_: Badge?) {
        // Null values are refused, so nullable writes need this adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("badge")
        intAdapter.toJson(writer, value_.badge)
        writer.endObject()
    }
}
