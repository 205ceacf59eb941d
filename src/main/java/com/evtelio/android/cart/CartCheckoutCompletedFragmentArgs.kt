/*
 * Holds the one navigation argument of the completed-checkout screen and converts it to and from a
 * Bundle or a SavedStateHandle. Both writers store the array under the key "itemiztions" as an
 * array of Parcelable. Both readers need that key to be present, even if its value is null, and
 * otherwise throw IllegalArgumentException. When reading, each element is cast back to
 * Itemization.
 */
package com.evtelio.android.cart

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.evtelio.android.model.Itemization

data class CartCheckoutCompletedFragmentArgs(
  val itemiztions: Array<Itemization>?,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
  fun toBundle(): Bundle {
    val result = Bundle()
    // A null array is still stored under the key, so fromBundle later returns a null argument
    // instead of throwing.
    result.putParcelableArray("itemiztions", this.itemiztions as Array<Parcelable>?)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("itemiztions", this.itemiztions as Array<Parcelable>?)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CartCheckoutCompletedFragmentArgs {
      // With the app's class loader set, the Itemization Parcelables can be unmarshalled.
      bundle.setClassLoader(CartCheckoutCompletedFragmentArgs::class.java.classLoader)
      val __itemiztions : Array<Itemization>?
      if (bundle.containsKey("itemiztions")) {
        // Each element is cast separately to build a new typed array, because a Parcelable array
        // cannot be cast to Array<Itemization> as a whole.
        __itemiztions = bundle.getParcelableArray("itemiztions")?.map { it as Itemization }?.toTypedArray()
      } else {
        throw IllegalArgumentException("Required argument \"itemiztions\" is missing and does not have an android:defaultValue")
      }
      return CartCheckoutCompletedFragmentArgs(
          itemiztions = __itemiztions
      )
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CartCheckoutCompletedFragmentArgs {
      val __itemiztions : Array<Itemization>?
      if (savedStateHandle.contains("itemiztions")) {
        // This follows the same per-element conversion as fromBundle, starting from the stored
        // Parcelable array.
        __itemiztions = savedStateHandle.get<Array<Parcelable>?>("itemiztions")
            ?.map { it as Itemization }?.toTypedArray()
      } else {
        throw IllegalArgumentException("Required argument \"itemiztions\" is missing and does not have an android:defaultValue")
      }
      return CartCheckoutCompletedFragmentArgs(
          itemiztions = __itemiztions
      )
    }
  }
}
