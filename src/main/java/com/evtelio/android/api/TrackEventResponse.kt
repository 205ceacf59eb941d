package com.evtelio.android.api

import com.squareup.moshi.JsonClass

/**
 * Response that only carries a message.
 */
@JsonClass(generateAdapter = true)
data class TrackEventResponse(
    val message: String,
) : ApiResponse()
