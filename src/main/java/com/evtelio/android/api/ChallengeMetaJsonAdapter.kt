/*
 * Converts ChallengeMeta to and from a JSON object with one required email_hint string. Reading
 * loops over the object's keys, skips unknown ones, and fails on a null or missing hint. Writing
 * emits the single key.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChallengeMetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChallengeMeta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email_hint")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "emailHint")

    override fun fromJson(reader: JsonReader): ChallengeMeta {
        var emailHint: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws at once through unexpectedNull; if the key appears
                    // twice, the last value wins.
                    emailHint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailHint",
                            "email_hint", reader)
                }
            }
        }
        reader.endObject()
        return ChallengeMeta(
            emailHint = emailHint ?: throw Util.missingProperty("emailHint", "email_hint",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChallengeMeta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email_hint")
        stringAdapter.toJson(writer, value_.emailHint)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ChallengeMeta").append(')')
    }
}
