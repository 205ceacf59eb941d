/*
 * Decodes and encodes SavedSearchesResponse, whose JSON has a data array of saved searches and a
 * meta object. The list goes through a Moshi adapter for the parameterized List<SavedSearch> type.
 * meta goes through the Meta adapter, which in turn reads paging. Both keys must be present and
 * non-null when reading.
 */
package com.evtelio.android.api

import com.evtelio.android.model.SavedSearch
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class SavedSearchesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SavedSearchesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")
  /**
   * Types.newParameterizedType builds List<SavedSearch>, so Moshi picks a list adapter that knows
   * the element type rather than one for a raw List.
   */
  private val data_Adapter: JsonAdapter<List<SavedSearch>> = moshi
      .adapter<List<SavedSearch>>(
          Types.newParameterizedType(
              List::class.java,
              SavedSearch::class.java
          ),
          emptySet(),
          "data"
      )

  private val metaAdapter: JsonAdapter<SavedSearchesResponse.Meta> = moshi
      .adapter(
          SavedSearchesResponse.Meta::class.java,
          emptySet(),
          "meta"
      )

  override fun fromJson(reader: JsonReader): SavedSearchesResponse {
    reader.beginObject()
    // Named data_ here, so error messages report data_ as the property and data as the JSON key.
    var data_: List<SavedSearch>? = null
    var meta: SavedSearchesResponse.Meta? = null
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array yields an empty list and is accepted; only null or a missing key fails.
        0 -> data_ = data_Adapter.fromJson(reader)
            ?: throw Util.unexpectedNull("data_", "data", reader)
        1 -> meta = metaAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("meta", "meta", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (data_ == null) {
      throw Util.missingProperty("data_", "data", reader)
    }
    if (meta == null) {
      throw Util.missingProperty("meta", "meta", reader)
    }
    return SavedSearchesResponse(data_, meta)
  }

  override fun toJson(writer: JsonWriter, value: SavedSearchesResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    // Written in the order data then meta, matching options.
    data_Adapter.toJson(writer, value.data)
    writer.name("meta")
    metaAdapter.toJson(writer, value.meta)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SavedSearchesResponse)"
}
