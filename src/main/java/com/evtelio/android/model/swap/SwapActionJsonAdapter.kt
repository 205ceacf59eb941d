/*
 * Converts SwapAction to and from JSON. Both slug and label are required and must not be null. An
 * explicit null fails as soon as it is read, through unexpectedNull. An absent key fails only
 * after the whole object has been read, through missingProperty. Keys not in options are skipped.
 */
package com.evtelio.android.model.swap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SwapActionJsonAdapter(moshi: Moshi) : JsonAdapter<SwapAction>() {
  /**
   * Index 0 is slug and index 1 is label. These must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("slug", "label")

  private val slugAdapter: JsonAdapter<SwapAction.Slug> = moshi.adapter(SwapAction.Slug::class.java,
      emptySet(), "slug")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  override fun fromJson(reader: JsonReader): SwapAction {
    var slug: SwapAction.Slug? = null
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present but null slug throws here at once, before the rest of the object is read.
          slug = slugAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
        }
        1 -> {
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run after endObject, so a missing key is reported only once the object is
    // closed. With duplicate keys, the last value is the one kept.
    return SwapAction(
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SwapAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slug")
    slugAdapter.toJson(writer, value_.slug)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("SwapAction").append(')') }
}
