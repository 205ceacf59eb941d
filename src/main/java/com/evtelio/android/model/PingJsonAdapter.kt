/*
 * Reads and writes Ping as a JSON object whose only field, updated_at, is parsed by whichever
 * OffsetDateTime adapter the Moshi instance supplies. The timestamp format is set by that adapter.
 * fromJson requires the key and rejects null, ignoring other keys.
 */
package com.evtelio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.OffsetDateTime

class PingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Ping>() {
  private val options: JsonReader.Options = JsonReader.Options.of("updated_at")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "updatedAt")

  override fun fromJson(reader: JsonReader): Ping {
    var updatedAt: OffsetDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null timestamp is rejected at once instead of being stored.
        0 -> updatedAt = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
            "updated_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When updated_at is absent, the error names both the Kotlin property and the JSON key.
    return Ping(
        updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Ping?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("updated_at")
    offsetDateTimeAdapter.toJson(writer, value_.updatedAt)
    writer.endObject()
  }

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Ping").append(')') }
}
