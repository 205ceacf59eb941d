/*
 * Maps the meta object of a message, which has a single required seller field, to Meta and back.
 * The nested value is read and written by the Seller adapter from the Moshi instance. Keys other
 * than seller are skipped. A null seller fails at once, and an absent seller fails after the
 * object closes.
 */
package com.evtelio.android.model.swap

import com.evtelio.android.model.swap.Swap.Message.Meta
import com.evtelio.android.model.swap.Swap.Message.Meta.Seller
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "ClassName", "RedundantVisibilityModifier")
public class Swap_Message_MetaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Meta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("seller")
  private val sellerAdapter: JsonAdapter<Seller> = moshi.adapter(Seller::class.java, emptySet(),
      "seller")

  public override fun fromJson(reader: JsonReader): Meta {
    reader.beginObject()
    var seller: Seller? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for seller fails here, before the rest of the object is read. An absent key
        // gets through the loop and fails only in the check at construction.
        0 -> seller = sellerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seller", "seller",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"other":1} skips other, leaves seller null and ends with a missing-property error
    // for seller. {} fails the same way.
    return Meta(
        seller = seller ?: throw Util.missingProperty("seller", "seller", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Meta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("seller")
    sellerAdapter.toJson(writer, value_.seller)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("Swap.Message.Meta").append(')') }
}
