package com.evtelio.android.model

import android.net.Uri
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The id, username and emblems fields must be present and non-null in JSON.
 */
@JsonClass(generateAdapter = true)
data class Seller(
  @Json(name = "ships_from_region") val shipsFromRegion: String?,
  val feedback: Feedback?,
  val id: Long,
  val username: String,
  val emblems: List<Emblem>,
  @Json(name = "avatar_url") val avatarUrl: Uri?,
)
