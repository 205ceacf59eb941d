/*
 * Converts GiveFeedbackBody to and from a JSON object with two required keys, "rating" and "body".
 * fromJson matches each key by index in options, parses it with the Rating adapter or the String
 * adapter, and throws at once if either value is an explicit null. After the object closes, it
 * throws if either key never appeared. toJson writes rating first and then body, using the same
 * two adapters.
 */
package com.evtelio.android.api

import com.evtelio.android.model.Rating
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GiveFeedbackBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GiveFeedbackBody>() {
  /**
   * Index 0 is rating and index 1 is body, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rating", "body")

  private val ratingAdapter: JsonAdapter<Rating> = moshi.adapter(Rating::class.java, emptySet(),
      "rating")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "body")

  override fun fromJson(reader: JsonReader): GiveFeedbackBody {
    var rating: Rating? = null
    var body: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // The unexpectedNull error names both the property and the JSON key, and here the two
            // are the same.
            rating = ratingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating",
                reader)
        }
        1 -> {
            // The String adapter returns null only for a JSON null, so {"body":null} fails here
            // while {"body":""} is accepted.
            body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The arguments are checked in order, so when both keys are missing, the rating error is the
    // one thrown.
    return GiveFeedbackBody(
        rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader)
    )
  }

  override fun toJson(writer: JsonWriter, body: GiveFeedbackBody?) {
    // A null body throws. Callers that need nulls must use nullSafe().
    if (body == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // The output always has exactly these two keys, for example {"rating":...,"body":"text"}.
    writer.beginObject()
    writer.name("rating")
    ratingAdapter.toJson(writer, body.rating)
    writer.name("body")
    stringAdapter.toJson(writer, body.body)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GiveFeedbackBody").append(')') }
}
