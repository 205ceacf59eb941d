/*
 * Request body for saving a search: a saved_search wrapper holding an optional query, a required
 * frequency and a required count of initial results.
 */
package com.evtelio.android.api

import com.evtelio.android.model.Query
import com.evtelio.android.model.SavedSearchFrequency
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveSearchBody(
  @Json(name = "saved_search")
  val saveSearch: SaveSearch?
) {

  @JsonClass(generateAdapter = true)
  data class SaveSearch(
    val query: Query?,
    val frequency: SavedSearchFrequency,
    @Json(name = "initial_results_count")
    val initialResultsCount: Int
  )
}
