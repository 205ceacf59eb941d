/*
 * Holds a favorite-items reply made of a required list of Item and a required Meta.
 */
package com.evtelio.android.api

import com.evtelio.android.model.Item
import com.evtelio.android.model.Meta
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetFavoriteItemsResponse(
  val data: List<Item>,
  val meta: Meta
): ApiResponse()
