/*
 * Reads and writes VerifyEmailBody as a JSON object with one required "email" string. fromJson
 * skips unknown keys. It rejects an explicit null at once and a missing key after the object
 * closes, and both are reported as JSON data errors that name the property and its key.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyEmailBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerifyEmailBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

  override fun toString(): String = "GeneratedJsonAdapter(VerifyEmailBody)"

  override fun fromJson(reader: JsonReader): VerifyEmailBody {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // The non-null String adapter returns null only for a JSON null, which is refused here;
          // if the key repeats, the last value is kept.
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
        }
      }
    }
    reader.endObject()
    // Reached when no "email" key appeared at all, for example for the input {}.
    if (email == null) {
      throw Util.missingProperty("email", "email", reader)
    }
    return VerifyEmailBody(
        email = email,
    )
  }

  override fun toJson(writer: JsonWriter, value_: VerifyEmailBody?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
