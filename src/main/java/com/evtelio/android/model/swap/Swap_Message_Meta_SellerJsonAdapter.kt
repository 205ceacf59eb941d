/*
 * Converts Swap.Message.Meta.Seller to and from JSON. Only username is required; joined (a date),
 * feedback, last_active (a timestamp with offset) and shipping may be absent or null. Delegates,
 * including one for the nested Seller.Shipping type, are taken from the given Moshi at
 * construction, and fromJson maps each key to a branch through options.
 */
package com.evtelio.android.model.swap

import com.evtelio.android.model.Feedback

import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class Swap_Message_Meta_SellerJsonAdapter(moshi: Moshi) :
    JsonAdapter<Swap.Message.Meta.Seller>() {
  public override fun toString(): kotlin.String = buildString {
    append("GeneratedJsonAdapter(").append("Swap.Message.Meta.Seller").append(')')
  }

  /**
   * Indices 0 to 4 follow this order and must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "joined", "feedback",
      "last_active", "shipping")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "username")

  /**
   * LocalDate and OffsetDateTime come from threetenbp, so the Moshi passed in must be able to
   * supply adapters for them or construction fails.
   */
  private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> =
      moshi.adapter(LocalDate::class.java, emptySet(), "joined")

  private val nullableFeedbackAdapter: JsonAdapter<Feedback?> =
      moshi.adapter(Feedback::class.java, emptySet(), "feedback")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "lastActive")

  private val nullableShippingAdapter: JsonAdapter<Swap.Message.Meta.Seller.Shipping?> =
      moshi.adapter(Swap.Message.Meta.Seller.Shipping::class.java, emptySet(), "shipping")

  public override fun fromJson(reader: JsonReader): Swap.Message.Meta.Seller {
    var username: String? = null
    var joined: LocalDate? = null
    var feedback: Feedback? = null
    var lastActive: OffsetDateTime? = null
    var shipping: Swap.Message.Meta.Seller.Shipping? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for username throws unexpectedNull here, while a missing username throws
        // missingProperty after the loop.
        0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        1 -> joined = nullableLocalDateAdapter.fromJson(reader)
        2 -> feedback = nullableFeedbackAdapter.fromJson(reader)
        // last_active is the only key here whose JSON name differs from its Kotlin property,
        // lastActive.
        3 -> lastActive = nullableOffsetDateTimeAdapter.fromJson(reader)
        4 -> shipping = nullableShippingAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent optional keys leave their locals null, so {"username":"a"} gives a Seller whose
    // joined, feedback, lastActive and shipping are all null.
    return Swap.Message.Meta.Seller(
        username = username ?: throw Util.missingProperty("username", "username", reader),
        joined = joined,
        feedback = feedback,
        lastActive = lastActive,
        shipping = shipping
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Swap.Message.Meta.Seller?) {
    // A null seller is rejected; callers wrap the adapter with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("joined")
    nullableLocalDateAdapter.toJson(writer, value_.joined)
    writer.name("feedback")
    nullableFeedbackAdapter.toJson(writer, value_.feedback)
    writer.name("last_active")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.lastActive)
    writer.name("shipping")
    nullableShippingAdapter.toJson(writer, value_.shipping)
    writer.endObject()
  }
}
