/*
 * Builds the navigation action from the edit screen to the item view. It packs itemId and position
 * into a fresh Bundle, and both default to -1 when not given.
 */
package com.evtelio.android.locker

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evtelio.android.R

class EditItemFragmentDirections private constructor() {
  data class ViewItem(
    val itemId: Long = -1L,
    val position: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.viewItem

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("itemId", this.itemId)
        result.putInt("position", this.position)
        return result
      }
  }

  companion object {
    fun viewItem(itemId: Long = -1L, position: Int = -1): NavDirections = ViewItem(itemId, position)
  }
}
