/*
 * Converts ShippingLabel to and from a JSON object with required slug and text string keys, and
 * one string adapter serves both. Reading loops over the object's names, fills each field, ignores
 * unknown keys, then builds the label. The label's constructor derives shippingType from the slug,
 * and that derived value is never written.
 */
package com.evtelio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShippingLabelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShippingLabel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("slug", "text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "slug")

  override fun fromJson(reader: JsonReader): ShippingLabel {
    var slug: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null fails at once, and a repeated key overwrites the earlier value.
          slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
        }
        1 -> {
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        }
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Slug is checked before text, so an object missing both reports slug.
    return ShippingLabel(
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ShippingLabel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slug")
    stringAdapter.toJson(writer, value.slug)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ShippingLabel)"
}
