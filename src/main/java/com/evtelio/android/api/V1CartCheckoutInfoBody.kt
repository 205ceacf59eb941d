/*
 * Models a JSON object whose "cart" key holds two Long ids, written as payment_method_id and
 * ship_to_address_id.
 */
package com.evtelio.android.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class V1CartCheckoutInfoBody(val cart: Cart) {
    @JsonClass(generateAdapter = true)
    data class Cart(
        @Json(name = "payment_method_id")
        val paymentMethodId: Long,
        @Json(name = "ship_to_address_id")
        val shipToAddressId: Long
    )
}
