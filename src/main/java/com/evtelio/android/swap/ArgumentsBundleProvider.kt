/*
 * Supplies a fragment's arguments Bundle on demand as a function value, and throws
 * IllegalStateException when no arguments were set.
 */
package com.evtelio.android.swap

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class ArgumentsBundleProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
