/*
 * Moshi adapter for the outer DeviceTokenBody wrapper, which has a single required "user" key.
 * Parsing reads that key's object through a delegate adapter for User, and writing emits the
 * wrapper and hands the nested object back to that same delegate.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [DeviceTokenBody].
 */
class DeviceTokenBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceTokenBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user")
  /**
   * Whatever adapter the Moshi instance resolves for User does the nested work; this class never
   * reads device_token itself.
   */
  private val userAdapter: JsonAdapter<DeviceTokenBody.User> = moshi.adapter(DeviceTokenBody.User::class.java, emptySet(), "user")

  override fun fromJson(reader: JsonReader): DeviceTokenBody {
    var user: DeviceTokenBody.User? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A "user": null entry fails immediately rather than producing a body without a user.
        0 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {} or an object holding only unknown keys ends here with missingProperty for user.
    return DeviceTokenBody(
        user = user ?: throw Util.missingProperty("user", "user", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DeviceTokenBody?) {
    // Null input is rejected; wrap the adapter with nullSafe() to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    userAdapter.toJson(writer, value.user)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DeviceTokenBody").append(')')
    }
}
