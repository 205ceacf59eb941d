/*
 * Request body that nests a Shipment holding a carrier name and a tracking number, the latter sent
 * as tracking_number.
 */
package com.evtelio.android.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShipmentBody(
    val shipment: Shipment,
) {
    @JsonClass(generateAdapter = true)
    data class Shipment(
        val carrier: String,
        @Json(name = "tracking_number") val trackingNumber: String,
    )
}
