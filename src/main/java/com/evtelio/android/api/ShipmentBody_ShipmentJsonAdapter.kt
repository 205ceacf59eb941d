/*
 * Maps ShipmentBody.Shipment to an object with the strings carrier and tracking_number, both
 * required. Reading stores each string in a nullable local as its key appears, in any order, and
 * skips unknown keys. It builds the Shipment only after the object closes, so a missing key can
 * still be reported. Writing always emits carrier first, then tracking_number.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [ShipmentBody.Shipment].
 */
class ShipmentBody_ShipmentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShipmentBody.Shipment>() {
    /**
     * The order fixes the indexes: carrier is 0 and tracking_number is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carrier", "tracking_number")

    /**
     * One String adapter serves both fields; the checks in fromJson, not the adapter, make sure
     * neither is null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "carrier")

    override fun fromJson(reader: JsonReader): ShipmentBody.Shipment {
        var carrier: String? = null
        var trackingNumber: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Empty strings pass; only JSON null is rejected, with the Kotlin property and the
                // JSON key named in the error.
                0 -> carrier = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("carrier", "carrier", reader)
                1 -> trackingNumber = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("trackingNumber", "tracking_number", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in order, so an object missing both keys reports carrier first.
        return ShipmentBody.Shipment(
            carrier = carrier ?: throw Util.missingProperty("carrier", "carrier", reader),
            trackingNumber = trackingNumber ?: throw
                Util.missingProperty("trackingNumber", "tracking_number", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShipmentBody.Shipment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carrier")
        stringAdapter.toJson(writer, value_.carrier)
        writer.name("tracking_number")
        stringAdapter.toJson(writer, value_.trackingNumber)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ShipmentBody.Shipment").append(')') }
}
