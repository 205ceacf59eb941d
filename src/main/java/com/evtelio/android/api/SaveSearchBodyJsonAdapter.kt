/*
 * Converts SaveSearchBody to and from a JSON object keyed by saved_search, handing the inner
 * object to the SaveSearch adapter from Moshi. Because saveSearch is nullable, nothing here
 * rejects a missing or null value.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class SaveSearchBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SaveSearchBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("saved_search")
  private val saveSearchAdapter: JsonAdapter<SaveSearchBody.SaveSearch> = moshi
      .adapter(
          SaveSearchBody.SaveSearch::class.java,
          emptySet(),
          "saveSearch"
      )

  override fun fromJson(reader: JsonReader): SaveSearchBody {
    reader.beginObject()
    var saveSearch: SaveSearchBody.SaveSearch? = null
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here leaves saveSearch null without error, unlike the required fields
        // handled in the other adapters.
        0 -> saveSearch = saveSearchAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If saved_search never appeared, as in {}, the body is built with null.
    return SaveSearchBody(saveSearch)
  }

  override fun toJson(writer: JsonWriter, value: SaveSearchBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("saved_search")
    // The key is always written, and whether a null inner value becomes JSON null depends on the
    // adapter Moshi returned.
    saveSearchAdapter.toJson(writer, value.saveSearch)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SaveSearchBody)"
}
