/*
 * Maps MakeCounterOfferBody.Offer to a JSON object with a single amount key, passing the value
 * through a BigDecimal adapter looked up from Moshi. Moshi has no built-in BigDecimal adapter, so
 * the Moshi instance given here must already have one registered, or constructing this adapter
 * fails.
 */
package com.evtelio.android.api.swaps

import java.math.BigDecimal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MakeCounterOfferBody_OfferJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MakeCounterOfferBody.Offer>() {
    private val options = JsonReader.Options.of("amount")

    private val bigDecimalAdapter = moshi.adapter<BigDecimal>(
        BigDecimal::class.java,
        emptySet(),
        "amount",
    )

    override fun fromJson(reader: JsonReader): MakeCounterOfferBody.Offer {
        reader.beginObject()
        var amount: BigDecimal? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null amount is rejected here at once, while an absent amount is rejected
                // only after endObject. Either way, no Offer is built without a value.
                0 -> amount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return MakeCounterOfferBody.Offer(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        )
    }

    override fun toJson(writer: JsonWriter, offer: MakeCounterOfferBody.Offer?) {
        // A null Offer is rejected instead of being written as JSON null.
        if (offer == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("amount")
        bigDecimalAdapter.toJson(writer, offer.amount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MakeCounterOfferBody.Offer)"
}
