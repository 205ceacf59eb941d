/*
 * Moshi adapter for FavoriteResponse, with three required fields of three different types.
 * fromJson collects id, favorite and favoriters_count into nullable locals in any order, skipping
 * unknown keys, and builds the response only once all three are known. toJson writes them back as
 * id, favorite and favoriters_count.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [FavoriteResponse].
 */
class FavoriteResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FavoriteResponse>() {
  /**
   * Option indexes drive the when branches: 0 is id, 1 is favorite and 2 is favoriters_count.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "favorite", "favoriters_count")
  /**
   * Each primitive property type gets its own adapter from Moshi: Long for id, Boolean for
   * favorite and Int for the count.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "id")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "favorite")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "favoritersCount")

  override fun fromJson(reader: JsonReader): FavoriteResponse {
    var id: Long? = null
    var favorite: Boolean? = null
    var favoritersCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Null for any of the three keys throws unexpectedNull right away, before the rest of the
        // object is read.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> favorite = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favorite",
            "favorite", reader)
        // The JSON key favoriters_count maps to the Kotlin property favoritersCount; the error
        // reports both names.
        2 -> favoritersCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favoritersCount",
            "favoriters_count", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"id":5,"favorite":true}, id and favorite pass, and favoritersCount throws
    // missingProperty naming favoriters_count.
    return FavoriteResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        favorite = favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
        favoritersCount = favoritersCount ?: throw Util.missingProperty("favoritersCount",
            "favoriters_count", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FavoriteResponse?) {
    // Null input throws; use nullSafe() to write nullable values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("favorite")
    booleanAdapter.toJson(writer, value.favorite)
    writer.name("favoriters_count")
    intAdapter.toJson(writer, value.favoritersCount)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FavoriteResponse").append(')')
    }
}
