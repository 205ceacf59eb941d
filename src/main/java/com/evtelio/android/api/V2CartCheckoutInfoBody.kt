/*
 * Models a JSON object whose "cart" key holds a set of PaymentDetail values under payment_details.
 */
package com.evtelio.android.api

import com.evtelio.android.model.PaymentDetail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class V2CartCheckoutInfoBody(val cart: Cart) {
    @JsonClass(generateAdapter = true)
    data class Cart(
        @Json(name = "payment_details")
        val paymentDetails: Set<PaymentDetail>
    )
}
