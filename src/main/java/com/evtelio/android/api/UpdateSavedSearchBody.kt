package com.evtelio.android.api

import com.evtelio.android.model.SavedSearchFrequency
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// ---------------------------------------------------------------------------------------
//  Mutation requests. The outer name is overridden to `saved_search` so the body
//  serializes as `{"saved_search": {...}}`.
// ---------------------------------------------------------------------------------------

@JsonClass(generateAdapter = true)
data class UpdateSavedSearchBody(
  @Json(name = "saved_search")
  val saveSearch: SaveSearch?
) {
  /**
   * Both fields are required on read, so a null or missing value makes the adapter throw.
   */
  @JsonClass(generateAdapter = true)
  data class SaveSearch(
    val name: String,
    val frequency: SavedSearchFrequency,
  )
}
