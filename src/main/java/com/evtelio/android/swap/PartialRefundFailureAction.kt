/*
 * When invoked, shows a snackbar on the messaging fragment's root view with the partial-refund
 * failure text, passing the platform's light red holo color as its last argument.
 */
package com.evtelio.android.swap

import com.evtelio.android.R

private class PartialRefundFailureAction(
    private val fragment: SwapMessagingFragment
) : () -> Unit {
    override fun invoke(): Unit = with(fragment) {
        showSnackbar(
            binding.root,
            getString(R.string.failure_partial_refund),
            0,
            resources.getColor(android.R.color.holo_red_light)
        )
    }
}
