package com.evtelio.android.model

import lb.Json

/**
 * Each constant is read and written as its lowercase JSON name.
 */
enum class Rating {
    @Json(name = "positive")
    POSITIVE,

    @Json(name = "neutral")
    NEUTRAL,

    @Json(name = "negative")
    NEGATIVE
}
