/*
 * Response pairing a data list of items with a meta object, as an ApiResponse subclass.
 */
package com.evtelio.android.api

import com.evtelio.android.model.Item
import com.evtelio.android.model.Meta
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetFacetItemsResponse(
  val data: List<Item>,
  val meta: Meta
) : ApiResponse()
