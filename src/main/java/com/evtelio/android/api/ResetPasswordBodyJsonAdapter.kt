/*
 * Converts ResetPasswordBody to and from a JSON object with one key, "new_password", mapped to
 * newPassword. fromJson skips unknown keys and throws for a null or missing password. With no
 * defaulted parameter, it always calls the constructor directly.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResetPasswordBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResetPasswordBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("new_password")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "newPassword")

    override fun fromJson(reader: JsonReader): ResetPasswordBody {
        var newPassword: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "new_password" key overwrites the earlier one. A JSON null throws at
                // once rather than waiting for the end of the object.
                0 ->
                    newPassword =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "newPassword",
                                "new_password",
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
        // Runs after endObject, since only a fully read object shows that the key never appeared.
        return ResetPasswordBody(
            newPassword =
                newPassword
                    ?: throw Util.missingProperty("newPassword", "new_password", reader)
        )
    }

    /**
     * A null value throws instead of producing JSON null; wrapping with nullSafe() handles nulls
     * before this point.
     */
    override fun toJson(writer: JsonWriter, value: ResetPasswordBody?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("new_password")
        stringAdapter.toJson(writer, value.newPassword)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ResetPasswordBody").append(')')
    }
}
