/*
 * Request body that nests the device token under a user object: {"user":{"device_token":...}}.
 */
package com.evtelio.android.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceTokenBody(
  val user: User
) {
  @JsonClass(generateAdapter = true)
  data class User(
    @Json(name= "device_token")
    val deviceToken: String
  )
}
