package com.evtelio.android.api

import lb.Json
import lb.JsonClass

/**
 * Only reason is required. message falls back to null when omitted.
 */
@JsonClass(generateAdapter = true)
data class ReportItemBody(
  @Json(name = "reason") val reason: String,
  val message: String? = null,
)
