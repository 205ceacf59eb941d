/*
 * Moshi-mapped paging metadata read from snake_case JSON keys; every field is nullable, so any key
 * missing from the payload leaves its field null.
 */
package com.evtelio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Paging(
        @Json(name = "total_count") val totalCount: Int?,
        @Json(name = "total_pages") val totalPages: Int?,
        @Json(name = "page_size") val pageSize: Int?,
        val page: Int?,
        @Json(name = "has_next_page") val hasNextPage: Boolean?
)
