package com.evtelio.android.glide

/**
 * Image parameters that GlideWrapper adds to the edge image host's URL.
 */
data class FastlyParams(
    val width: Long? = null,
    val height: Long? = null,
    val crop: FastlyCrop? = null,
    val optimize: FastlyOptimize? = null
) {
    companion object {
        fun presetSmallThumbnail() =
            FastlyParams(width = 300, height = 300, crop = FastlyCrop.SMART_1x1, optimize = FastlyOptimize.MEDIUM)
    }
}
