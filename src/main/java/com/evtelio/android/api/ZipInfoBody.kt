/*
 * Zip payment info whose JSON keys are the Kotlin property names, for example "orderId", because
 * no @Json renames are given.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Every field is required, and amount needs a BigDecimal adapter registered with Moshi, since
 * Moshi has none built in.
 */
@JsonClass(generateAdapter = true)
data class ZipInfoBody(
    val orderId: String,
    val merchantId: String,
    val merchantReference: String,
    val amount: BigDecimal,
    val currency: String,
    val test: Boolean,
    val success: Boolean,
    val customer: Customer,
) {

    @JsonClass(generateAdapter = true)
    data class Customer(
        val customerEmail: String,
        val customerPhone: String,
        val customerFirstName: String,
        val customerLastName: String,
    )
}
