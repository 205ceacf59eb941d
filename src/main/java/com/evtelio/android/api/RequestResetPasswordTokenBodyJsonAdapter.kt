/*
 * Converts RequestResetPasswordTokenBody to and from a JSON object whose single key is "email".
 * fromJson skips unknown keys and throws when email is null or absent. No bitmask is needed,
 * because there is no defaulted parameter to track.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestResetPasswordTokenBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestResetPasswordTokenBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    override fun fromJson(reader: JsonReader): RequestResetPasswordTokenBody {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "email" key overwrites the earlier value, so the last one wins. A
                // JSON null throws immediately.
                0 ->
                    email =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "email",
                                "email",
                                reader
                            )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence can only be detected once the whole object is read, so the missing-property
        // check runs after endObject.
        return RequestResetPasswordTokenBody(
            email =
                email
                    ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    /**
     * Rejects a null value instead of writing JSON null; callers that need that behaviour wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: RequestResetPasswordTokenBody?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("RequestResetPasswordTokenBody").append(')')
    }
}
