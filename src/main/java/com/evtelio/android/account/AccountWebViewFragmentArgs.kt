/*
 * Holds the account web view's navigation arguments: a required target and an optional path
 * string. It writes them to a Bundle or SavedStateHandle and reads them back, using the keys
 * "target" and "pathExtra" on both sides. How the target is stored depends on whether the
 * WebViewFragment.Target class is Parcelable or Serializable. Both read paths throw when the
 * target is missing or null, and treat a missing path as null.
 */
package com.evtelio.android.account

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.evtelio.android.webview.WebViewFragment
import java.io.Serializable

data class AccountWebViewFragmentArgs(
  val target: WebViewFragment.Target,
  val pathExtra: String? = null,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Tests the declared Target class, not the instance, so one branch is chosen for every value;
    // an enum type takes the Serializable branch because java.lang.Enum implements Serializable.
    if (Parcelable::class.java.isAssignableFrom(WebViewFragment.Target::class.java)) {
      result.putParcelable("target", this.target as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WebViewFragment.Target::class.java)) {
      result.putSerializable("target", this.target as Serializable)
    } else {
      throw UnsupportedOperationException(WebViewFragment.Target::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null pathExtra is still stored, so the key exists and fromBundle reads null back from it.
    result.putString("pathExtra", this.pathExtra)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(WebViewFragment.Target::class.java)) {
      result.set("target", this.target as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WebViewFragment.Target::class.java)) {
      result.set("target", this.target as Serializable)
    } else {
      throw UnsupportedOperationException(WebViewFragment.Target::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("pathExtra", this.pathExtra)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AccountWebViewFragmentArgs {
      // Lets the bundle resolve the app's own classes when it unmarshals a Parcelable or
      // Serializable target.
      bundle.setClassLoader(AccountWebViewFragmentArgs::class.java.classLoader)
      val __target : WebViewFragment.Target?
      if (bundle.containsKey("target")) {
        if (Parcelable::class.java.isAssignableFrom(WebViewFragment.Target::class.java) ||
            Serializable::class.java.isAssignableFrom(WebViewFragment.Target::class.java)) {
          // Casting to the nullable type lets a stored null reach the explicit check below instead
          // of failing inside the cast.
          __target = bundle.get("target") as WebViewFragment.Target?
        } else {
          throw UnsupportedOperationException(WebViewFragment.Target::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__target == null) {
          throw IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value.")
        }
      } else {
        // For example, a bundle holding only "pathExtra" fails here, because target has no
        // default.
        throw IllegalArgumentException("Required argument \"target\" is missing and does not have an android:defaultValue")
      }
      val __pathExtra : String?
      if (bundle.containsKey("pathExtra")) {
        __pathExtra = bundle.getString("pathExtra")
      } else {
        __pathExtra = null
      }
      return AccountWebViewFragmentArgs(__target, __pathExtra)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountWebViewFragmentArgs {
      val __target : WebViewFragment.Target?
      if (savedStateHandle.contains("target")) {
        if (Parcelable::class.java.isAssignableFrom(WebViewFragment.Target::class.java) ||
            Serializable::class.java.isAssignableFrom(WebViewFragment.Target::class.java)) {
          __target = savedStateHandle.get<WebViewFragment.Target?>("target")
        } else {
          throw UnsupportedOperationException(WebViewFragment.Target::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__target == null) {
          throw IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"target\" is missing and does not have an android:defaultValue")
      }
      val __pathExtra : String?
      if (savedStateHandle.contains("pathExtra")) {
        __pathExtra = savedStateHandle.get<String?>("pathExtra")
      } else {
        __pathExtra = null
      }
      return AccountWebViewFragmentArgs(__target, __pathExtra)
    }
  }
}
