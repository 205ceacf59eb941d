/*
 * Response envelope holding one SavedSearch under a required data member.
 */
package com.evtelio.android.model

import com.evtelio.android.api.ApiResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SavedSearchResponse(
    val data: SavedSearch
) : ApiResponse()
