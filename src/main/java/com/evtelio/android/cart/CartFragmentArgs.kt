/*
 * Moves the cart screen's one required argument, `source`, between a typed object and either a
 * Bundle or a SavedStateHandle, always under the key "source". The write methods pick Parcelable
 * storage when Source implements Parcelable, otherwise Serializable, and throw if it implements
 * neither. The read methods accept the value only if the key is present and non-null. Both
 * directions must use the same key string for a round trip to work.
 */
package com.evtelio.android.cart

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.evtelio.android.analytics.Source
import java.io.Serializable

data class CartFragmentArgs(
    val source: Source
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Source implementing both interfaces is stored as
        // Parcelable; because the check is on the class rather than the value, every call takes
        // the same branch.
        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
            result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
            result.putSerializable("source", this.source as Serializable)
        } else {
            // Reached only when Source implements neither interface, in which case every call
            // throws.
            throw UnsupportedOperationException(Source::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
            // SavedStateHandle.set stores the value under the same key that fromSavedStateHandle
            // reads.
            result.set("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
            result.set("source", this.source as Serializable)
        } else {
            throw UnsupportedOperationException(Source::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CartFragmentArgs {
            // Setting the class loader lets the bundle unmarshal app classes such as a parcelable
            // Source when the value is read.
            bundle.setClassLoader(CartFragmentArgs::class.java.classLoader)
            val __source : Source?
            if (bundle.containsKey("source")) {
                if (Parcelable::class.java.isAssignableFrom(Source::class.java) ||
                        Serializable::class.java.isAssignableFrom(Source::class.java)) {
                    // The nullable cast lets a stored null get through here, so the null check
                    // below reports it with its own message.
                    __source = bundle.get("source") as Source?
                } else {
                    throw UnsupportedOperationException(Source::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key fails here, while a key that is present but holds null fails at
                // the null check below.
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            if (__source == null) {
                throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            }
            return CartFragmentArgs(__source)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CartFragmentArgs {
            val __source : Source?
            if (savedStateHandle.contains("source")) {
                if (Parcelable::class.java.isAssignableFrom(Source::class.java) ||
                        Serializable::class.java.isAssignableFrom(Source::class.java)) {
                    // If the key holds null, this returns null and the check below throws.
                    __source = savedStateHandle.get<Source?>("source")
                } else {
                    throw UnsupportedOperationException(Source::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            if (__source == null) {
                throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value")
            }
            return CartFragmentArgs(__source)
        }
    }
}
