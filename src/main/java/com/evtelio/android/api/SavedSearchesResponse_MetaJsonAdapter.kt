/*
 * Reads and writes the meta object of a saved-search list, whose only required key is paging. Its
 * content is delegated to a Paging adapter from Moshi. Unknown keys are skipped on read.
 */
package com.evtelio.android.api

import com.evtelio.android.model.Paging
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class SavedSearchesResponse_MetaJsonAdapter(moshi: Moshi) :
    JsonAdapter<SavedSearchesResponse.Meta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("paging")
  private val pagingAdapter: JsonAdapter<Paging> = moshi
      .adapter(
          Paging::class.java,
          emptySet(),
          "paging"
      )

  override fun fromJson(reader: JsonReader): SavedSearchesResponse.Meta {
    reader.beginObject()
    var paging: Paging? = null
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once, with the reader's path included in the thrown message.
        0 -> paging = pagingAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("paging", "paging", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Covers a meta object with no paging key, such as {"other":1}, where the loop skips every
    // entry.
    if (paging == null) {
      throw Util.missingProperty("paging", "paging", reader)
    }
    return SavedSearchesResponse.Meta(paging)
  }

  override fun toJson(writer: JsonWriter, value: SavedSearchesResponse.Meta?) {
    // Null input is rejected; writing a null needs the nullSafe wrapper in front of this adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paging")
    pagingAdapter.toJson(writer, value.paging)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SavedSearchesResponse.Meta)"
}
