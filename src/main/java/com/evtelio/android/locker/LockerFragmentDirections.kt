/*
 * Offers the locker screen's two navigation actions. viewItem's itemId and position default to -1.
 * editItem requires an itemId.
 */
package com.evtelio.android.locker

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evtelio.android.R

class LockerFragmentDirections private constructor() {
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

  data class EditItem(
    val itemId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.editItem

    /**
     * Each read builds a new Bundle.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key matches the one EditItemFragmentArgs.fromBundle requires, so the edit screen can
        // read it back.
        result.putLong("itemId", this.itemId)
        return result
      }
  }

  companion object {
    fun viewItem(itemId: Long = -1L, position: Int = -1): NavDirections =
        ViewItem(itemId, position)

    fun editItem(itemId: Long): NavDirections = EditItem(itemId)
  }
}
