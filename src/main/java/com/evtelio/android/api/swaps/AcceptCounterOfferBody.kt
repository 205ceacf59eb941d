/*
 * Request body that wraps a counter-offer under an "offer" key, with snake_case JSON names mapped
 * onto the Kotlin fields; only itemVariationId may be null.
 */
package com.evtelio.android.api.swaps

import com.evtelio.android.model.PaymentDetail

import java.math.BigDecimal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcceptCounterOfferBody(val offer: Offer) {
    @JsonClass(generateAdapter = true)
    data class Offer(
            @Json(name = "item_variation_id") val itemVariationId: Long?,
            @Json(name = "payment_details") val paymentDetails: Set<PaymentDetail>,
            @Json(name = "ship_to_address_id") val shipToAddressId: Long,
            @Json(name = "shipping_quoted") val shippingQuote: BigDecimal
    )
}
