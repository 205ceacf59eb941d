/*
 * Carries the two values the add-payment-method screen needs, a drop-in result and an analytics
 * source, and converts them to and from a Bundle or a SavedStateHandle. Both writers store each
 * value under a fixed key, "dropInResult" or "source", and both readers look up the same keys, so
 * renaming a key on one side means renaming it on the other. A value is stored as Parcelable when
 * its type is Parcelable and as Serializable otherwise. The readers reject a missing key or a null
 * value with IllegalArgumentException.
 */
package com.evtelio.android.payment.braintree

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.braintreepayments.api.dropin.DropInResult
import com.evtelio.android.analytics.Source
import androidx.navigation.NavArgs
import java.io.Serializable

data class AddBraintreePaymentMethodFragmentArgs(
    val dropInResult: DropInResult,
    val source: Source,
) : NavArgs {
    /**
     * Builds a new Bundle on each call. The type checks test the declared classes, not the runtime
     * objects, so the same branch is taken on every call.
     */
    fun toBundle(): Bundle =
        Bundle().apply {
            // Parcelable is tested before Serializable, so a type that implements both is written
            // with putParcelable. fromBundle reads either form through the same untyped get.
            if (Parcelable::class.java.isAssignableFrom(DropInResult::class.java)) {
                putParcelable("dropInResult", this@AddBraintreePaymentMethodFragmentArgs.dropInResult as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DropInResult::class.java)) {
                putSerializable("dropInResult", this@AddBraintreePaymentMethodFragmentArgs.dropInResult as Serializable)
            } else {
                // Reached only when the type implements neither interface. An enum type never
                // lands here, because every Java enum is Serializable.
                throw UnsupportedOperationException(
                    DropInResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
                putParcelable("source", this@AddBraintreePaymentMethodFragmentArgs.source as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
                putSerializable("source", this@AddBraintreePaymentMethodFragmentArgs.source as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Source::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

    /**
     * Mirrors toBundle, with the same keys and the same Parcelable-then-Serializable order, but
     * writes into a fresh SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            if (Parcelable::class.java.isAssignableFrom(DropInResult::class.java)) {
                set("dropInResult", this@AddBraintreePaymentMethodFragmentArgs.dropInResult as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DropInResult::class.java)) {
                set("dropInResult", this@AddBraintreePaymentMethodFragmentArgs.dropInResult as Serializable)
            } else {
                throw UnsupportedOperationException(
                    DropInResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
                set("source", this@AddBraintreePaymentMethodFragmentArgs.source as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
                set("source", this@AddBraintreePaymentMethodFragmentArgs.source as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Source::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AddBraintreePaymentMethodFragmentArgs {
            val dropInResultValue: DropInResult?
            bundle.setClassLoader(AddBraintreePaymentMethodFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("dropInResult")) {
                if (Parcelable::class.java.isAssignableFrom(DropInResult::class.java)
                    || Serializable::class.java.isAssignableFrom(DropInResult::class.java)
                ) {
                    // The untyped get returns whatever was stored under the key. The cast throws
                    // ClassCastException if another type was stored there. A stored null passes
                    // the cast and is caught just below.
                    dropInResultValue = bundle.get("dropInResult") as DropInResult?
                } else {
                    throw UnsupportedOperationException(
                        DropInResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is an error, like a missing key, because
                // the constructor takes only non-null values. For example, a Bundle built with
                // putParcelable("dropInResult", null) fails here with the non-null message.
                if (dropInResultValue == null) {
                    throw IllegalArgumentException("Argument \"dropInResult\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dropInResult\" is missing and does not have an android:defaultValue")
            }

            // The source argument is read the same way as dropInResult, and the class loader set
            // above still applies.
            val sourceValue: Source?
            if (bundle.containsKey("source")) {
                if (Parcelable::class.java.isAssignableFrom(Source::class.java)
                    || Serializable::class.java.isAssignableFrom(Source::class.java)
                ) {
                    sourceValue = bundle.get("source") as Source?
                } else {
                    throw UnsupportedOperationException(
                        Source::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (sourceValue == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            // After the null checks, smart casts let both nullable locals pass as non-null
            // constructor arguments.
            return AddBraintreePaymentMethodFragmentArgs(
                dropInResult = dropInResultValue,
                source = sourceValue
            )
        }

        /**
         * Applies the same presence, type and null checks as fromBundle, but with no class loader
         * step. The typed get takes its type from the declared local.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddBraintreePaymentMethodFragmentArgs {
            val dropInResultValue: DropInResult?
            if (savedStateHandle.contains("dropInResult")) {
                if (Parcelable::class.java.isAssignableFrom(DropInResult::class.java)
                    || Serializable::class.java.isAssignableFrom(DropInResult::class.java)
                ) {
                    dropInResultValue = savedStateHandle.get("dropInResult")
                } else {
                    throw UnsupportedOperationException(
                        DropInResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (dropInResultValue == null) {
                    throw IllegalArgumentException("Argument \"dropInResult\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dropInResult\" is missing and does not have an android:defaultValue")
            }

            val sourceValue: Source?
            if (savedStateHandle.contains("source")) {
                if (Parcelable::class.java.isAssignableFrom(Source::class.java)
                    || Serializable::class.java.isAssignableFrom(Source::class.java)
                ) {
                    sourceValue = savedStateHandle.get("source")
                } else {
                    throw UnsupportedOperationException(
                        Source::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // As in fromBundle, a present but null source fails here rather than reaching the
                // constructor.
                if (sourceValue == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            return AddBraintreePaymentMethodFragmentArgs(
                dropInResult = dropInResultValue,
                source = sourceValue
            )
        }
    }
}
