/*
 * Converts GetSwapsBadgeResponse to and from a JSON object with one required "data" key, which is
 * parsed by a Badge adapter obtained from Moshi. fromJson scans the object, keeps the last "data"
 * value it sees and skips every other key. After the object closes, it builds the response or
 * throws if "data" never appeared. toJson writes the single key back and rejects a null response.
 */
package com.evtelio.android.api

import com.evtelio.android.model.Badge
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetSwapsBadgeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetSwapsBadgeResponse>() {
  /**
   * There is only one name, so selectName returns 0 for "data" and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val badgeAdapter: JsonAdapter<Badge> = moshi.adapter(Badge::class.java, emptySet(),
      "data")

  override fun fromJson(reader: JsonReader): GetSwapsBadgeResponse {
    var data_: Badge? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // If "data" repeats, each value overwrites the one before. A null value throws instead
            // of overwriting.
            data_ = badgeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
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
    // An empty object {} reaches this point with data_ still null, so it throws missingProperty.
    return GetSwapsBadgeResponse(
        data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, response: GetSwapsBadgeResponse?) {
    // Null handling belongs to a nullSafe() wrapper, not to this adapter.
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    badgeAdapter.toJson(writer, response.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("GetSwapsBadgeResponse").append(')') }
}
