/*
 * Converts GetUserResponse.User.Properties to and from a JSON object with two optional keys,
 * "purchase_count" and "first_purchase_date". fromJson reads each key through a nullable adapter
 * from Moshi and skips unknown keys. A key that is missing or null leaves its field null, so this
 * adapter throws only for malformed input or a failing sub-adapter. toJson always writes both keys
 * in the order they are declared, and it rejects a null Properties.
 */
package com.evtelio.android.api

import com.evtelio.android.api.GetUserResponse.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.LocalDate

class GetUserResponse_User_PropertiesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<User.Properties>() {
  /**
   * The index order must match the when branches: 0 is purchase_count and 1 is
   * first_purchase_date.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("purchase_count",
      "first_purchase_date")

  /**
   * javaObjectType asks for the boxed Long type, so the adapter can produce and accept null where
   * the primitive type could not.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "purchaseCount")

  /**
   * Parsing LocalDate depends on whichever adapter the given Moshi has registered for that type.
   */
  private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> =
      moshi.adapter(LocalDate::class.java, emptySet(), "firstPurchaseDate")

  override fun fromJson(reader: JsonReader): User.Properties {
    var purchaseCount: Long? = null
    var firstPurchaseDate: LocalDate? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // There is no null check, so {"purchase_count":null} leaves purchaseCount null, the
            // same as leaving the key out.
            purchaseCount = nullableLongAdapter.fromJson(reader)
        }
        1 -> {
            firstPurchaseDate = nullableLocalDateAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both arguments may be null, so for example {"first_purchase_date":null} gives
    // Properties(null, null).
    return User.Properties(
        purchaseCount = purchaseCount,
        firstPurchaseDate = firstPurchaseDate
    )
  }

  override fun toJson(writer: JsonWriter, properties: User.Properties?) {
    if (properties == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // Both names are always written, even when their values are null.
    writer.name("purchase_count")
    nullableLongAdapter.toJson(writer, properties.purchaseCount)
    writer.name("first_purchase_date")
    nullableLocalDateAdapter.toJson(writer, properties.firstPurchaseDate)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("GetUserResponse.User.Properties").append(')') }
}
