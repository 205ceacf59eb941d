/*
 * Converts UpdateCartBody to and from {"cart": {...}}, passing the inner object to the adapter the
 * Moshi instance supplies for UpdateCartBody.Cart. fromJson skips unknown keys and throws if
 * "cart" is null or absent; toJson writes the single "cart" key.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateCartBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateCartBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cart")

  private val cartAdapter: JsonAdapter<UpdateCartBody.Cart> = moshi.adapter(UpdateCartBody.Cart::class.java, emptySet(),
      "cart")

  public override fun fromJson(reader: JsonReader): UpdateCartBody? {
    var cart: UpdateCartBody.Cart? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "cart" key overwrites the earlier value, so the last occurrence wins.
        0 -> cart = cartAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cart", "cart", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateCartBody(
        cart = cart ?: throw Util.missingProperty("cart", "cart", reader)
    )
  }

  /**
   * A null top-level value is rejected; wrapping the adapter with nullSafe() makes it write JSON
   * null instead.
   */
  public override fun toJson(writer: JsonWriter, value_: UpdateCartBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cart")
    cartAdapter.toJson(writer, value_.cart)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UpdateCartBody").append(')') }
}
