/*
 * Carries the swap id and SwapAction that launch DisputesActivity, converting them to and from a
 * Bundle or a SavedStateHandle under the keys "swapId" and "action". The writers and readers must
 * agree on these keys, because each reader throws IllegalArgumentException when a key is absent or
 * holds null. SwapAction is stored as Parcelable or Serializable, depending on which interface its
 * class implements. Any other type throws UnsupportedOperationException on both write and read.
 */
package com.evtelio.android.disputes

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.evtelio.android.model.swap.SwapAction
import java.io.Serializable

data class DisputesActivityArgs(
    val swapId: Long,
    val action: SwapAction
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // For example, swapId 42 is stored as a primitive long and fromBundle reads it back as 42.
        result.putLong("swapId", this.swapId)
        // The check is on the class, not the value, so every call takes the same branch;
        // Parcelable wins if SwapAction implements both.
        if (Parcelable::class.java.isAssignableFrom(SwapAction::class.java)) {
            result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SwapAction::class.java)) {
            result.putSerializable("action", this.action as Serializable)
        } else {
            throw UnsupportedOperationException(SwapAction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // SavedStateHandle boxes the long, which is why fromSavedStateHandle must check the value
        // for null.
        result.set("swapId", this.swapId)
        if (Parcelable::class.java.isAssignableFrom(SwapAction::class.java)) {
            result.set("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SwapAction::class.java)) {
            result.set("action", this.action as Serializable)
        } else {
            throw UnsupportedOperationException(SwapAction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DisputesActivityArgs {
            // Set before any read so the Bundle can unparcel SwapAction with the app's class
            // loader.
            bundle.setClassLoader(DisputesActivityArgs::class.java.classLoader)
            val __swapId : Long
            if (bundle.containsKey("swapId")) {
                __swapId = bundle.getLong("swapId")
            } else {
                throw IllegalArgumentException("Required argument \"swapId\" is missing and does not have an android:defaultValue")
            }
            val __action : SwapAction?
            if (bundle.containsKey("action")) {
                if (Parcelable::class.java.isAssignableFrom(SwapAction::class.java) ||
                        Serializable::class.java.isAssignableFrom(SwapAction::class.java)) {
                    // bundle.get returns either storage form; the cast throws ClassCastException
                    // if the key holds some other type.
                    __action = bundle.get("action") as SwapAction?
                } else {
                    throw UnsupportedOperationException(SwapAction::class.java
                            .name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key.
                if (__action == null) {
                    throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both keys are present and non-null.
            return DisputesActivityArgs(__swapId, __action)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DisputesActivityArgs {
            val __swapId : Long?
            if (savedStateHandle.contains("swapId")) {
                __swapId = savedStateHandle["swapId"]
                // A key that exists but maps to null is rejected because swapId is a non-null Long
                // in the data class.
                if (__swapId == null) {
                    throw IllegalArgumentException("Argument \"swapId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"swapId\" is missing and does not have an android:defaultValue")
            }
            val __action : SwapAction?
            if (savedStateHandle.contains("action")) {
                if (Parcelable::class.java.isAssignableFrom(SwapAction::class.java) ||
                        Serializable::class.java.isAssignableFrom(SwapAction::class.java)) {
                    __action = savedStateHandle.get<SwapAction?>("action")
                } else {
                    throw UnsupportedOperationException(SwapAction::class.java
                            .name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__action == null) {
                    throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
            }
            return DisputesActivityArgs(__swapId, __action)
        }
    }
}
