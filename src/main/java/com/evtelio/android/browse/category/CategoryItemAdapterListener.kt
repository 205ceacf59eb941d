/*
 * Callbacks the category adapter invokes for row taps and "view all" taps.
 */
package com.evtelio.android.browse.category

import com.evtelio.android.model.Query

interface CategoryItemAdapterListener {
    fun onClickItem(query: Query?)
    fun onClickSellAll()
}
