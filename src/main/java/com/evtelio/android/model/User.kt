/*
 * Moshi-serialized user record; the generated adapter maps the JSON key avatar_url to avatarUrl,
 * which may be null.
 */
package com.evtelio.android.model

import android.net.Uri
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class User(
    val id: Long,
    val username: String,
    val emblems: Set<Emblem>,
    @Json(name = "avatar_url") val avatarUrl: Uri?
)
