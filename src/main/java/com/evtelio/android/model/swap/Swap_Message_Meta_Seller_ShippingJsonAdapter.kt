/*
 * Maps a shipping object with the keys days, state and country to Shipping and back. Every field
 * is optional: a JSON null or an absent key both give null, so fromJson never reports a missing or
 * null property. Both string fields share one nullable String adapter. toJson writes the three
 * keys in one fixed order.
 */
package com.evtelio.android.model.swap

import com.evtelio.android.model.swap.Swap.Message.Meta.Seller.Shipping
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "ClassName", "RedundantVisibilityModifier")
public class Swap_Message_Meta_Seller_ShippingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Shipping>() {
  private val options: JsonReader.Options = JsonReader.Options.of("days", "state", "country")
  /**
   * javaObjectType asks Moshi for the boxed Integer adapter, which accepts JSON null. The
   * primitive int adapter would fail on null. A fractional number such as 2.5 still fails while it
   * is being read as an Int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "days")
  /**
   * This single adapter serves both state and country. It was looked up with the label "state",
   * but it reads and writes country the same way.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "state")

  public override fun fromJson(reader: JsonReader): Shipping {
    reader.beginObject()
    var days: Int? = null
    var state: String? = null
    var country: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> days = nullableIntAdapter.fromJson(reader)
        1 -> state = nullableStringAdapter.fromJson(reader)
        2 -> country = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {} and {"days":null} both produce Shipping with days, state and country all null.
    // {"days":3,"zip":"x"} skips zip and gives days 3 with the other two fields null.
    return Shipping(
        days = days,
        state = state,
        country = country
    )
  }

  /**
   * Null fields are sent to their adapters as JSON null, so a Shipping with only days set writes
   * days alone unless the writer serializes nulls.
   */
  public override fun toJson(writer: JsonWriter, value_: Shipping?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("days")
    nullableIntAdapter.toJson(writer, value_.days)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("Swap.Message.Meta.Seller.Shipping").append(')') }
}
