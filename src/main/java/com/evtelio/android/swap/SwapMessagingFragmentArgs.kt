/*
 * Carries the single required swap id navigation argument and converts it to and from a Bundle and
 * a SavedStateHandle, both keyed by "swapId". Reading from either form throws
 * IllegalArgumentException when the key is absent.
 */
package com.evtelio.android.swap

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SwapMessagingFragmentArgs(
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
        fun fromBundle(bundle: Bundle): SwapMessagingFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any values are read.
            bundle.classLoader = SwapMessagingFragmentArgs::class.java.classLoader
            val __swapId : Long
            // The key is checked first because getLong returns 0 for a missing key, and that 0
            // would be accepted as a real id.
            if (bundle.containsKey("swapId")) {
                __swapId = bundle.getLong("swapId")
            } else {
                throw IllegalArgumentException("Required argument \"swapId\" is missing and does not have an android:defaultValue")
            }
            return SwapMessagingFragmentArgs(__swapId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SwapMessagingFragmentArgs {
            val __swapId : Long?
            if (savedStateHandle.contains("swapId")) {
                __swapId = savedStateHandle["swapId"]
                // The handle can store null under the key, so the key being present is not enough,
                // and a stored null is rejected too.
                if (__swapId == null) {
                    throw IllegalArgumentException("Argument \"swapId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"swapId\" is missing and does not have an android:defaultValue")
            }
            return SwapMessagingFragmentArgs(__swapId)
        }
    }
}
