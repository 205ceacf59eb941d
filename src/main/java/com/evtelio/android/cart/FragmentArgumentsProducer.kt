/*
 * Supplies the given fragment's arguments Bundle on demand, and throws IllegalStateException if
 * the fragment has no arguments when called.
 */
package com.evtelio.android.cart

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

public class FragmentArgumentsProducer(
    private val fragment: Fragment
) : Lambda<Bundle>(0), Function0<Bundle> {

    override fun invoke(): Bundle {
        val args = fragment.arguments
        return args ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
