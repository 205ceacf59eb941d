/*
 * Wraps a suggested search as a list row that displays the suggestion's label.
 */
package com.evtelio.android.search

import com.evtelio.android.model.SuggestedSearch

data class SuggestedSearchItem(
    val suggestedSearch: SuggestedSearch
) : SearchItem {
    override val displayLabel: String
        get() = suggestedSearch.label
}
