/*
 * Supplies a fragment's arguments Bundle as a function result. It throws IllegalStateException
 * when the fragment has no arguments set.
 */
package com.evtelio.android.locker

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class LockerFragmentNavArgs(
  private val thisNavArgs: Fragment
) : Function0<Bundle> {
  override fun invoke(): Bundle {
    val result = thisNavArgs.arguments
    if (result != null) {
      return result
    }
    throw IllegalStateException("Fragment ${thisNavArgs} has null arguments")
  }
}
