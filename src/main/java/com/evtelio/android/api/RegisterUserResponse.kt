package com.evtelio.android.api

import lb.Json
import lb.JsonClass
import java.util.UUID

/**
 * Both data and meta are required, and absence or null fails parsing.
 */
@JsonClass(generateAdapter = true)
data class RegisterUserResponse(
  val data: Data,
  val meta: AuthorizationMeta,
) : ApiResponse() {

  @JsonClass(generateAdapter = true)
  data class Data(
    @Json(name = "external_id") val externalId: String,
    val uuid: UUID,
  )
}
