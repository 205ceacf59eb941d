/*
 * Reads and writes VerifyPhoneNumberBody as a JSON object whose three required string fields use
 * snake_case keys. fromJson collects matched values in locals, skipping unknown keys, and only
 * after endObject checks that each one was present. This means the first missing field in
 * declaration order is the one reported. toJson refuses a null body and writes all three keys in a
 * fixed order.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyPhoneNumberBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerifyPhoneNumberBody>() {
  /**
   * The index of each name here is what selectName returns, and it must match the when branches: 0
   * is the country code, 1 the number and 2 the client id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phone_number_country_code", "phone_number",
      "client_id")

  /**
   * All three fields are plain Strings with no qualifiers, so this one adapter serves every key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumberCountryCode")

  override fun toString(): String = "GeneratedJsonAdapter(VerifyPhoneNumberBody)"

  override fun fromJson(reader: JsonReader): VerifyPhoneNumberBody {
    var phoneNumberCountryCode: String? = null
    var phoneNumber: String? = null
    var clientId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails right at this key rather than at the end, and the error
          // names both the property and its JSON key.
          phoneNumberCountryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "phoneNumberCountryCode", "phone_number_country_code", reader)
        }
        1 -> {
          phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
              "phone_number", reader)
        }
        2 -> {
          clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId", "client_id",
              reader)
        }
      }
    }
    reader.endObject()
    // For {"phone_number":"5"} the check fails here on the country code, before client_id is
    // examined.
    if (phoneNumberCountryCode == null) {
      throw Util.missingProperty("phoneNumberCountryCode", "phone_number_country_code", reader)
    }
    if (phoneNumber == null) {
      throw Util.missingProperty("phoneNumber", "phone_number", reader)
    }
    if (clientId == null) {
      throw Util.missingProperty("clientId", "client_id", reader)
    }
    return VerifyPhoneNumberBody(
        phoneNumberCountryCode = phoneNumberCountryCode,
        phoneNumber = phoneNumber,
        clientId = clientId,
    )
  }

  override fun toJson(writer: JsonWriter, value_: VerifyPhoneNumberBody?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone_number_country_code")
    stringAdapter.toJson(writer, value_.phoneNumberCountryCode)
    writer.name("phone_number")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("client_id")
    stringAdapter.toJson(writer, value_.clientId)
    writer.endObject()
  }
}
