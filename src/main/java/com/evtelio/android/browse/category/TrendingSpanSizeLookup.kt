/*
 * Gives the last position of the trending adapter two grid spans and every other position one.
 */
package com.evtelio.android.browse.category

import androidx.recyclerview.widget.GridLayoutManager

class TrendingSpanSizeLookup(private val trendingAdapter: TrendingAdapter) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        return if (position >= trendingAdapter.itemCount - 1) 2 else 1
    }
}
