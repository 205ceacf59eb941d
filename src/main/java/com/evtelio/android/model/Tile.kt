/*
 * A named tile with a numeric id, an optional background image Uri and a query map.
 */
package com.evtelio.android.model

import android.net.Uri
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tile(
    val id: Long,
    val name: String,
    @Json(name = "background_image_url") val backgroundImageUrl: Uri?,
    val query: Map<String, Any>
)
