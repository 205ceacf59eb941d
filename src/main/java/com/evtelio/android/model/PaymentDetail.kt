/*
 * Moshi-mapped payment record in which every field has a default, so an empty JSON object yields
 * an UNSUPPORTED processor with all other fields null.
 */
package com.evtelio.android.model

import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.util.Currency

@JsonClass(generateAdapter = true)
data class PaymentDetail(
        val processor: PaymentProcessor = PaymentProcessor.UNSUPPORTED,
        val amount: BigDecimal? = null,
        val currency: Currency? = null,
        val nonce: String? = null,
        val type: String? = null
)
