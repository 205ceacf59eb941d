/*
 * When invoked, shows a snackbar on the messaging fragment's root view with the close-dispute
 * failure text.
 */
package com.evtelio.android.swap

import com.evtelio.android.R

private class CloseDisputeFailureAction(
    private val fragment: SwapMessagingFragment
) : () -> Unit {
    override fun invoke(): Unit = with(fragment) {
        showSnackbar(
            binding.root,
            getString(R.string.failure_close_dispute),
            0
        )
    }
}
