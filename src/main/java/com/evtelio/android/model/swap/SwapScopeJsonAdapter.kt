/*
 * Converts SwapScope to and from JSON. slug, name and unread are all required and non-null. Each
 * is decoded by its own delegate adapter inside a loop that skips unknown keys. Values are held in
 * nullable locals so that an absent key can be told apart from a real value, including an unread
 * of 0. The object is built only after the loop ends.
 */
package com.evtelio.android.model.swap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SwapScopeJsonAdapter(moshi: Moshi) : JsonAdapter<SwapScope>() {
  /**
   * The order gives slug 0, name 1 and unread 2, which must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("slug", "name", "unread")

  private val slugAdapter: JsonAdapter<SwapScope.Slug> = moshi.adapter(SwapScope.Slug::class.java,
      emptySet(), "slug")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * This is the primitive int adapter, so a JSON number must fit an Int exactly. For example,
   * "unread": 1.5 is rejected rather than rounded.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "unread")

  override fun fromJson(reader: JsonReader): SwapScope {
    var slug: SwapScope.Slug? = null
    var name: String? = null
    // This stays null until "unread" is read, so the check at construction can tell a missing key
    // apart from a count of 0.
    var unread: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          slug = slugAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        2 -> {
          // An explicit "unread": null fails here, even though the count type itself is Int.
          unread = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unread", "unread",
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
    // If any of the three keys was absent, this throws missingProperty for the first one missing,
    // in the order slug, name, unread.
    return SwapScope(
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        unread = unread ?: throw Util.missingProperty("unread", "unread", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SwapScope?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slug")
    slugAdapter.toJson(writer, value_.slug)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("unread")
    intAdapter.toJson(writer, value_.unread)
    writer.endObject()
  }

  /**
   * 31 is the exact length of "GeneratedJsonAdapter(SwapScope)": 21 characters for the prefix, 9
   * for the name and 1 for the closing bracket. It is only an initial capacity.
   */
  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("SwapScope").append(')') }
}
