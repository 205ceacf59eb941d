/*
 * Carries the two arguments of PaymentMethodNavigationFragment, a Source and a Braintree
 * DropInResult, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "source" and "dropInResult". The navArgs delegate in that fragment builds an instance from the
 * fragment's arguments through fromBundle, and the fragment passes both values on to the next
 * destination. Both keys must be present when reading, and only dropInResult may hold null.
 */
package com.evtelio.android.payment

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.braintreepayments.api.dropin.DropInResult
import com.evtelio.android.analytics.Source

import java.io.Serializable

/**
 * dropInResult is nullable but has no default, so callers must pass it explicitly, and both
 * readers below require its key.
 */
data class PaymentMethodNavigationFragmentArgs(
    val source: Source,
    val dropInResult: DropInResult?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class and not on the value, so the route is fixed per type:
        // Parcelable first, then Serializable, which also covers Kotlin enums because every enum
        // implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
            result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
            result.putSerializable("source", this.source as Serializable)
        } else {
            throw UnsupportedOperationException(Source::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null dropInResult passes through the nullable cast and is stored under the key, so
        // fromBundle later finds the key and returns null. A type that is neither Parcelable nor
        // Serializable throws here rather than leaving the key out.
        if (Parcelable::class.java.isAssignableFrom(DropInResult::class.java)) {
            result.putParcelable("dropInResult", this.dropInResult as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DropInResult::class.java)) {
            result.putSerializable("dropInResult", this.dropInResult as Serializable?)
        } else {
            throw UnsupportedOperationException(DropInResult::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same branch order and exceptions as toBundle, but writes into a fresh
     * SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
            result.set("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
            result.set("source", this.source as Serializable)
        } else {
            throw UnsupportedOperationException(Source::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(DropInResult::class.java)) {
            result.set("dropInResult", this.dropInResult as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DropInResult::class.java)) {
            result.set("dropInResult", this.dropInResult as Serializable?)
        } else {
            throw UnsupportedOperationException(DropInResult::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentMethodNavigationFragmentArgs {
            // Gives the Bundle this class's loader, so a Parcelable DropInResult or Source can be
            // unmarshalled with the app's classes.
            bundle.setClassLoader(PaymentMethodNavigationFragmentArgs::class.java.classLoader)
            val __source : Source?
            if (bundle.containsKey("source")) {
                if (Parcelable::class.java.isAssignableFrom(Source::class.java) ||
                        Serializable::class.java.isAssignableFrom(Source::class.java)) {
                    // bundle.get returns Any?, so a value of another type under this key fails
                    // here with ClassCastException.
                    __source = bundle.get("source") as Source?
                } else {
                    throw UnsupportedOperationException(Source::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Example: {"source": null} throws here, and {} throws in the else branch below;
                // both throw IllegalArgumentException, with different messages.
                if (__source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but " +
                            "was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does " +
                        "not have an android:defaultValue")
            }
            val __dropInResult : DropInResult?
            if (bundle.containsKey("dropInResult")) {
                if (Parcelable::class.java.isAssignableFrom(DropInResult::class.java) ||
                        Serializable::class.java.isAssignableFrom(DropInResult::class.java)) {
                    // Stays null when the key maps to null, and PaymentMethodNavigationFragment
                    // then fails on its !! of this value.
                    __dropInResult = bundle.get("dropInResult") as DropInResult?
                } else {
                    throw UnsupportedOperationException(DropInResult::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key throws even though the property is nullable, because the
                // constructor gives it no default.
                throw IllegalArgumentException("Required argument \"dropInResult\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return PaymentMethodNavigationFragmentArgs(__source, __dropInResult)
        }

        /**
         * Applies the same presence, null and type rules as fromBundle, reading through contains
         * and get; no class loader is set here.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PaymentMethodNavigationFragmentArgs {
            val __source : Source?
            if (savedStateHandle.contains("source")) {
                if (Parcelable::class.java.isAssignableFrom(Source::class.java) ||
                        Serializable::class.java.isAssignableFrom(Source::class.java)) {
                    __source = savedStateHandle.get<Source?>("source")
                } else {
                    throw UnsupportedOperationException(Source::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but " +
                            "was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does " +
                        "not have an android:defaultValue")
            }
            val __dropInResult : DropInResult?
            if (savedStateHandle.contains("dropInResult")) {
                if (Parcelable::class.java.isAssignableFrom(DropInResult::class.java) ||
                        Serializable::class.java.isAssignableFrom(DropInResult::class.java)) {
                    __dropInResult = savedStateHandle.get<DropInResult?>("dropInResult")
                } else {
                    throw UnsupportedOperationException(DropInResult::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dropInResult\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return PaymentMethodNavigationFragmentArgs(__source, __dropInResult)
        }
    }
}
