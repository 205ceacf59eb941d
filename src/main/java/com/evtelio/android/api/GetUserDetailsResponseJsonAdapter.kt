/*
 * Converts GetUserDetailsResponse to and from a JSON object with a single optional "email" key.
 * fromJson reads the key through a nullable String adapter, skips all other keys and never throws
 * for a missing or null email. So both {} and {"email":null} produce a response whose email is
 * null. toJson writes the email key and passes the value through the same adapter, and it rejects
 * only a null response.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetUserDetailsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetUserDetailsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  override fun fromJson(reader: JsonReader): GetUserDetailsResponse {
    var email: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // There is no unexpectedNull check here, because a JSON null is a valid value for this
            // field.
            email = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // There is no missingProperty check, so a missing key simply leaves email null.
    return GetUserDetailsResponse(
        email = email
    )
  }

  override fun toJson(writer: JsonWriter, response: GetUserDetailsResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("email")
    // A null email reaches the string adapter as a null value. Whether the "email" name stays in
    // the output then depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, response.email)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GetUserDetailsResponse").append(')') }
}
