/*
 * Payment method record decoded by Moshi. The id and payment processor are required. The
 * descriptor, payment type and billing address id may be null or absent.
 */
package com.evtelio.android.model

import java.util.UUID
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class V2PaymentMethod(
    val id: UUID,
    @Json(name = "payment_processor") val paymentProcessor: PaymentProcessor,
    val descriptor: String?,
    @Json(name = "payment_type") val paymentType: String?,
    @Json(name = "billing_address_id") val billingAddressId: String?
)
