/*
 * Holds one required email_hint string, exposed as emailHint.
 */
package com.evtelio.android.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeMeta(
    @Json(name = "email_hint") val emailHint: String,
)
