/*
 * Reads and writes PublicProfile, where only username is required and the five other fields are
 * nullable. fromJson fills locals in any key order and skips unknown keys. A nullable field that
 * is absent ends up the same as one sent as null. toJson always writes all six keys in a fixed
 * order.
 */
package com.evtelio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.OffsetDateTime

class PublicProfileJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PublicProfile>() {
  /**
   * The positions of these names are the indexes matched in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "joined_at",
      "last_active_at", "ship_days", "ships_from_state", "ships_from_country")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  /**
   * This one adapter serves both joined_at and last_active_at.
   */
  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "joinedAt")

  /**
   * javaObjectType asks for the boxed Integer adapter, so a JSON null can come back as null
   * instead of failing as a primitive would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "shipDays")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "shipsFromState")

  override fun fromJson(reader: JsonReader): PublicProfile {
    var username: String? = null
    var joinedAt: OffsetDateTime? = null
    var lastActive: OffsetDateTime? = null
    var shipDays: Int? = null
    var shipsFromState: String? = null
    var shipsFromCountry: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        // Nullable fields accept JSON null and need no presence tracking, since null is both the
        // absent value and a legal value.
        1 -> joinedAt = nullableOffsetDateTimeAdapter.fromJson(reader)
        2 -> lastActive = nullableOffsetDateTimeAdapter.fromJson(reader)
        3 -> shipDays = nullableIntAdapter.fromJson(reader)
        4 -> shipsFromState = nullableStringAdapter.fromJson(reader)
        5 -> shipsFromCountry = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // username is the only field checked; an object containing only username yields a profile with
    // five nulls.
    return PublicProfile(
        username = username ?: throw Util.missingProperty("username", "username", reader),
        joinedAt = joinedAt,
        lastActive = lastActive,
        shipDays = shipDays,
        shipsFromState = shipsFromState,
        shipsFromCountry = shipsFromCountry
    )
  }

  /**
   * Null fields are still named here; whether their null values reach the output depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: PublicProfile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("joined_at")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.joinedAt)
    writer.name("last_active_at")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.lastActive)
    writer.name("ship_days")
    nullableIntAdapter.toJson(writer, value_.shipDays)
    writer.name("ships_from_state")
    nullableStringAdapter.toJson(writer, value_.shipsFromState)
    writer.name("ships_from_country")
    nullableStringAdapter.toJson(writer, value_.shipsFromCountry)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PublicProfile").append(')') }
}
