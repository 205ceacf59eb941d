/*
 * Converts one Balance to and from a JSON object with the keys amount, currency and type. Each
 * value goes to its own Moshi adapter, so the accepted formats for BigDecimal, Currency and the
 * Type enum depend on how the Moshi instance is set up. Fields are gathered into nullable locals
 * while the loop runs, and the Balance is only built after endObject, once all three are known to
 * be present.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.math.BigDecimal
import java.util.Currency

class BalancesResponse_BalanceJsonAdapter(moshi: Moshi) : JsonAdapter<BalancesResponse.Balance>() {
	/**
	 * The option order sets the selectName indices: 0 is amount, 1 is currency, 2 is type. Keep
	 * the when branches in line with it.
	 */
	private val options: Options = Options.of("amount", "currency", "type")

	private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
		moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

	private val currencyAdapter: JsonAdapter<Currency> =
		moshi.adapter(Currency::class.java, emptySet(), "currency")

	private val typeAdapter: JsonAdapter<BalancesResponse.Balance.Type> =
		moshi.adapter(BalancesResponse.Balance.Type::class.java, emptySet(), "type")

	override fun fromJson(reader: JsonReader): BalancesResponse.Balance? {
		var amount: BigDecimal? = null
		var currency: Currency? = null
		var type: BalancesResponse.Balance.Type? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// An explicit null for any of the three fields throws at once. A repeated key
					// overwrites the earlier value.
					amount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
						"amount", reader)
				}


				1 -> {
					currency = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
						"currency", reader)
				}


				2 -> {
					type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
						reader)
				}


				-1 -> {
					// Unknown keys are skipped, so they never affect the result.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// The fields are checked in order, so the first missing one is reported. For example, an
		// object with only amount and currency throws missingProperty for "type".
		return BalancesResponse.Balance(
			amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
			currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
			type = type ?: throw Util.missingProperty("type", "type", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: BalancesResponse.Balance?) {
		// Null is rejected here rather than written as JSON null.
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		// Fields are always written in the order amount, currency, type.
		writer.name("amount")
		bigDecimalAdapter.toJson(writer, value.amount)
		writer.name("currency")
		currencyAdapter.toJson(writer, value.currency)
		writer.name("type")
		typeAdapter.toJson(writer, value.type)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(BalancesResponse.Balance)"
}
