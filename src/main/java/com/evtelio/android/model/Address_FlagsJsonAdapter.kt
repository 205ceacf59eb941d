/*
 * Converts Address.Flags to and from JSON with Moshi, using the keys ship_to, ship_from and legal.
 * All three fields are required: reading fails on a missing key or a null value, and unknown keys
 * are skipped.
 */
package com.evtelio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Address_FlagsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Address.Flags>() {
    /**
     * Each name's index here is the branch number matched in fromJson, so this order must match
     * the when cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ship_to", "ship_from", "legal")

    private val booleanAdapter: JsonAdapter<kotlin.Boolean> = moshi.adapter(kotlin.Boolean::class.java, emptySet<Annotation>(), "shipTo")

    public override fun toString(): String = "GeneratedJsonAdapter(Address.Flags)"

    public override fun fromJson(reader: JsonReader): Address.Flags {
        var shipTo: kotlin.Boolean? = null
        var shipFrom: kotlin.Boolean? = null
        var legal: kotlin.Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a key that is present throws here, not at construction.
                0 -> shipTo = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shipTo", "ship_to", reader)
                1 -> shipFrom = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shipFrom", "ship_from",
                        reader)
                2 -> legal = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("legal", "legal", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its variable null, which throws a missing-property
        // error naming both the Kotlin and JSON names.
        return Address.Flags(shipTo = shipTo ?: throw Util.missingProperty("shipTo", "ship_to", reader),
                shipFrom = shipFrom ?: throw Util.missingProperty("shipFrom", "ship_from", reader),
                legal = legal ?: throw Util.missingProperty("legal", "legal", reader))
    }

    public override fun toJson(writer: JsonWriter, value_: Address.Flags?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ship_to")
        booleanAdapter.toJson(writer, value_.shipTo)
        writer.name("ship_from")
        booleanAdapter.toJson(writer, value_.shipFrom)
        writer.name("legal")
        booleanAdapter.toJson(writer, value_.legal)
        writer.endObject()
    }
}
