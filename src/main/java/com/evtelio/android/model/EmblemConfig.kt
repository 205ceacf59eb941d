/*
 * Describes how an emblem is shown: its kind, its name, a small image URI and the set of places it
 * may appear.
 */
package com.evtelio.android.model

import android.net.Uri
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmblemConfig(
    val slug: Emblem,
    val name: String,
    @Json(name = "small_url") val smallUrl: Uri,
    val display: Set<Location>,
) {
    enum class Location(var bitValue: Int) {
        @Json(name = "thumbnail")
        THUMBNAIL(0b00001),

        @Json(name = "summary")
        SUMMARY(0b00010),

        @Json(name = "locker")
        LOCKER(0b00100),

        @Json(name = "messages")
        MESSAGES(0b01000),

        @Json(name = "comments")
        COMMENTS(0b10000);

        companion object {
            /**
             * Matches exactly one bit, so valueOf(4) gives LOCKER, while a combined value such as
             * 3 finds no match and throws.
             */
            fun valueOf(bitValue: Int): Location = values().firstOrNull {
                it.bitValue == bitValue
            } ?: throw IllegalArgumentException()
        }
    }
}
