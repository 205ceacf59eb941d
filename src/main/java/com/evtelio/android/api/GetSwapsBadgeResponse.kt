/*
 * Holds a swaps badge reply whose only field is a required Badge.
 */
package com.evtelio.android.api

import com.evtelio.android.model.Badge
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSwapsBadgeResponse(
    val data: Badge
): ApiResponse()
