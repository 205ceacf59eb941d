/*
 * Request body with a required reason_removed string and an optional message defaulting to null.
 */
package com.evtelio.android.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveItemBody(
  @Json(name = "reason_removed") val reasonRemoved: String,
  val message: String? = null,
)
