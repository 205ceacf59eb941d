/*
 * Navigation actions out of the receipt screen; the private constructor leaves the companion's
 * viewItem as the way to build them.
 */
package com.evtelio.android.receipt

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evtelio.android.R

class ReceiptFragmentDirections private constructor() {
    /** Opens the receipt's item. */
    data class ViewItem(val itemId: Long, val position: Int = -1) : NavDirections {
        override val actionId: Int = R.id.viewItem

        override val arguments: Bundle
            get() {
                // Builds a new Bundle on each read; when no position is given, -1 is sent as it
                // is.
                val result = Bundle()
                result.putLong("itemId", this.itemId)
                result.putInt("position", this.position)
                return result
            }
    }

    companion object {
        fun viewItem(itemId: Long, position: Int = -1): NavDirections = ViewItem(itemId, position)
    }
}
