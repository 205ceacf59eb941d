/*
 * Holds an optional min_version value that is null when not given.
 */
package com.evtelio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Config(
    @Json(name = "min_version") val minVersion: Long? = null
)
