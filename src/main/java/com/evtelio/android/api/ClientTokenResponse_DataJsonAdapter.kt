/*
 * Converts ClientTokenResponse.Data to and from a JSON object with a single optional client_token
 * string. Unknown keys are skipped. A missing key or a JSON null both leave clientToken null
 * rather than failing, unlike the required fields in the other adapters here.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClientTokenResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClientTokenResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("client_token")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "clientToken")

    override fun fromJson(reader: JsonReader): ClientTokenResponse.Data {
        var clientToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // There is no null check here: for an object with client_token set to null, or
                    // an empty object, Data is built with a null token, and a repeated key keeps
                    // the last value.
                    clientToken = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return ClientTokenResponse.Data(
            clientToken = clientToken
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClientTokenResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written even when the token is null.
        writer.name("client_token")
        nullableStringAdapter.toJson(writer, value_.clientToken)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ClientTokenResponse.Data").append(')')
    }
}
