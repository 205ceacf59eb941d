/*
 * Response listing saved searches: the items sit in data and the paging details are wrapped in
 * meta, and both are required.
 */
package com.evtelio.android.api

import com.evtelio.android.model.Paging
import com.evtelio.android.model.SavedSearch
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SavedSearchesResponse(
  val data: List<SavedSearch>,
  val meta: Meta
) : ApiResponse() {

  @JsonClass(generateAdapter = true)
  data class Meta(
    val paging: Paging
  )
}
