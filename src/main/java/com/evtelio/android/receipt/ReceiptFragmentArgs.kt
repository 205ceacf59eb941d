/*
 * Carries the single required `swapId` navigation argument and converts it to and from a `Bundle`
 * or `SavedStateHandle` under the key "swapId". Both readers reject a missing value with
 * `IllegalArgumentException` instead of substituting a default.
 */
package com.evtelio.android.receipt

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReceiptFragmentArgs(
  val swapId: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("swapId", this.swapId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("swapId", this.swapId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReceiptFragmentArgs {
      bundle.setClassLoader(ReceiptFragmentArgs::class.java.classLoader)
      val __swapId : Long
      // The explicit `containsKey` check is needed because `getLong` returns 0 for an absent key,
      // which would otherwise pass as a valid id.
      if (bundle.containsKey("swapId")) {
        __swapId = bundle.getLong("swapId")
      } else {
        throw IllegalArgumentException("Required argument \"swapId\" is missing and does not have an android:defaultValue")
      }
      return ReceiptFragmentArgs(__swapId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReceiptFragmentArgs {
      val __swapId : Long?
      if (savedStateHandle.contains("swapId")) {
        __swapId = savedStateHandle["swapId"]
        // The key may exist with a null value; that is rejected because `swapId` is a non-null
        // `Long`.
        if (__swapId == null) {
          throw IllegalArgumentException("Argument \"swapId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"swapId\" is missing and does not have an android:defaultValue")
      }
      return ReceiptFragmentArgs(__swapId)
    }
  }
}
