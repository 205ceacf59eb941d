/*
 * Moshi adapter for DeviceTokenBody.User, mapping the JSON key device_token to the deviceToken
 * property. fromJson scans the object, ignores every other key, and requires the token to be
 * present and non-null. toJson writes an object holding exactly that one key.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [DeviceTokenBody.User].
 */
class DeviceTokenBody_UserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceTokenBody.User>() {
  private val options: JsonReader.Options = JsonReader.Options.of("device_token")
  /**
   * The shared String adapter reads and writes the token value.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "deviceToken")

  override fun fromJson(reader: JsonReader): DeviceTokenBody.User {
    var deviceToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null token fails here; a repeated device_token key keeps the last value read.
        0 -> deviceToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceToken", "device_token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If device_token never appeared, missingProperty reports both deviceToken and device_token.
    return DeviceTokenBody.User(
        deviceToken = deviceToken ?: throw Util.missingProperty("deviceToken", "device_token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DeviceTokenBody.User?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device_token")
    // The token is written as given, with no check on its content, including an empty string.
    stringAdapter.toJson(writer, value.deviceToken)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DeviceTokenBody.User").append(')')
    }
}
