/*
 * Reads and writes Transaction.Subtotal as a JSON object with the keys amount, label and type.
 * amount and label are required: a JSON null for either throws at once through
 * Util.unexpectedNull, and a missing key throws through Util.missingProperty once the whole object
 * has been read. type is optional and stays null when absent or null. toJson writes all three
 * names in a fixed order.
 */
package com.evtelio.android.model.swap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.math.BigDecimal

class Transaction_SubtotalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Transaction.Subtotal>() {
    /**
     * Positions 0, 1 and 2 here match the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "label", "type")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
        emptySet(), "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "label")

    private val nullableTransactionSubtotalTypeAdapter: JsonAdapter<Transaction.TransactionSubtotalType?> =
        moshi.adapter(Transaction.TransactionSubtotalType::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): Transaction.Subtotal {
        // These are nullable locals so that a key never seen can be told apart after the loop,
        // where amount and label are checked.
        var amount: BigDecimal? = null
        var label: String? = null
        var type: Transaction.TransactionSubtotalType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"amount": null} fails here with unexpectedNull, while {} gets
                // through the loop and fails below with missingProperty.
                0 -> amount = bigDecimalAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("amount", "amount", reader)
                1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                        "label", reader)
                2 -> type = nullableTransactionSubtotalTypeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the Subtotal is built, which leaves the reader past the closing
        // brace for whatever encloses this object.
        reader.endObject()
        return Transaction.Subtotal(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader),
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, value_: Transaction.Subtotal?) {
        // A null Subtotal is rejected instead of being written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        bigDecimalAdapter.toJson(writer, value_.amount)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("type")
        nullableTransactionSubtotalTypeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Transaction.Subtotal)"
}
