/*
 * Favorite state: an id, whether it is favorited, and how many favoriters it has.
 */
package com.evtelio.android.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoriteResponse(
  val id: Long,
  val favorite: Boolean,
  @Json(name = "favoriters_count")
  val favoritersCount: Int
)
