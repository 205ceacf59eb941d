/*
 * Carries a swap id and a SwapAction as navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "swapId" and "action". The writers store swapId as a
 * long and choose a Parcelable or Serializable write for the action by a runtime class test. The
 * readers require both keys, reject a null action and cast the values back. The key strings must
 * match between each writer and its reader.
 */
package com.evtelio.android

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.evtelio.android.model.swap.SwapAction
import java.io.Serializable

data class DisputesGraphXmlArgs(
    val swapId: Long,
    val action: SwapAction,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("swapId", this.swapId)
        // Parcelable is tested first, so it wins when SwapAction implements both interfaces; an
        // enum SwapAction takes the Serializable branch.
        if (Parcelable::class.java.isAssignableFrom(SwapAction::class.java)) {
            result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SwapAction::class.java)) {
            result.putSerializable("action", this.action as Serializable)
        } else {
            throw UnsupportedOperationException(
                SwapAction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // set boxes swapId as a Long, which is the type that the nullable Long cast in
        // fromSavedStateHandle accepts.
        result.set("swapId", this.swapId)
        if (Parcelable::class.java.isAssignableFrom(SwapAction::class.java)) {
            result.set("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SwapAction::class.java)) {
            result.set("action", this.action as Serializable)
        } else {
            throw UnsupportedOperationException(
                SwapAction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DisputesGraphXmlArgs {
            // Needed before reading so that a Parcelable action of an app class can be unparcelled
            // with this app's class loader.
            bundle.setClassLoader(DisputesGraphXmlArgs::class.java.classLoader)
            val swapId: Long
            if (!bundle.containsKey("swapId")) {
                throw IllegalArgumentException("Required argument \"swapId\" is missing and does not have an android:defaultValue")
            } else {
                // The containsKey check above keeps a missing key from reading as getLong's
                // default of 0. A non-long value under the key still reads as 0 instead of
                // throwing.
                swapId = bundle.getLong("swapId")
            }

            val action: SwapAction
            if (!bundle.containsKey("action")) {
                throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
            } else {
                val actionValue: SwapAction?
                if (Parcelable::class.java.isAssignableFrom(SwapAction::class.java) || Serializable::class.java.isAssignableFrom(SwapAction::class.java)) {
                    actionValue = bundle.get("action") as SwapAction?
                    if (actionValue == null) {
                        throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SwapAction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                action = actionValue
            }

            return DisputesGraphXmlArgs(swapId, action)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DisputesGraphXmlArgs {
            val swapId: Long
            if (!savedStateHandle.contains("swapId")) {
                throw IllegalArgumentException("Required argument \"swapId\" is missing and does not have an android:defaultValue")
            } else {
                // Reading through a nullable Long lets a stored null reach an explicit check.
                // fromBundle has no such check because getLong never returns null.
                val swapIdValue: Long?
                swapIdValue = savedStateHandle.get<Any?>("swapId") as Long?
                if (swapIdValue == null) {
                    throw IllegalArgumentException("Argument \"swapId\" of type long does not support null values")
                }

                swapId = swapIdValue
            }

            val action: SwapAction
            if (!savedStateHandle.contains("action")) {
                throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
            } else {
                val actionValue: SwapAction?
                if (Parcelable::class.java.isAssignableFrom(SwapAction::class.java) || Serializable::class.java.isAssignableFrom(SwapAction::class.java)) {
                    // A stored value of another type fails the SwapAction? cast with
                    // ClassCastException before the null check runs.
                    actionValue = savedStateHandle.get<Any?>("action") as SwapAction?
                    if (actionValue == null) {
                        throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value")
                    }

                    action = actionValue
                } else {
                    throw UnsupportedOperationException(SwapAction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }

            return DisputesGraphXmlArgs(swapId, action)
        }
    }
}
