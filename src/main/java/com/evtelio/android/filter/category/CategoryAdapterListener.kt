/*
 * Callbacks for row taps and expand taps from a category adapter, each given the tapped item's id.
 */
package com.evtelio.android.filter.category

interface CategoryAdapterListener {
  fun onClickItem(id: Long)
  fun onClickExpandItem(id: Long)
}
