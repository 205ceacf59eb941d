/*
 * Defines the click callback for items in the all-categories list.
 */
package com.evtelio.android.browse.category

interface AllCategoriesItemAdapterListener {
    fun onClickItem(item: AllCategoriesItemAdapter.CategoryItem?)
}
