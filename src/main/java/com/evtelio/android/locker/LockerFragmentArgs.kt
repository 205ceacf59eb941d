/*
 * Holds two optional string arguments for the locker screen, both defaulting to null, and converts
 * them to and from a Bundle or a SavedStateHandle. A missing key and an explicitly stored null
 * both read back as null.
 */
package com.evtelio.android.locker

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LockerFragmentArgs(
  val username: String? = null,
  val iterableMessageId: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // putString with null still stores the key, so fromBundle later finds it present and reads
    // null. The round trip keeps null.
    result.putString("username", this.username)
    result.putString("iterableMessageId", this.iterableMessageId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Setting null stores the key with a null value, so contains() reports it as present when the
    // handle is read back.
    result.set("username", this.username)
    result.set("iterableMessageId", this.iterableMessageId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LockerFragmentArgs {
      bundle.setClassLoader(LockerFragmentArgs::class.java.classLoader)
      val __username : String?
      if (bundle.containsKey("username")) {
        __username = bundle.getString("username")
      } else {
        __username = null
      }
      val __iterableMessageId : String?
      if (bundle.containsKey("iterableMessageId")) {
        __iterableMessageId = bundle.getString("iterableMessageId")
      } else {
        __iterableMessageId = null
      }
      return LockerFragmentArgs(__username, __iterableMessageId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LockerFragmentArgs {
      val __username : String?
      if (savedStateHandle.contains("username")) {
        // The stored value is cast to String? on assignment, so a value of another type under this
        // key fails with a cast error.
        __username = savedStateHandle["username"]
      } else {
        __username = null
      }
      val __iterableMessageId : String?
      if (savedStateHandle.contains("iterableMessageId")) {
        __iterableMessageId = savedStateHandle["iterableMessageId"]
      } else {
        __iterableMessageId = null
      }
      return LockerFragmentArgs(__username, __iterableMessageId)
    }
  }
}
