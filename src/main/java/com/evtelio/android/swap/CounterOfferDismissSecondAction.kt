/*
 * Wraps dismissing the given dialog as a no-argument function for use as a callback.
 */
package com.evtelio.android.swap

import com.evtelio.android.base.BaseDialogFragment

private class CounterOfferDismissSecondAction(
    private val dialog: BaseDialogFragment
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
