/*
 * Converts Carrier objects to and from JSON objects with token and display fields, using Moshi's
 * streaming reader and writer. fromJson matches each name against a fixed options table and keeps
 * matched strings in local variables. It builds the Carrier only after the object closes, once
 * both required values have been checked. toJson writes the same two names in order. Both
 * directions share one String adapter taken from the Moshi instance passed to the constructor.
 */
package com.evtelio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CarrierJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Carrier>() {

    /**
     * Option indexes 0 and 1 correspond to the branches in fromJson, so reordering these names
     * would route values into the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "display")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): Carrier {
        var token: String? = null
        var display: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either field throws at once instead of being stored.
                0 -> token = stringAdapter.fromJson(reader) ?: throw unexpectedNull("token", "token", reader)
                1 -> display = stringAdapter.fromJson(reader) ?: throw unexpectedNull("display", "display", reader)
                -1 -> {
                    // selectName returns -1 for a name outside the options, so the name and its
                    // whole value are skipped and unknown fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field absent from the object leaves its local null and raises a missing-property error
        // naming it. A repeated field keeps the last value read.
        return Carrier(
            token = token ?: throw missingProperty("token", "token", reader),
            display = display ?: throw missingProperty("display", "display", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Carrier?) {
        // A null Carrier is rejected here, so callers that need to write JSON null must wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("display")
        stringAdapter.toJson(writer, value.display)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Carrier").append(')')
    }
}
