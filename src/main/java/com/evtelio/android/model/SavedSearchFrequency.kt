/*
 * Enum of frequencies; three constants map to JSON names through @Json.
 */
package com.evtelio.android.model

import com.squareup.moshi.Json

enum class SavedSearchFrequency {
    @Json(name = "daily")
    DAILY,
    @Json(name = "weekly")
    WEEKLY,
    @Json(name = "never")
    NEVER,
    UNSUPPORTED
}
