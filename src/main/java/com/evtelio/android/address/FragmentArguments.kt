/*
 * Wraps a fragment as a function returning its argument Bundle, throwing IllegalStateException
 * when none were set.
 */
package com.evtelio.android.address

import android.os.Bundle

import androidx.fragment.app.Fragment

class FragmentArguments(private val fragment: Fragment): () -> Bundle {
  override operator fun invoke(): Bundle {
    return fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
  }
}
