/*
 * Request body carrying a PIN and a client id, both optional and sent as pin and client_id.
 */
package com.evtelio.android.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendPinRequest(
  @Json(name = "pin")
  val pin: String?,
  @Json(name = "client_id")
  val clientId: String?
)
