/*
 * Holds an optional feedback score and count, either of which may be null.
 */
package com.evtelio.android.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Feedback(
    val score: Float?,
    val count: Int?,
)
