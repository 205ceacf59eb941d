/*
 * Maps UpdateCartBody.Cart to and from an object with one required key, "cart_item", and passes
 * the item itself to the CartItem adapter supplied by Moshi. In a nested
 * {"cart":{"cart_item":{...}}} payload, this adapter handles the middle object.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateCartBody_CartJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateCartBody.Cart>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cart_item")

  /**
   * Errors below use two names: the Kotlin property cartItem and the JSON key cart_item.
   */
  private val cartItemAdapter: JsonAdapter<UpdateCartBody.Cart.CartItem> =
      moshi.adapter(UpdateCartBody.Cart.CartItem::class.java, emptySet(), "cartItem")

  public override fun fromJson(reader: JsonReader): UpdateCartBody.Cart? {
    var cartItem: UpdateCartBody.Cart.CartItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For {"cart_item":{...},"note":1}, index 0 reads the item, while "note" hits -1 and is
        // skipped.
        0 -> cartItem = cartItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartItem",
            "cart_item", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateCartBody.Cart(
        cartItem = cartItem ?: throw Util.missingProperty("cartItem", "cart_item", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateCartBody.Cart?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cart_item")
    cartItemAdapter.toJson(writer, value_.cartItem)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("UpdateCartBody.Cart").append(')') }
}
