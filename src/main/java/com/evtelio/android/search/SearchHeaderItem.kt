/*
 * List row whose display label is just the label it was built with.
 */
package com.evtelio.android.search

class SearchHeaderItem(
    val label: String
) : SearchItem {
    override val displayLabel: String
        get() = label
}
