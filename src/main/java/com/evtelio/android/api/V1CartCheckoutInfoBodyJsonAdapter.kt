/*
 * Converts V1CartCheckoutInfoBody to and from JSON. It handles only the outer "cart" key and
 * passes the nested object to the Cart adapter that Moshi supplies at construction. Reading
 * ignores unknown keys but needs a non-null cart, and writing always emits exactly one "cart" key.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class V1CartCheckoutInfoBodyJsonAdapter(moshi: Moshi) : JsonAdapter<V1CartCheckoutInfoBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cart")

    private val cartAdapter: JsonAdapter<V1CartCheckoutInfoBody.Cart> =
        moshi.adapter(V1CartCheckoutInfoBody.Cart::class.java, emptySet(), "cart")

    /**
     * The capacity of 44 fits the result exactly: a 21-character prefix, the 22-character class
     * name and one parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("V1CartCheckoutInfoBody")
        append(')')
    }

    override fun fromJson(reader: JsonReader): V1CartCheckoutInfoBody {
        var cart: V1CartCheckoutInfoBody.Cart? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A repeated "cart" key overwrites the earlier value, and an explicit JSON null
                // throws instead of leaving cart unset.
                0 -> cart = this.cartAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cart", "cart",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name has to be skipped first because selectName leaves an unmatched name
                    // unread.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input such as {} reaches this point with cart still null and throws a missing-property
        // error for cart.
        return V1CartCheckoutInfoBody(
          cart = cart ?: throw Util.missingProperty("cart", "cart", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: V1CartCheckoutInfoBody?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      writer.name("cart")
      this.cartAdapter.toJson(writer, value_.cart)
      writer.endObject()
    }
}
