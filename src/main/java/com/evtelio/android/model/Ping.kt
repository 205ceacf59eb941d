package com.evtelio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.OffsetDateTime

/**
 * [JsonClass] directive generates a Moshi adapter for this class
 */
@JsonClass(generateAdapter = true)
data class Ping(
    @Json(name = "updated_at") val updatedAt: OffsetDateTime
)
