/*
 * Serializes SendPinRequest as a JSON object with pin and client_id, using one String adapter from
 * Moshi for both fields. Neither field is required: absent keys or nulls leave the value null, and
 * unknown keys are skipped.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class SendPinRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SendPinRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pin", "client_id")
  /**
   * Shared by pin and client_id, since both are strings.
   */
  private val pinAdapter: JsonAdapter<String> = moshi
      .adapter(
          String::class.java,
          emptySet(),
          "pin"
      )

  override fun fromJson(reader: JsonReader): SendPinRequest {
    reader.beginObject()
    var pin: String? = null
    var clientId: String? = null
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> pin = pinAdapter.fromJson(reader)
        // Index 1 is client_id, following the order in options.
        1 -> clientId = pinAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Built without checks, so {} gives SendPinRequest(null, null).
    return SendPinRequest(pin, clientId)
  }

  override fun toJson(writer: JsonWriter, value: SendPinRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pin")
    // Both keys are always written, even when their values are null.
    pinAdapter.toJson(writer, value.pin)
    writer.name("client_id")
    pinAdapter.toJson(writer, value.clientId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SendPinRequest)"
}
