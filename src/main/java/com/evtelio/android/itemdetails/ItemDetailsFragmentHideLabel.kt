/*
 * Sets the fragment's actions label to GONE; a null anywhere in the binding chain skips it.
 */
package com.evtelio.android.itemdetails

import android.view.View

private class ItemDetailsFragmentHideLabel(
    private val fragment: ItemDetailsFragment
) : (() -> Unit) {
    override fun invoke() {
        fragment.binding?.actions?.label?.visibility = View.GONE
    }
}
