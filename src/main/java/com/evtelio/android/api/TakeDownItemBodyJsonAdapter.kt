/*
 * Converts TakeDownItemBody to and from an object with a required reason_removed string and an
 * optional message. Reading fills nullable locals as keys arrive in any order and skips unknown
 * keys. The reason must be present and non-null, while the message may be null or absent, and both
 * of those cases end as a null message. Writing emits reason_removed, then the message through the
 * nullable adapter.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [TakeDownItemBody].
 */
class TakeDownItemBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TakeDownItemBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reason_removed", "message")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "reason")

    /**
     * This is the same String lookup as stringAdapter, typed as nullable so a null message needs
     * no check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): TakeDownItemBody {
        var reason: String? = null
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> reason = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("reason", "reason_removed", reader)
                // There is no null check here: {"reason_removed":"spam","message":null} gives a
                // null message, the same as leaving the key out.
                1 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TakeDownItemBody(
            reason = reason ?: throw Util.missingProperty("reason", "reason_removed", reader),
            message = message,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TakeDownItemBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reason_removed")
        stringAdapter.toJson(writer, value_.reason)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TakeDownItemBody").append(')') }
}
