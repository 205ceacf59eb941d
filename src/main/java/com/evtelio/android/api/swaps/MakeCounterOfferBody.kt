/*
 * Request body that nests a counter-offer amount, held as a BigDecimal, under an offer object.
 */
package com.evtelio.android.api.swaps

import java.math.BigDecimal

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MakeCounterOfferBody(
    val offer: Offer,
) {
    @JsonClass(generateAdapter = true)
    data class Offer(
        val amount: BigDecimal,
    )
}
