/*
 * Request body with a required reason, sent as reason_removed, and an optional message.
 */
package com.evtelio.android.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TakeDownItemBody(
    @Json(name = "reason_removed") val reason: String,
    val message: String?,
)
