/*
 * Reads and writes ClientTokenResponse as a JSON object with data, meta and errors keys. Each key
 * is handed to a child adapter obtained from Moshi, so the nested Data and Meta shapes are handled
 * by their own adapters. Only meta is required. data and errors may be absent or null and then
 * stay null, while a null or missing meta stops parsing with an exception.
 */
package com.evtelio.android.api

import com.evtelio.android.model.iam.Error
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ClientTokenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClientTokenResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta", "errors")

    private val nullableDataAdapter: JsonAdapter<ClientTokenResponse.Data?> =
            moshi.adapter(ClientTokenResponse.Data::class.java, emptySet(), "data")

    private val metaAdapter: JsonAdapter<ClientTokenResponse.Meta> =
            moshi.adapter(ClientTokenResponse.Meta::class.java, emptySet(), "meta")

    private val nullableListOfErrorAdapter: JsonAdapter<List<Error>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java), emptySet(),
            "errors")

    override fun fromJson(reader: JsonReader): ClientTokenResponse {
        var data: ClientTokenResponse.Data? = null
        var meta: ClientTokenResponse.Meta? = null
        var errors: List<Error>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers follow the order of names given to JsonReader.Options.of, so
            // reordering those names requires reordering these branches.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                }
                1 -> {
                    meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta",
                            reader)
                }
                2 -> {
                    errors = nullableListOfErrorAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // With data set to null and meta present, the result has null data and errors and a parsed
        // meta; with meta absent, missingProperty throws after the object has been fully read.
        return ClientTokenResponse(
            data = data,
            meta = meta ?: throw Util.missingProperty("meta", "meta", reader),
            errors = errors
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClientTokenResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written on every call, in this order, whatever their values.
        writer.beginObject()
        writer.name("data")
        nullableDataAdapter.toJson(writer, value_.data)
        writer.name("meta")
        metaAdapter.toJson(writer, value_.meta)
        writer.name("errors")
        nullableListOfErrorAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ClientTokenResponse").append(')')
    }
}
