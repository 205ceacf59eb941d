/*
 * Undoes CheckoutStartedAction: makes llCustomButtonPayWithZip clickable again and hides
 * flProgress with View.GONE.
 */
package com.evtelio.android.checkout

import android.view.View

class CheckoutFinishedAction(private val owner: CheckoutSummaryFragment) : () -> Unit
{
    override fun invoke()
    {
        owner.binding.llCustomButtonPayWithZip.isClickable = true
        owner.binding.flProgress.visibility = View.GONE
    }
}
