/*
 * Response shape with a data object holding external_id and uuid, plus an AuthorizationMeta under
 * meta.
 */
package com.evtelio.android.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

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
