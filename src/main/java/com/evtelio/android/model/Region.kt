/*
 * Moshi model for a region with two required string fields, id and name.
 */
package com.evtelio.android.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Region(
    val id: String,
    val name: String
)
