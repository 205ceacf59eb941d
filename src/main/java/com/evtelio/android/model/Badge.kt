/*
 * Wraps a single integer badge value read from JSON.
 */
package com.evtelio.android.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Badge(val badge: Int)
