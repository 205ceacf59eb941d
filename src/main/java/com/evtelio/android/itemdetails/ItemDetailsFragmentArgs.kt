/*
 * Carries the item details screen's arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "itemId" and "position". itemId is a required long and position
 * is an int that defaults to -1. Both readers follow the same rules: a missing position falls back
 * to -1, and a missing itemId throws IllegalArgumentException. The handle reader also rejects a
 * key that is present but holds null.
 */
package com.evtelio.android.itemdetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ItemDetailsFragmentArgs(
  val itemId: Long,
  val position: Int = -1
) : NavArgs {
  /**
   * Both keys are always written, so a default position of -1 is stored explicitly and reads back
   * as -1.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("position", this.position)
    result.putLong("itemId", this.itemId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["position"] = this.position
    result["itemId"] = this.itemId
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ItemDetailsFragmentArgs {
      bundle.setClassLoader(ItemDetailsFragmentArgs::class.java.classLoader)
      val __position : Int
      if (bundle.containsKey("position")) {
        __position = bundle.getInt("position")
      } else {
        __position = -1
      }
      val __itemId : Long
      if (bundle.containsKey("itemId")) {
        __itemId = bundle.getLong("itemId")
      } else {
        throw IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue")
      }
      // Example: a bundle holding only itemId 7 yields ItemDetailsFragmentArgs(7, -1).
      return ItemDetailsFragmentArgs(__itemId, __position)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ItemDetailsFragmentArgs {
      val __position : Int?
      if (savedStateHandle.contains("position")) {
        __position = savedStateHandle["position"]
        if (__position == null) {
          throw IllegalArgumentException("Argument \"position\" of type integer does not support null values")
        }
      } else {
        __position = -1
      }
      val __itemId : Long?
      if (savedStateHandle.contains("itemId")) {
        __itemId = savedStateHandle["itemId"]
        if (__itemId == null) {
          throw IllegalArgumentException("Argument \"itemId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue")
      }
      return ItemDetailsFragmentArgs(__itemId, __position)
    }
  }
}
