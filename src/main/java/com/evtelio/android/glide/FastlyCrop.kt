/*
 * Crop settings that FastlyParams can carry in its crop field.
 */
package com.evtelio.android.glide

enum class FastlyCrop {
    ASPECT_1x1,
    SMART_1x1
}
