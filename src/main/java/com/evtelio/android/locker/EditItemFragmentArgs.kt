/*
 * Holds the edit screen's single required itemId and converts it to and from a Bundle or a
 * SavedStateHandle under the key "itemId". Both from- methods reject a missing key with
 * IllegalArgumentException.
 */
package com.evtelio.android.locker

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditItemFragmentArgs(
  val itemId: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("itemId", this.itemId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("itemId", this.itemId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditItemFragmentArgs {
      // Sets the class loader before reading, so parcelable values in the bundle can be
      // unmarshalled.
      bundle.setClassLoader(EditItemFragmentArgs::class.java.classLoader)
      val __itemId : Long
      // The key check is needed because getLong returns 0 for a missing key, which could not be
      // told apart from a real id of 0.
      if (bundle.containsKey("itemId")) {
        __itemId = bundle.getLong("itemId")
      } else {
        throw IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue")
      }
      return EditItemFragmentArgs(__itemId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditItemFragmentArgs {
      val __itemId : Long?
      if (savedStateHandle.contains("itemId")) {
        // The handle can hold a null under a present key; a Long field cannot take it, so that
        // case is rejected below.
        __itemId = savedStateHandle["itemId"]
        if (__itemId == null) {
          throw IllegalArgumentException("Argument \"itemId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue")
      }
      return EditItemFragmentArgs(__itemId)
    }
  }
}
