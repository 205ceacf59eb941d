/*
 * Maps SaveSearch to a JSON object with query, frequency and initial_results_count, delegating
 * each field to an adapter from Moshi. Reading collects the fields, in any order, into nullable
 * locals. It then checks the two required ones after the object closes, so a missing field fails
 * only once the whole object is consumed. query may be absent or null.
 */
package com.evtelio.android.api

import com.evtelio.android.model.Query
import com.evtelio.android.model.SavedSearchFrequency
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class SaveSearchBody_SaveSearchJsonAdapter(moshi: Moshi) : JsonAdapter<SaveSearchBody.SaveSearch>() {
  /**
   * This order fixes the indexes used in fromJson: 0 is query, 1 is frequency and 2 is
   * initial_results_count.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("query", "frequency", "initial_results_count")
  private val queryAdapter: JsonAdapter<Query> = moshi
      .adapter(
          Query::class.java,
          emptySet(),
          "query"
      )

  private val frequencyAdapter: JsonAdapter<SavedSearchFrequency> = moshi
      .adapter(
          SavedSearchFrequency::class.java,
          emptySet(),
          "frequency"
      )

  private val intAdapter: JsonAdapter<Int> = moshi
      .adapter(
          Int::class.java,
          emptySet(),
          "initialResultsCount"
      )

  override fun fromJson(reader: JsonReader): SaveSearchBody.SaveSearch {
    reader.beginObject()
    var query: Query? = null
    var frequency: SavedSearchFrequency? = null
    // Each nullable local records whether its key was seen, and a repeated key overwrites the
    // earlier value.
    var initialResultsCount: Int? = null
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> query = queryAdapter.fromJson(reader)
        1 -> frequency = frequencyAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("frequency", "frequency", reader)
        // An explicit null is rejected at once with both the property and JSON names. An absent
        // key is caught later by missingProperty instead.
        2 -> initialResultsCount = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("initialResultsCount", "initial_results_count", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with query and frequency but no initial_results_count passes this check and throws
    // at the next one.
    if (frequency == null) {
      throw Util.missingProperty("frequency", "frequency", reader)
    }
    if (initialResultsCount == null) {
      throw Util.missingProperty("initialResultsCount", "initial_results_count", reader)
    }
    return SaveSearchBody.SaveSearch(query, frequency, initialResultsCount)
  }

  override fun toJson(writer: JsonWriter, value: SaveSearchBody.SaveSearch?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All three keys are written, query included even when null, in the same order as options.
    writer.name("query")
    queryAdapter.toJson(writer, value.query)
    writer.name("frequency")
    frequencyAdapter.toJson(writer, value.frequency)
    writer.name("initial_results_count")
    intAdapter.toJson(writer, value.initialResultsCount)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SaveSearchBody.SaveSearch)"
}
