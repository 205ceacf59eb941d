/*
 * Reads and writes ShipmentBody as an object whose only required key is shipment. The nested value
 * goes to the Shipment adapter that Moshi supplies at construction, so the carrier and
 * tracking_number rules are enforced there. This adapter checks only that shipment is present and
 * not null, and it skips every other key.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [ShipmentBody].
 */
class ShipmentBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShipmentBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("shipment")

    private val shipmentAdapter: JsonAdapter<ShipmentBody.Shipment> =
        moshi.adapter(ShipmentBody.Shipment::class.java, emptySet(), "shipment")

    override fun fromJson(reader: JsonReader): ShipmentBody {
        var shipment: ShipmentBody.Shipment? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A shipment of null throws here; if the key repeats, the last value is kept.
                0 -> shipment = shipmentAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("shipment", "shipment", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after endObject; e.g. {"foo":1} has no shipment and throws a
        // missing-property error.
        return ShipmentBody(
            shipment = shipment ?: throw Util.missingProperty("shipment", "shipment", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShipmentBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shipment")
        shipmentAdapter.toJson(writer, value_.shipment)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ShipmentBody").append(')') }
}
