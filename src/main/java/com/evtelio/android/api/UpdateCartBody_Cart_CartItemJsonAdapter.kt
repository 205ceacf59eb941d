/*
 * Converts one cart line, UpdateCartBody.Cart.CartItem, to and from JSON. It has two required
 * keys, item_id and quantity, and two optional ones, shipping_quoted and item_variation_id.
 * fromJson collects each value into a nullable local as keys arrive in any order, then builds the
 * item after endObject and throws for a missing required key. toJson writes all four keys in a
 * fixed order.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class UpdateCartBody_Cart_CartItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateCartBody.Cart.CartItem>() {
  /**
   * Each name's position here is the index that selectName returns, so cases 0 to 3 below must
   * keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("item_id", "quantity",
      "shipping_quoted", "item_variation_id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "itemId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "quantity")

  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "shippingQuoted")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "itemVariationId")

  public override fun fromJson(reader: JsonReader): UpdateCartBody.Cart.CartItem? {
    var itemId: Long? = null
    var quantity: Int? = null
    var shippingQuoted: BigDecimal? = null
    var itemVariationId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> itemId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId", "item_id",
            reader)
        1 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
            "quantity", reader)
        // An explicit JSON null and an absent key both leave this null, so the two cases cannot be
        // told apart after parsing.
        2 -> shippingQuoted = nullableBigDecimalAdapter.fromJson(reader)
        3 -> itemVariationId = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"quantity":2,"item_id":5}, this builds CartItem(5, 2, null, null); if item_id is
    // dropped, missingProperty is thrown instead.
    return UpdateCartBody.Cart.CartItem(
        itemId = itemId ?: throw Util.missingProperty("itemId", "item_id", reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        shippingQuoted = shippingQuoted,
        itemVariationId = itemVariationId
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateCartBody.Cart.CartItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item_id")
    longAdapter.toJson(writer, value_.itemId)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    // The key is written even for a null value; whether the pair appears in the output then
    // depends on the BigDecimal adapter and the writer's serializeNulls setting.
    writer.name("shipping_quoted")
    nullableBigDecimalAdapter.toJson(writer, value_.shippingQuoted)
    writer.name("item_variation_id")
    nullableLongAdapter.toJson(writer, value_.itemVariationId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("UpdateCartBody.Cart.CartItem").append(')') }
}
