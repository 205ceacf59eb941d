package com.evtelio.android.search

/**
 * Receives the search list's actions: clearing the recent searches and tapping a search row.
 */
interface QueryAdapterListener {
    fun clear()
    fun onClickQuery(searchItem: SearchItem)
}
