/*
 * Holds the three navigation arguments of the print-receipt screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys swapIds, returnIds and target. A missing key takes
 * the constructor default: an empty string or Target.LIST. A key that is present but holds null
 * throws IllegalArgumentException. Whether target is stored as Parcelable or as Serializable is
 * decided at run time from the interfaces its class implements.
 */
package com.evtelio.android.receipt

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.evtelio.android.webview.WebViewFragment
import java.io.Serializable

/**
 * These defaults match the values that fromBundle and fromSavedStateHandle use when a key is
 * absent.
 */
data class PrintReceiptFragmentArgs(
    val swapIds: String = "",
    val returnIds: String = "",
    val target: WebViewFragment.Target = WebViewFragment.Target.LIST
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("swapIds", this.swapIds)
        result.putString("returnIds", this.returnIds)
        // If Target implements neither interface, no target key is written. fromBundle then reads
        // the target back as LIST.
        if (Parcelable::class.java.isAssignableFrom(WebViewFragment.Target::class.java)) {
            // Parcelable is checked first, so a type that implements both interfaces is stored as
            // Parcelable.
            result.putParcelable("target", this.target as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WebViewFragment.Target::class.java)) {
            result.putSerializable("target", this.target as Serializable)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("swapIds", this.swapIds)
        result.set("returnIds", this.returnIds)
        if (Parcelable::class.java.isAssignableFrom(WebViewFragment.Target::class.java)) {
            result.set("target", this.target as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WebViewFragment.Target::class.java)) {
            result.set("target", this.target as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrintReceiptFragmentArgs {
            // The class loader is set before any read so that a Parcelable target can be
            // unmarshalled with the app's own classes.
            bundle.setClassLoader(PrintReceiptFragmentArgs::class.java.classLoader)
            val __swapIds : String
            if (bundle.containsKey("swapIds")) {
              // containsKey tells an absent key, which takes the default, apart from a key stored
              // with null, which is rejected. For example, a bundle holding swapIds = null throws
              // instead of yielding "".
              __swapIds = bundle.getString("swapIds") ?:
                  throw IllegalArgumentException("Argument \"swapIds\" is marked as non-null but was passed a null value.")
            } else {
              __swapIds = ""
            }
            val __returnIds : String
            if (bundle.containsKey("returnIds")) {
              __returnIds = bundle.getString("returnIds") ?:
                  throw IllegalArgumentException("Argument \"returnIds\" is marked as non-null but was passed a null value.")
            } else {
              __returnIds = ""
            }
            val __target : WebViewFragment.Target
            if (bundle.containsKey("target")) {
              if (Parcelable::class.java.isAssignableFrom(WebViewFragment.Target::class.java) ||
                  Serializable::class.java.isAssignableFrom(WebViewFragment.Target::class.java)) {
                // The untyped get is followed by a cast. A stored object of another type fails
                // here with ClassCastException.
                __target = bundle.get("target") as WebViewFragment.Target? ?:
                    throw IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value.")
              } else {
                throw UnsupportedOperationException(WebViewFragment.Target::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
              }
            } else {
              __target = WebViewFragment.Target.LIST
            }
            return PrintReceiptFragmentArgs(__swapIds, __returnIds, __target)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PrintReceiptFragmentArgs {
            // The variable is declared nullable so the value read from the handle can be
            // null-checked before it reaches the constructor, which needs a non-null String.
            val __swapIds : String?
            if (savedStateHandle.contains("swapIds")) {
              __swapIds = savedStateHandle["swapIds"]
              if (__swapIds == null) {
                throw IllegalArgumentException("Argument \"swapIds\" is marked as non-null but was passed a null value")
              }
            } else {
              __swapIds = ""
            }
            val __returnIds : String?
            if (savedStateHandle.contains("returnIds")) {
              __returnIds = savedStateHandle["returnIds"]
              if (__returnIds == null) {
                throw IllegalArgumentException("Argument \"returnIds\" is marked as non-null but was passed a null value")
              }
            } else {
              __returnIds = ""
            }
            val __target : WebViewFragment.Target?
            if (savedStateHandle.contains("target")) {
              if (Parcelable::class.java.isAssignableFrom(WebViewFragment.Target::class.java) ||
                  Serializable::class.java.isAssignableFrom(WebViewFragment.Target::class.java)) {
                // The handle's get is generic, so the value takes its type from the declared
                // variable without an explicit cast.
                __target = savedStateHandle["target"]
                if (__target == null) {
                  throw IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value")
                }
              } else {
                throw UnsupportedOperationException(WebViewFragment.Target::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
              }
            } else {
              __target = WebViewFragment.Target.LIST
            }
            // Round trip: PrintReceiptFragmentArgs("x", "", LIST).toSavedStateHandle() passed here
            // gives back an equal instance, because data class equality compares all three fields.
            return PrintReceiptFragmentArgs(__swapIds, __returnIds, __target)
        }
    }
}
