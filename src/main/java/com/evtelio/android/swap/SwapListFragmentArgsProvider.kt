/*
 * Supplies a fragment's arguments bundle on each call and throws IllegalStateException when that
 * bundle is null.
 */
package com.evtelio.android.swap

import android.os.Bundle
import androidx.fragment.app.Fragment

class SwapListFragmentArgsProvider(private val fragment: Fragment) : Function0<Bundle> {

    override fun invoke(): Bundle = fragment.arguments ?:
        throw IllegalStateException("Fragment ${fragment} has null arguments")
}
