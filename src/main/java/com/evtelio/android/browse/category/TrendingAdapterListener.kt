/*
 * Defines callbacks for the trending list: item clicks, view-all, and favorite toggling.
 */
package com.evtelio.android.browse.category

import com.evtelio.android.model.Item

interface TrendingAdapterListener {
    fun onClickItem(item: Item?)
    fun onClickViewAll()
    fun toggleFavoriteItem(position: Long, favorite: Boolean)
}
