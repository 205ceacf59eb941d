/*
 * Converts BalancesResponse to and from a JSON object whose one known key is "balances". The array
 * under that key is handled by a Moshi adapter built for List<Balance>, which decodes each element
 * with the adapter registered for Balance. Unknown keys are skipped. A missing or null list fails
 * the read, but an empty array is accepted.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BalancesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BalancesResponse>() {
	private val options: Options = Options.of("balances")

	/**
	 * The parameterized type is needed because a plain List class would lose the element type and
	 * elements could not be decoded as Balance.
	 */
	private val listOfBalanceAdapter: JsonAdapter<List<BalancesResponse.Balance>> =
		moshi.adapter(
			Types.newParameterizedType(
				List::class.java,
				BalancesResponse.Balance::class.java
			), emptySet(), "balances")

	override fun fromJson(reader: JsonReader): BalancesResponse? {
		var balances: List<BalancesResponse.Balance>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// If any element fails to decode, the error comes from the list adapter and
					// the whole response fails.
					balances = listOfBalanceAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("balances", "balances", reader)
				}


				-1 -> {
					// Keys other than "balances" are consumed and ignored.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// For example, {} throws missingProperty, while {"balances":[]} gives a response with an
		// empty list.
		return BalancesResponse(
			balances = balances ?: throw Util.missingProperty("balances", "balances", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: BalancesResponse?) {
		// Null is rejected here rather than written as JSON null.
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("balances")
		listOfBalanceAdapter.toJson(writer, value.balances)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(BalancesResponse)"
}
