/*
 * Models a JSON body that pairs an optional nonce with a billing address and a payment processor.
 * The nonce and every address field are nullable, so callers may leave any of them unset.
 * paymentProcessor defaults to BRAINTREE when a Kotlin caller omits it.
 */
package com.evtelio.android.api

import com.evtelio.android.model.PaymentProcessor
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class V2PaymentMethodBody(
    val nonce: String?,
    @Json(name = "billing_address")
    val billingAddress: Address,
    @Json(name = "payment_processor")
    val paymentProcessor: PaymentProcessor = PaymentProcessor.BRAINTREE
) {
    @JsonClass(generateAdapter = true)
    data class Address(
        @Json(name = "source_address_id")
        val sourceAddressId: String?,
        @Json(name = "first_name")
        val firstName: String?,
        @Json(name = "last_name")
        val lastName: String?,
        @Json(name = "street_1")
        val street1: String?,
        @Json(name = "street_2")
        val street2: String?,
        val city: String?,
        val state: String?,
        val country: String?,
        val zip: String?
    )
}
