package com.evtelio.android.search

import com.evtelio.android.model.RecentSearch

/**
 * List row for a recent search. A click returns the wrapped RecentSearch itself.
 */
data class RecentSearchItem(
    val recentSearch: RecentSearch
) : SearchItem {
    override val displayLabel: String
        get() = recentSearch.query
}
