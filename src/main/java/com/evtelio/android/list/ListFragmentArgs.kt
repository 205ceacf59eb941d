/*
 * Carries the list screen's one navigation argument, a WebViewFragment.Target stored under the key
 * "target", and converts it to and from a Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle write the value, and fromBundle and fromSavedStateHandle read it back. When
 * the key is absent, the readers fall back to Target.LIST. All four methods use the same key
 * string, so changing it in only one place breaks the round trip.
 */
package com.evtelio.android.list

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.evtelio.android.webview.WebViewFragment
import java.io.Serializable

/**
 * Defaults to LIST, the same value the readers use when the key is missing.
 */
data class ListFragmentArgs(
    val target: WebViewFragment.Target = WebViewFragment.Target.LIST
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The type is tested at run time: Parcelable wins, Serializable is the fallback, and if
        // neither applies the Bundle is returned without the key, so fromBundle would later yield
        // LIST.
        if (Parcelable::class.java.isAssignableFrom(WebViewFragment.Target::class.java)) {
            result.putParcelable("target", this.target as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WebViewFragment.Target::class.java)) {
            result.putSerializable("target", this.target as Serializable)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(WebViewFragment.Target::class.java)) {
            result.set("target", this.target as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WebViewFragment.Target::class.java)) {
            result.set("target", this.target as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ListFragmentArgs {
            // Sets this class's loader on the bundle so the stored Target class can be resolved
            // when the bundle is unpacked.
            bundle.setClassLoader(ListFragmentArgs::class.java.classLoader)
            val __target : WebViewFragment.Target?
            if (bundle.containsKey("target")) {
                // This check runs only when the key exists; an absent key never reaches it.
                if (!Parcelable::class.java.isAssignableFrom(WebViewFragment.Target::class.java) &&
                        !Serializable::class.java.isAssignableFrom(WebViewFragment.Target::class.java)) {
                    throw UnsupportedOperationException(WebViewFragment.Target::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, not replaced by the default. A
                // value of any other type makes this cast throw ClassCastException.
                __target = bundle.get("target") as WebViewFragment.Target?
                if (__target == null) {
                    throw IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key yields LIST, matching the constructor default.
                __target = WebViewFragment.Target.LIST
            }
            return ListFragmentArgs(__target)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ListFragmentArgs {
            val __target : WebViewFragment.Target?
            if (savedStateHandle.contains("target")) {
                if (!Parcelable::class.java.isAssignableFrom(WebViewFragment.Target::class.java) &&
                        !Serializable::class.java.isAssignableFrom(WebViewFragment.Target::class.java)) {
                    throw UnsupportedOperationException(WebViewFragment.Target::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Follows the same steps as fromBundle but has no class-loader step; a stored null
                // is rejected the same way.
                __target = savedStateHandle.get<WebViewFragment.Target?>("target")
                if (__target == null) {
                    throw IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value")
                }
            } else {
                __target = WebViewFragment.Target.LIST
            }
            return ListFragmentArgs(__target)
        }
    }
}
