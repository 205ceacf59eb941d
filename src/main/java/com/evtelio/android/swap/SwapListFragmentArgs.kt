/*
 * Holds the two required navigation arguments, a SwapType and a SwapScope, and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "type" and "scope". The writers choose
 * Parcelable or Serializable storage by checking the declared class rather than the instance. They
 * throw UnsupportedOperationException when the class is neither. The readers check type before
 * scope, and they reject a missing key or a null value with IllegalArgumentException. The keys
 * written by toBundle and toSavedStateHandle must therefore match the keys read by fromBundle and
 * fromSavedStateHandle.
 */
package com.evtelio.android.swap

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.evtelio.android.model.swap.SwapScope
import com.evtelio.android.model.swap.SwapType
import java.io.Serializable

/**
 * Both fields are non-null, so every reader below must reject an absent or null value instead of
 * supplying a default.
 */
data class SwapListFragmentArgs(
    val type: SwapType,
    val scope: SwapScope
) : NavArgs {

    /**
     * The casts below are checked only by class: each one runs only in the branch whose
     * isAssignableFrom test has already passed for SwapType or SwapScope.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        when {
            // Parcelable is tried first, so a class implementing both interfaces is stored with
            // putParcelable. An enum that is not Parcelable falls through to the Serializable
            // branch, because Java enums are Serializable.
            Parcelable::class.java.isAssignableFrom(SwapType::class.java) -> {
                result.putParcelable("type", this.type as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(SwapType::class.java) -> {
                result.putSerializable("type", this.type as Serializable)
            }
            else -> throw UnsupportedOperationException(SwapType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        when {
            Parcelable::class.java.isAssignableFrom(SwapScope::class.java) -> {
                result.putParcelable("scope", this.scope as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(SwapScope::class.java) -> {
                result.putSerializable("scope", this.scope as Serializable)
            }
            else -> throw UnsupportedOperationException(SwapScope::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle key for key and branch for branch, but stores the values into a new
     * SavedStateHandle through set.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        when {
            Parcelable::class.java.isAssignableFrom(SwapType::class.java) -> {
                result.set("type", this.type as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(SwapType::class.java) -> {
                result.set("type", this.type as Serializable)
            }
            else -> throw UnsupportedOperationException(SwapType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        when {
            Parcelable::class.java.isAssignableFrom(SwapScope::class.java) -> {
                result.set("scope", this.scope as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(SwapScope::class.java) -> {
                result.set("scope", this.scope as Serializable)
            }
            else -> throw UnsupportedOperationException(SwapScope::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SwapListFragmentArgs {
            // Sets the class loader before any read, so the bundle can unmarshal the app's own
            // Parcelable or Serializable classes.
            bundle.setClassLoader(SwapListFragmentArgs::class.java.classLoader)
            val __type : SwapType?
            if (bundle.containsKey("type")) {
                // The test is on the declared class, so it gives the same outcome for every
                // bundle; only the cast on the next line depends on the value actually stored.
                if (Parcelable::class.java.isAssignableFrom(SwapType::class.java) ||
                        Serializable::class.java.isAssignableFrom(SwapType::class.java)) {
                    __type = bundle.get("type") as SwapType?
                } else {
                    throw UnsupportedOperationException(SwapType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, which
                // keeps both constructor arguments non-null.
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            // This runs only after type has passed, so a bundle that lacks both keys reports the
            // type error and never reaches scope.
            val __scope : SwapScope?
            if (bundle.containsKey("scope")) {
                if (Parcelable::class.java.isAssignableFrom(SwapScope::class.java) ||
                        Serializable::class.java.isAssignableFrom(SwapScope::class.java)) {
                    __scope = bundle.get("scope") as SwapScope?
                } else {
                    throw UnsupportedOperationException(SwapScope::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__scope == null) {
                    throw IllegalArgumentException("Argument \"scope\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"scope\" is missing and does not have an android:defaultValue")
            }
            return SwapListFragmentArgs(__type, __scope)
        }

        /**
         * Applies the same checks in the same order as fromBundle, reading through contains and
         * get. It sets no class loader, unlike fromBundle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SwapListFragmentArgs {
            val __type : SwapType?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(SwapType::class.java) ||
                        Serializable::class.java.isAssignableFrom(SwapType::class.java)) {
                    __type = savedStateHandle.get<SwapType?>("type")
                } else {
                    throw UnsupportedOperationException(SwapType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __scope : SwapScope?
            if (savedStateHandle.contains("scope")) {
                if (Parcelable::class.java.isAssignableFrom(SwapScope::class.java) ||
                        Serializable::class.java.isAssignableFrom(SwapScope::class.java)) {
                    __scope = savedStateHandle.get<SwapScope?>("scope")
                } else {
                    throw UnsupportedOperationException(SwapScope::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__scope == null) {
                    throw IllegalArgumentException("Argument \"scope\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"scope\" is missing and does not have an android:defaultValue")
            }
            return SwapListFragmentArgs(__type, __scope)
        }
    }
}
