/*
 * Holds a carrier token and its display text, and toString returns the display text.
 */
package com.evtelio.android.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Carrier(val token: String, val display: String) {
    override fun toString() = display
}
