/*
 * Callbacks to the host; a null id means the whole category.
 */
package com.evtelio.android.filter.category

interface SubCategoryListFragmentListener {
  fun onClickAllCategories()

  fun loadChildren(id: Long)

  fun updateSubCategoryId(id: Long?)
}
