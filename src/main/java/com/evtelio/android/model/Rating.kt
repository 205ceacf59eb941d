/*
 * Three rating values, each read and written by Moshi as its lowercase name.
 */
package com.evtelio.android.model

import com.squareup.moshi.Json

enum class Rating {
    @Json(name = "positive")
    POSITIVE,

    @Json(name = "neutral")
    NEUTRAL,

    @Json(name = "negative")
    NEGATIVE
}
