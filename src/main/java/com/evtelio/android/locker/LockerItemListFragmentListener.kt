/*
 * Callback for a tapped item, its position and whether it's owned.
 */
package com.evtelio.android.locker

import com.evtelio.android.model.Item

interface LockerItemListFragmentListener {
    fun onClickItem(pos: Int, item: Item?, ownsItem: Boolean)
}
