/*
 * Reads and writes AcceptCounterOfferBody as a one-key object and hands the nested value to the
 * Offer adapter that Moshi supplies at construction. fromJson keeps only the "offer" key, ignores
 * every other key, and fails if "offer" is null or absent. toJson needs a non-null body and writes
 * that single key.
 */
package com.evtelio.android.api.swaps

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AcceptCounterOfferBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AcceptCounterOfferBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "offer"
    )
    private val offerAdapter: JsonAdapter<AcceptCounterOfferBody.Offer> = moshi.adapter(AcceptCounterOfferBody.Offer::class.java, emptySet(), "offer")

    override fun fromJson(reader: JsonReader): AcceptCounterOfferBody {
        var offer: AcceptCounterOfferBody.Offer? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once with the reader's path, instead of waiting for
                // the absence check after the loop.
                0 -> offer = offerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offer",
                        "offer", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "offer" occurred more than once, the last value read is the one used.
        return AcceptCounterOfferBody(
                offer ?: throw Util.missingProperty("offer", "offer", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AcceptCounterOfferBody?) {
        // Callers that may pass null must wrap this adapter with nullSafe(), which handles null
        // before this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offer")
        offerAdapter.toJson(writer, value_.offer)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AcceptCounterOfferBody)"
}
