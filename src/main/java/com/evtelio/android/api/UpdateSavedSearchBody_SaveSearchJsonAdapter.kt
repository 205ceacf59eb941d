/*
 * Maps UpdateSavedSearchBody.SaveSearch to and from an object with two required keys, name and
 * frequency. The frequency value is handled by whatever adapter the Moshi instance gives for
 * SavedSearchFrequency. fromJson accepts the keys in any order, skips other keys, and throws for a
 * null or absent value; toJson writes name and then frequency.
 */
package com.evtelio.android.api

import com.evtelio.android.model.SavedSearchFrequency
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateSavedSearchBody_SaveSearchJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateSavedSearchBody.SaveSearch>() {
  /**
   * Index 0 is name and index 1 is frequency, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "frequency")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val savedSearchFrequencyAdapter: JsonAdapter<SavedSearchFrequency> =
      moshi.adapter(SavedSearchFrequency::class.java, emptySet(), "frequency")

  public override fun fromJson(reader: JsonReader): UpdateSavedSearchBody.SaveSearch? {
    var name: String? = null
    var frequency: SavedSearchFrequency? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // A null result from the SavedSearchFrequency adapter is rejected here, and the error
        // names both the property and the JSON key.
        1 -> frequency = savedSearchFrequencyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("frequency", "frequency", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Key order does not matter, so {"frequency":...,"name":"Deals"} parses the same way; without
    // "name", missingProperty is thrown.
    return UpdateSavedSearchBody.SaveSearch(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateSavedSearchBody.SaveSearch?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("frequency")
    savedSearchFrequencyAdapter.toJson(writer, value_.frequency)
    writer.endObject()
  }

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("UpdateSavedSearchBody.SaveSearch").append(')') }
}
