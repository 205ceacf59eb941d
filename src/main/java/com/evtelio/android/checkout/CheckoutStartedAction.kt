/*
 * Blocks taps on llCustomButtonPayWithZip and shows flProgress; CheckoutFinishedAction reverses
 * both.
 */
package com.evtelio.android.checkout

class CheckoutStartedAction(private val owner: CheckoutSummaryFragment) : () -> Unit
{
    override fun invoke()
    {
        owner.binding.llCustomButtonPayWithZip.isClickable = false
        // 0 is View.VISIBLE.
        owner.binding.flProgress.visibility = 0
    }
}
