/*
 * Converts UpdateSavedSearchBody to and from {"saved_search": {...}}, where the inner object may
 * be null or missing. Unlike the cart adapters, this one throws for neither case and yields
 * saveSearch = null.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateSavedSearchBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateSavedSearchBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("saved_search")

  private val nullableSaveSearchAdapter: JsonAdapter<UpdateSavedSearchBody.SaveSearch?> =
      moshi.adapter(UpdateSavedSearchBody.SaveSearch::class.java, emptySet(), "saveSearch")

  public override fun fromJson(reader: JsonReader): UpdateSavedSearchBody? {
    var saveSearch: UpdateSavedSearchBody.SaveSearch? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no unexpectedNull check here, so a later JSON null for a duplicate key
        // overwrites any earlier value with null.
        0 -> saveSearch = nullableSaveSearchAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateSavedSearchBody(
        saveSearch = saveSearch
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateSavedSearchBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("saved_search")
    // With a null saveSearch, the "saved_search" name is still written; whether
    // {"saved_search":null} or {} results depends on the inner adapter's null handling and the
    // writer's serializeNulls setting.
    nullableSaveSearchAdapter.toJson(writer, value_.saveSearch)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("UpdateSavedSearchBody").append(')') }
}
