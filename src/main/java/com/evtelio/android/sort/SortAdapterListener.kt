package com.evtelio.android.sort

import com.evtelio.android.model.SortType

/**
 * Receives the sort type of the row the user tapped.
 */
interface SortAdapterListener {
    fun onClickItem(sortType: SortType)
}
