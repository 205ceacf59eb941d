/*
 * Holds an image id and three optional size URLs read from snake_case JSON keys, and is Parcelable
 * so it can travel between Android components.
 */
package com.evtelio.android.model

import android.net.Uri
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Image(
    val id: Long,
    @Json(name = "thumb_url") val thumbUrl: Uri?,
    @Json(name = "small_url") val smallUrl: Uri?,
    @Json(name = "large_url") val largeUrl: Uri?
) : Parcelable
