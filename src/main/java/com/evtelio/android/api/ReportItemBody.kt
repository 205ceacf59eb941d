/*
 * Request body with a required reason string and an optional message defaulting to null.
 */
package com.evtelio.android.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportItemBody(
  @Json(name = "reason") val reason: String,
  val message: String? = null,
)
