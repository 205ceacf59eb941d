/*
 * Holds the single required "token" argument for NewPasswordFragment and converts it to and from a
 * Bundle or a SavedStateHandle. Both writers store it under the key "token", which is the key both
 * readers expect, so a round trip keeps the value. Both readers throw IllegalArgumentException
 * when the token is absent or null.
 */
package com.evtelio.android.account

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NewPasswordFragmentArgs(
  val token: String,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("token", this.token)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("token", this.token)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewPasswordFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(NewPasswordFragmentArgs::class.java.classLoader)
      val __token : String?
      if (bundle.containsKey("token")) {
        __token = bundle.getString("token")
        if (__token == null) {
          throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
      }
      return NewPasswordFragmentArgs(__token)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewPasswordFragmentArgs {
      val __token : String?
      if (savedStateHandle.contains("token")) {
        // The value is read untyped and assigned to a String?.
        __token = savedStateHandle["token"]
        if (__token == null) {
          throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
      }
      return NewPasswordFragmentArgs(__token)
    }
  }
}
