/*
 * Response whose data holds the name of a default sort option and the list of SortType choices,
 * extending ApiResponse.
 */
package com.evtelio.android.api

import com.evtelio.android.model.SortType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SortTypesResponse(
    val data: Data,
) : ApiResponse() {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "default_option") val defaultOption: String,
        val options: List<SortType>,
    )
}
