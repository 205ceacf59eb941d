/*
 * Converts Swap.Message.Link to and from a JSON object with two required keys, label and url,
 * using a String adapter and a Uri adapter taken from the given Moshi. fromJson collects both in
 * any order and then builds the link; toJson writes them back in a fixed order.
 */
package com.evtelio.android.model.swap

import android.net.Uri

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class Swap_Message_LinkJsonAdapter(moshi: Moshi) :
    JsonAdapter<Swap.Message.Link>() {
  public override fun toString(): kotlin.String = buildString {
    append("GeneratedJsonAdapter(").append("Swap.Message.Link").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("label", "url")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "label")

  /**
   * The Moshi passed in must be able to supply an adapter for android.net.Uri; the lookup runs at
   * construction, so a missing one fails when this adapter is built.
   */
  private val uriAdapter: JsonAdapter<Uri> = moshi.adapter(Uri::class.java, emptySet(), "url")

  public override fun fromJson(reader: JsonReader): Swap.Message.Link {
    var label: String? = null
    var url: Uri? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        // Either field set to JSON null fails here; if a key is absent instead, the check after
        // endObject throws missingProperty.
        1 -> url = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Swap.Message.Link(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Swap.Message.Link?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("url")
    uriAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
