/*
 * Carries the single required Source argument for the cart checkout screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "source". Writing and reading choose the
 * Parcelable or Serializable path by checking which interface the Source class implements. Reading
 * rejects a missing key and a null value, so a round trip through either container gives back an
 * instance holding the stored Source.
 */
package com.evtelio.android.cart

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.evtelio.android.analytics.Source
import java.io.Serializable

data class CartCheckoutFragmentArgs(val source: Source) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks at the declared Source class, not the runtime object, so every instance
        // takes the same branch. Parcelable wins when Source implements both interfaces. Enum
        // classes implement Serializable, so they take the second branch.
        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
            result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
            result.putSerializable("source", this.source as Serializable)
        } else {
            throw UnsupportedOperationException(Source::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Follows toBundle key for key, so fromSavedStateHandle can read what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
            result.set("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
            result.set("source", this.source as Serializable)
        } else {
            throw UnsupportedOperationException(Source::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CartCheckoutFragmentArgs {
            // The class loader is set before reading so the Bundle can unmarshal a Parcelable
            // Source with this app's classes.
            bundle.classLoader = CartCheckoutFragmentArgs::class.java.classLoader
            val source : Source?
            if (bundle.containsKey("source")) {
                // Both supported kinds are read with the same untyped get and a cast. A stored
                // value of another type fails the cast with ClassCastException, not with the
                // IllegalArgumentException below.
                if (Parcelable::class.java.isAssignableFrom(Source::class.java) || Serializable::class.java.isAssignableFrom(Source::class.java)) {
                    source = bundle.get("source") as Source?
                } else {
                    throw UnsupportedOperationException(Source::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected apart from a missing key, so
                // source is non-null at the constructor call.
                if (source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Source has no default, so a missing key is an error rather than a fallback.
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            return CartCheckoutFragmentArgs(source)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CartCheckoutFragmentArgs {
            // Applies the same presence and null checks as fromBundle, reading through the
            // handle's typed get instead of a Bundle.
            val source : Source?
            if (savedStateHandle.contains("source")) {
                if (Parcelable::class.java.isAssignableFrom(Source::class.java) || Serializable::class.java.isAssignableFrom(Source::class.java)) {
                    source = savedStateHandle.get<Source?>("source")
                } else {
                    throw UnsupportedOperationException(Source::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            return CartCheckoutFragmentArgs(source)
        }
    }
}
