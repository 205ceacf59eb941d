/*
 * Converts ClientTokenResponse.Meta to and from a JSON object with one required configuration
 * entry. The nested object is parsed and written by a Configuration adapter obtained from Moshi,
 * so this class only walks the outer object. A null configuration value throws during the loop. A
 * missing key throws once the object has closed.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClientTokenResponse_MetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClientTokenResponse.Meta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("configuration")

    private val configurationAdapter: JsonAdapter<ClientTokenResponse.Meta.Configuration> =
            moshi.adapter(ClientTokenResponse.Meta.Configuration::class.java, emptySet(),
            "configuration")

    override fun fromJson(reader: JsonReader): ClientTokenResponse.Meta {
        var configuration: ClientTokenResponse.Meta.Configuration? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped along with their whole value, so an extra nested object
            // next to configuration is read past without being parsed.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    configuration = configurationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("configuration",
                            "configuration", reader)
                }
            }
        }
        reader.endObject()
        return ClientTokenResponse.Meta(
            configuration = configuration ?: throw Util.missingProperty("configuration",
                    "configuration", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClientTokenResponse.Meta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("configuration")
        // configuration is non-null by type, so the child adapter always receives a value to
        // write.
        configurationAdapter.toJson(writer, value_.configuration)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ClientTokenResponse.Meta").append(')')
    }
}
