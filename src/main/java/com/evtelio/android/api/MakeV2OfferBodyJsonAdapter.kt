/*
 * Reads and writes the one-key wrapper object around an offer and passes the inner object to the
 * Offer adapter that Moshi supplies. Unknown keys are skipped on read, and the offer must be
 * present and non-null.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MakeV2OfferBodyJsonAdapter(moshi: Moshi) : JsonAdapter<MakeV2OfferBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("offer")

  private val offerAdapter: JsonAdapter<MakeV2OfferBody.Offer> =
      moshi.adapter(MakeV2OfferBody.Offer::class.java, emptySet(), "offer")

  override fun fromJson(reader: JsonReader): MakeV2OfferBody {
    var offer: MakeV2OfferBody.Offer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is the only entry in options, so every other key yields -1.
        0 -> offer = offerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offer", "offer",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "offer" throws here, after the whole object is consumed, whereas "offer": null has
    // already thrown above.
    return MakeV2OfferBody(
        offer = offer ?: throw Util.missingProperty("offer", "offer", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MakeV2OfferBody?) {
    // Null input is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offer")
    offerAdapter.toJson(writer, value_.offer)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MakeV2OfferBody").append(')') }
}
