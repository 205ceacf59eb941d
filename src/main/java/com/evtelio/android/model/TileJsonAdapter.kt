/*
 * Converts Tile to and from a JSON object keyed id, name, background_image_url and query, with one
 * Moshi adapter per field type. fromJson reads keys in any order, skips unknown ones, and requires
 * id, name and query; background_image_url may be absent or null. toJson always writes all four
 * keys, including a null image URL.
 */
package com.evtelio.android.model

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TileJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Tile>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
      "background_image_url", "query")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableUriAdapter: JsonAdapter<Uri?> = moshi.adapter(Uri::class.java, emptySet(),
      "backgroundImageUrl")

  /**
   * Types.newParameterizedType builds the Map<String, Any> type so Moshi can supply a map adapter;
   * each value comes back as Moshi's default parsing of that JSON value, such as Double for
   * numbers.
   */
  private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
          moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "query")

  override fun fromJson(reader: JsonReader): Tile {
    var id: Long? = null
    var name: String? = null
    var backgroundImageUrl: Uri? = null
    var query: Map<String, Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        2 -> {
          // There is no null check here, so an explicit null leaves the field null, the same as an
          // absent key.
          backgroundImageUrl = nullableUriAdapter.fromJson(reader)
        }
        3 -> {
          query = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query",
              "query", reader)
        }
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are reported in the order id, name, query.
    return Tile(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        backgroundImageUrl = backgroundImageUrl,
        query = query ?: throw Util.missingProperty("query", "query", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Tile?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("background_image_url")
    nullableUriAdapter.toJson(writer, value.backgroundImageUrl)
    writer.name("query")
    mapOfStringAnyAdapter.toJson(writer, value.query)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Tile)"
}
