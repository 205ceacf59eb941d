/*
 * Returns a fragment's argument Bundle as a zero-argument function, and throws
 * IllegalStateException if the fragment has no arguments.
 */
package com.evtelio.android.browse.item

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ItemListFragmentNavArgs(private val thisNavArgs: Fragment) :
    Lambda<Bundle>(0), () -> Bundle {

    override fun invoke(): Bundle =
        thisNavArgs.arguments ?: throw IllegalStateException("Fragment $thisNavArgs has null arguments")
}
