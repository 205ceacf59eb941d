/*
 * Supplies a fragment's arguments as a function and throws IllegalStateException when the fragment
 * has none.
 */
package com.evtelio.android.payment.braintree

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Holds function to get fragment's arguments
 */
internal class FragmentArgumentsProvider(
    private val fragment: Fragment,
) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
