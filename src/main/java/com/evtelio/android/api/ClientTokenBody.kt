/*
 * Pairs a payment processor with a required boolean that is serialized under the no_vault key.
 */
package com.evtelio.android.api

import com.evtelio.android.model.PaymentProcessor
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClientTokenBody(
    @Json(name = "payment_processor") val paymentProcessor: PaymentProcessor,
    @Json(name = "no_vault") val noValue: Boolean,
)
