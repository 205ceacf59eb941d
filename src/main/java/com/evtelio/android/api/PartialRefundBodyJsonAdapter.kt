/*
 * Converts a PartialRefundBody to and from a JSON object holding a single "amount" number, read
 * and written through Moshi's primitive double adapter. Unknown keys are skipped, a JSON null
 * amount throws at once, and a missing amount throws after the object is closed, so every returned
 * body carries a real value.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

class PartialRefundBodyJsonAdapter(moshi: Moshi) : JsonAdapter<PartialRefundBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("amount")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType,
        emptySet(), "amount"
    )

    override fun fromJson(reader: JsonReader): PartialRefundBody {
        // Kept nullable so that a key never seen can be told apart from a parsed 0.0.
        var amount: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = doubleAdapter.fromJson(reader)
                    if (amount == null) throw Util.unexpectedNull("amount", "amount", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (amount == null) throw Util.missingProperty("amount", "amount", reader)
        else return PartialRefundBody(
            amount = amount
        )
    }

    /**
     * An amount of 12.5 is written as {"amount":12.5}; a null value throws because this adapter
     * does not handle null by itself.
     */
    override fun toJson(writer: JsonWriter, value: PartialRefundBody?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values."
        )
        else {
            writer.beginObject()
            writer.name("amount")
            doubleAdapter.toJson(writer, value.amount)
            writer.endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(PartialRefundBody)"
}
