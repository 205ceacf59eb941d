/*
 * Carries a user's public profile; username must be present, every other field may be null or
 * absent. username has no @Json annotation, so its JSON key is username.
 */
package com.evtelio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.OffsetDateTime

@JsonClass(generateAdapter = true)
data class PublicProfile(
  val username: String,
  @Json(name = "joined_at")
  val joinedAt: OffsetDateTime?,
  @Json(name = "last_active_at")
  val lastActive: OffsetDateTime?,
  @Json(name = "ship_days")
  val shipDays: Int?,
  @Json(name = "ships_from_state")
  val shipsFromState: String?,
  @Json(name = "ships_from_country")
  val shipsFromCountry: String?
)
