/*
 * Supplies a fragment's arguments Bundle as a function, failing fast when none were set.
 */
package com.evtelio.android.checkout

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle
{
    override fun invoke(): Bundle
    {
        val fragment = fragment
        val arguments: Bundle? = fragment.arguments
        if (arguments == null)
        {
            // Throws instead of returning null, so callers always receive a non-null Bundle.
            throw IllegalStateException("Fragment " + fragment + " has null arguments")
        }
        else
        {
            return arguments
        }
    }
}
