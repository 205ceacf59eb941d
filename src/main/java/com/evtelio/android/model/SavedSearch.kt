/*
 * Moshi model for a saved search; name and frequency are var, and the other fields are fixed.
 */
package com.evtelio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedSearch(
    val id: Long,
    var name: String,
    val type: Type,
    val query: Query,
    var frequency: SavedSearchFrequency,
    @Json(name = "results_count")
    val resultCount: Int
) {
    enum class Type(val value: String) {
        @Json(name = "general")
        GENERAL("general"),
        @Json(name = "follow")
        FOLLOW("follow"),
        UNSUPPORTED("")
    }
}
