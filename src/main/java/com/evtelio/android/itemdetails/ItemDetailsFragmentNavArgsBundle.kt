/*
 * Returns the fragment's arguments, or throws IllegalStateException naming the fragment when they
 * are null.
 */
package com.evtelio.android.itemdetails

import android.os.Bundle
import androidx.fragment.app.Fragment

class ItemDetailsFragmentNavArgsBundle(
    private val fragment: Fragment
) : (() -> Bundle) {
    override fun invoke() = fragment.arguments ?: throw IllegalStateException(
        "Fragment ${fragment} has null arguments"
    )
}
