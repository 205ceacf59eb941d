/*
 * Models a user lookup reply whose required data field holds a User. Within User, only id,
 * username and emblems are non-nullable, and every other field may be missing or null. @Json
 * annotations map snake_case keys such as avatar_url and active_vacation to the camelCase
 * properties.
 */
package com.evtelio.android.api

import android.net.Uri
import com.evtelio.android.model.Emblem
import com.evtelio.android.model.Feedback
import com.evtelio.android.model.Vacation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate

@JsonClass(generateAdapter = true)
class GetUserResponse(
  val data: User
): ApiResponse() {
  @JsonClass(generateAdapter = true)
  class User(
    @Json(name = "ships_from_region") val shipsFromRegion: String?,
    val feedback: Feedback?,
    val id: Long,
    val username: String,
    val email: String?,
    val emblems: Set<Emblem>,
    @Json(name = "avatar_url") val avatarUrl: Uri?,
    @Json(name = "follower_count") val followerCount: Int?,
    @Json(name = "following_count") val followingCount: Int?,
    val properties: Properties?,
    @Json(name="active_vacation") val activeVacation: Vacation?,
    val following: Boolean?
  ) {
    /**
     * Both fields are nullable, so an empty JSON object produces a Properties whose two values are
     * null.
     */
    @JsonClass(generateAdapter = true)
    class Properties(
      @Json(name = "purchase_count") val purchaseCount: Long?,
      @Json(name = "first_purchase_date") val firstPurchaseDate: LocalDate?
    )
  }
}
