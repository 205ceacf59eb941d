/*
 * Parses and writes Itemization as a JSON object of amount, display_amount, label and type. Each
 * value goes to an adapter taken from Moshi: a nullable BigDecimal adapter, one string adapter
 * shared by display_amount and label, and an adapter for the Type enum. fromJson accepts keys in
 * any order, ignores unknown ones, and checks required fields only after the object closes. Only
 * amount may be null or absent. toJson always emits all four keys.
 */
package com.evtelio.android.model

import java.math.BigDecimal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ItemizationJsonAdapter(moshi: Moshi) : JsonAdapter<Itemization>() {
    /**
     * The index order here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "display_amount", "label", "type")
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(), "amount")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "displayAmount")
    private val typeAdapter: JsonAdapter<Itemization.Type> = moshi.adapter(Itemization.Type::class.java, emptySet(), "type")

    override fun toString(): String = buildString(44) {
	append("GeneratedJsonAdapter(").append("Itemization").append(')') }

    override fun fromJson(reader: JsonReader): Itemization {
	var amount: BigDecimal? = null
	var displayAmount: String? = null
	var label: String? = null
	var type: Itemization.Type? = null
	reader.beginObject()
	while (reader.hasNext()) {
	    when (reader.selectName(options)) {
		0 -> amount = nullableBigDecimalAdapter.fromJson(reader)
		// Errors name the Kotlin property first and the JSON key second, so a bad display_amount
		// is reported as displayAmount.
		1 -> displayAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayAmount", "display_amount", reader)
		2 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
		3 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
		-1 -> {
		    reader.skipName()
		    reader.skipValue()
		}
	    }
	}
	reader.endObject()
	// For {"label":"Tax","type":"taxes","display_amount":"1.00"} with no amount, the result has
	// amount null and type TAXES.
	return Itemization(
	    amount = amount,
	    displayAmount = displayAmount ?: throw Util.missingProperty("displayAmount", "display_amount", reader),
	    label = label ?: throw Util.missingProperty("label", "label", reader),
	    type = type ?: throw Util.missingProperty("type", "type", reader))
    }

    override fun toJson(writer: JsonWriter, value: Itemization?) {
	// Callers holding a possibly null Itemization must wrap this adapter with nullSafe() first.
	if (value == null) {
	    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	}
	writer.beginObject()
	writer.name("amount")
	nullableBigDecimalAdapter.toJson(writer, value?.amount)
	writer.name("display_amount")
	stringAdapter.toJson(writer, value?.displayAmount)
	writer.name("label")
	stringAdapter.toJson(writer, value?.label)
	writer.name("type")
	typeAdapter.toJson(writer, value?.type)
	writer.endObject()
    }
}
