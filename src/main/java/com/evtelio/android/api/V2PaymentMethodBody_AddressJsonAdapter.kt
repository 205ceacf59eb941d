/*
 * Converts a V2PaymentMethodBody.Address to and from a JSON object with snake_case keys. All nine
 * fields are nullable strings read and written through one shared adapter. fromJson keeps matched
 * values in locals and builds the Address once the object closes, and toJson writes every key in a
 * fixed order.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class V2PaymentMethodBody_AddressJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<V2PaymentMethodBody.Address>() {
  /**
   * selectName returns the position of a name in this list, so the when branches in fromJson must
   * follow this order; for example, "city" matches as 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("source_address_id", "first_name", "last_name",
      "street_1", "street_2", "city", "state", "country", "zip")

  /**
   * Every field is a String with no qualifiers, so this one adapter serves all nine keys and
   * passes a JSON null through as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(), "sourceAddressId")

  override fun toString(): String = "GeneratedJsonAdapter(V2PaymentMethodBody.Address)"

  override fun fromJson(reader: JsonReader): V2PaymentMethodBody.Address {
    var sourceAddressId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var street1: String? = null
    var street2: String? = null
    var city: String? = null
    var state: String? = null
    var country: String? = null
    var zip: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key gives -1 and is skipped along with its value. A repeated key overwrites the
      // earlier value, and an absent key leaves its field null, so {"zip":"1","extra":true} yields
      // an Address with only zip set.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> sourceAddressId = nullableStringAdapter.fromJson(reader)
        1 -> firstName = nullableStringAdapter.fromJson(reader)
        2 -> lastName = nullableStringAdapter.fromJson(reader)
        3 -> street1 = nullableStringAdapter.fromJson(reader)
        4 -> street2 = nullableStringAdapter.fromJson(reader)
        5 -> city = nullableStringAdapter.fromJson(reader)
        6 -> state = nullableStringAdapter.fromJson(reader)
        7 -> country = nullableStringAdapter.fromJson(reader)
        8 -> zip = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return V2PaymentMethodBody.Address(
        sourceAddressId = sourceAddressId,
        firstName = firstName,
        lastName = lastName,
        street1 = street1,
        street2 = street2,
        city = city,
        state = state,
        country = country,
        zip = zip,
    )
  }

  /**
   * A null Address throws instead of writing JSON null. Whether null fields are written as null or
   * dropped depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: V2PaymentMethodBody.Address?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("source_address_id")
    nullableStringAdapter.toJson(writer, value_.sourceAddressId)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("street_1")
    nullableStringAdapter.toJson(writer, value_.street1)
    writer.name("street_2")
    nullableStringAdapter.toJson(writer, value_.street2)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("zip")
    nullableStringAdapter.toJson(writer, value_.zip)
    writer.endObject()
  }
}
