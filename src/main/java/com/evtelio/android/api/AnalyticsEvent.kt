/*
 * Holds one analytics event: its type, sent under the JSON key "event_type", and an optional
 * property map.
 */
package com.evtelio.android.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsEvent(
    @Json(name = "event_type") val eventType: String,
    val properties: Map<String, Any>?
)
