/*
 * Optimize setting for FastlyParams; MEDIUM is its only value.
 */
package com.evtelio.android.glide

enum class FastlyOptimize {
    MEDIUM
}
