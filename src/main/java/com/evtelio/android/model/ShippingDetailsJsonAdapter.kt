/*
 * Reads and writes ShippingDetails as a JSON object with a single required shipping key, and hands
 * the number itself to Moshi's BigDecimal adapter. fromJson walks the object once, keeps the last
 * shipping value it sees, skips unknown keys, and fails if the value is null or absent. toJson
 * always writes the one key.
 */
package com.evtelio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class ShippingDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShippingDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("shipping")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "shipping")

  override fun fromJson(reader: JsonReader): ShippingDetails {
    var shipping: BigDecimal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          shipping = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shipping",
              "shipping", reader)
        }
        else -> {
          // selectName returns -1 for an unknown name without consuming it, so the name is skipped
          // before its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShippingDetails(shipping ?: throw Util.missingProperty("shipping", "shipping", reader))
  }

  override fun toJson(writer: JsonWriter, value: ShippingDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shipping")
    bigDecimalAdapter.toJson(writer, value.shipping)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ShippingDetails)"
}
