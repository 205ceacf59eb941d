/*
 * Holds the message string read from the JSON key message.
 */
package com.evtelio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PinResend (
    @Json(name = "message") val message: String,
)
