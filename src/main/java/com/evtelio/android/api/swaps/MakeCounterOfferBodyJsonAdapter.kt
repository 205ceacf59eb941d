/*
 * Writes MakeCounterOfferBody as an object whose only key, offer, wraps the nested Offer. The
 * nested value goes to the Offer adapter that Moshi supplies, so the shape is
 * {"offer":{"amount":...}}, and the amount's format is left to that inner adapter. Reading mirrors
 * this: unknown keys are skipped and offer must be present and non-null.
 */
package com.evtelio.android.api.swaps

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MakeCounterOfferBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MakeCounterOfferBody>() {
    private val options = JsonReader.Options.of("offer")

    private val offerAdapter = moshi.adapter<MakeCounterOfferBody.Offer>(
        MakeCounterOfferBody.Offer::class.java,
        emptySet(),
        "offer",
    )

    override fun fromJson(reader: JsonReader): MakeCounterOfferBody {
        reader.beginObject()
        var offer: MakeCounterOfferBody.Offer? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> offer = offerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offer", "offer", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // offer is still null here only if the key never appeared, and that case throws
        // JsonDataException naming the offer property.
        return MakeCounterOfferBody(
            offer = offer ?: throw Util.missingProperty("offer", "offer", reader),
        )
    }

    override fun toJson(writer: JsonWriter, body: MakeCounterOfferBody?) {
        // A null body is rejected rather than written as JSON null; callers that need null output
        // must wrap this adapter with nullSafe.
        if (body == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("offer")
        offerAdapter.toJson(writer, body.offer)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MakeCounterOfferBody)"
}
