/*
 * Callback through which the category list reports the tapped category's id.
 */
package com.evtelio.android.filter.category

interface CategoryListFragmentListener {
  fun onClickItem(id: Long)
}
