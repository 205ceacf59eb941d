/*
 * Holds the list of balances from a response, each with an amount, a Currency and a Type that is
 * either TOTAL_SPENDABLE or UNSUPPORTED.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonClass

import java.math.BigDecimal
import java.util.Currency

@JsonClass(generateAdapter = true)
data class BalancesResponse(val balances: List<Balance>) {
	@JsonClass(generateAdapter = true)
	data class Balance(
		val amount: BigDecimal,
		val currency: Currency,
		val type: Type
	) {
		enum class Type {
			TOTAL_SPENDABLE,
			UNSUPPORTED
		}
	}
}
