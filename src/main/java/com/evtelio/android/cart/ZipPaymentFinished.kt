/*
 * Ends the Zip payment busy state by making the Zip button clickable again and hiding the progress
 * overlay.
 */
package com.evtelio.android.cart

import android.view.View
import kotlin.jvm.internal.Lambda

internal class ZipPaymentFinished(
    private val cartCheckoutFragment: CartCheckoutFragment,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        cartCheckoutFragment.binding.llCustomButtonPayWithZip.isClickable = true
        cartCheckoutFragment.binding.flProgress.visibility = View.GONE
    }
}
