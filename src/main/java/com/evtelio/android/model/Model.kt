/*
 * Moshi-serialized record pairing a numeric id and a name with the JSON "display_name" field.
 */
package com.evtelio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Model(
        val id: Int,
        @Json(name = "display_name") val displayName: String,
        val name: String
)
