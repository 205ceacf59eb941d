/*
 * Describes a text label with background and text color strings, and turns them into Android color
 * ints through a cache shared by every Label.
 */
package com.evtelio.android.model

import android.graphics.Color
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Label(
    val text: String,
    val color: String,
    @Json(name = "text_color") val textColor: String?
) {
    // Parsed colors, keyed by their color string.
    companion object {
        private val colors = mutableMapOf<String, Int>()
    }

    fun getLabelColor(): Int? {
        return getColor(this.color)
    }

    fun getTextColor(): Int? {
        // A missing text color falls back to white.
        return getColor(this.textColor ?: "#ffffff")
    }

    private fun getColor(key: String): Int {
        if (colors.containsKey(key)) {
            return colors[key]!!
        }

        // parseColor throws on an unparsable string, and such keys are never cached, so every call
        // retries the parse.
        val colorX = Color.parseColor(key)

        colors[key] = colorX

        return colorX
    }
}
