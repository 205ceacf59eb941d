/*
 * Maps an offer itemization object, which holds an optional price, to SwapOfferItemization and
 * back. The price is read and written as BigDecimal through the adapter that the Moshi instance
 * supplies. A JSON null or an absent price both give null. Keys other than price are skipped.
 */
package com.evtelio.android.model.swap

import com.evtelio.android.model.swap.Swap.Offer.SwapOfferItemization
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal

@Suppress("unused", "ClassName", "RedundantVisibilityModifier")
public class Swap_Offer_SwapOfferItemizationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SwapOfferItemization>() {
  private val options: JsonReader.Options = JsonReader.Options.of("price")
  /**
   * Moshi has no built-in BigDecimal adapter, so the supplied Moshi must register one or
   * construction fails. That adapter decides whether a price is read from a JSON number or a
   * string.
   */
  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "price")

  public override fun fromJson(reader: JsonReader): SwapOfferItemization {
    reader.beginObject()
    var price: BigDecimal? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> price = nullableBigDecimalAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {} and {"price":null} both give a SwapOfferItemization with a null price.
    // {"price":..., "tax":1} keeps the price and skips tax.
    return SwapOfferItemization(
        price = price
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SwapOfferItemization?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price")
    nullableBigDecimalAdapter.toJson(writer, value_.price)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("Swap.Offer.SwapOfferItemization").append(')') }
}
