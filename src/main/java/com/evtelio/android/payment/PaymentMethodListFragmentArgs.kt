/*
 * Carries the arguments for a payment method list screen: a required Source and an optional
 * PaymentMethod that defaults to null. toBundle and toSavedStateHandle write the values under the
 * keys "source" and "selectedPaymentMethod", and fromBundle and fromSavedStateHandle read the same
 * keys back, so the key strings must match across all four methods. Each method checks at run time
 * whether the static type is Parcelable or Serializable and stores or reads the value that way. A
 * Source that is neither fails with UnsupportedOperationException.
 */
package com.evtelio.android.payment

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.evtelio.android.analytics.Source
import com.evtelio.android.model.PaymentMethod

import java.io.Serializable

/**
 * The null default is also what both readers return when the selectedPaymentMethod key is absent.
 */
data class PaymentMethodListFragmentArgs(
    val source: Source,
    val selectedPaymentMethod: PaymentMethod? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class and not on the value, so every instance takes the same branch.
        // Parcelable wins when a type implements both, and a Kotlin enum takes the Serializable
        // branch because every enum implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
            result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
            result.putSerializable("source", this.source as Serializable)
        } else {
            throw UnsupportedOperationException(Source::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike source, this has no else branch: a PaymentMethod that is neither type leaves the
        // key out, and fromBundle then reads null. A null selectedPaymentMethod is still written,
        // as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
            result.putParcelable("selectedPaymentMethod",
                    this.selectedPaymentMethod as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
            result.putSerializable("selectedPaymentMethod",
                    this.selectedPaymentMethod as Serializable?)
        }
        return result
    }

    /**
     * Uses the same branch order as toBundle and the same handling for each property, but writes
     * into a fresh SavedStateHandle.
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
        if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
            result.set("selectedPaymentMethod", this.selectedPaymentMethod as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
            result.set("selectedPaymentMethod", this.selectedPaymentMethod as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentMethodListFragmentArgs {
            // Gives the Bundle this class's loader, so app-defined Parcelable values can be
            // unmarshalled when they are read.
            bundle.setClassLoader(PaymentMethodListFragmentArgs::class.java.classLoader)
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
            val __selectedPaymentMethod : PaymentMethod?
            if (bundle.containsKey("selectedPaymentMethod")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
                    __selectedPaymentMethod = bundle.get("selectedPaymentMethod") as PaymentMethod?
                } else {
                    throw UnsupportedOperationException(PaymentMethod::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key and a key mapped to null both produce null, so the two cases
                // cannot be told apart after reading.
                __selectedPaymentMethod = null
            }
            return PaymentMethodListFragmentArgs(__source, __selectedPaymentMethod)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentMethodListFragmentArgs {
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
            val __selectedPaymentMethod : PaymentMethod?
            if (savedStateHandle.contains("selectedPaymentMethod")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
                    __selectedPaymentMethod =
                    savedStateHandle.get<PaymentMethod?>("selectedPaymentMethod")
                } else {
                    throw UnsupportedOperationException(PaymentMethod::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __selectedPaymentMethod = null
            }
            return PaymentMethodListFragmentArgs(__source, __selectedPaymentMethod)
        }
    }
}
