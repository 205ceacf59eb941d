/*
 * Converts SortType to and from JSON with four keys: name and slug are required, while _isDefault
 * and id are optional integers applied after construction. One string adapter serves both strings
 * and one int adapter serves both integers. toJson always writes all four keys, so reading its
 * output restores every field.
 */
package com.evtelio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SortTypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SortType>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "name",
    "slug",
    "_isDefault",
    "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "_isDefault")

  override fun fromJson(reader: JsonReader): SortType {
    var name: String? = null
    var slug: String? = null
    var _isDefault: Int? = null
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        1 -> {
          slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
        }
        2 -> {
          // Int is a non-null type, so an explicit null throws here instead of resetting the flag.
          _isDefault = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_isDefault",
              "_isDefault", reader)
        }
        3 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in constructor order, name before slug.
    return SortType(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader)
    ).apply {
      // An absent key keeps the 0 from the property initializer; for example
      // {"name":"Newest","slug":"newest","id":3} gives id 3 and _isDefault 0.
      this._isDefault = _isDefault ?: this._isDefault
      this.id = id ?: this.id
    }
  }

  override fun toJson(writer: JsonWriter, value: SortType?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("slug")
    stringAdapter.toJson(writer, value.slug)
    writer.name("_isDefault")
    intAdapter.toJson(writer, value._isDefault)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SortType)"
}
