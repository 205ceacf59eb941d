/*
 * Describes an account balance: an amount with its currency, a kind from Type, and optional
 * enabled and visible flags read from JSON.
 */
package com.evtelio.android.model

import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.util.Currency

@JsonClass(generateAdapter = true)
data class Balance(
    val amount: BigDecimal,
    val currency: Currency,
    val type: Type,
    val enabled: Boolean?,
    val visible: Boolean?
) {
    enum class Type {
        AVAILABLE,
        PENDING,
        CASHOUT,
        TOTAL_SPENDABLE,
        UNSUPPORTED
    }
}
