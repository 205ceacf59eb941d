/*
 * Callbacks for item taps and favorite toggles; the item may be null.
 */
package com.evtelio.android.base.itemlist

import com.evtelio.android.model.Item

interface ItemAdapterListener {
    fun onClickItem(position: Int, item: Item?)

    fun onClickFavorite(item: Item?, isChecked: Boolean)
}
