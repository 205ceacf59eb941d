/*
 * Starts the Zip payment busy state: the Zip button stops taking clicks and the progress overlay
 * shows until ZipPaymentFinished undoes both.
 */
package com.evtelio.android.cart

import android.view.View
import kotlin.jvm.internal.Lambda

internal class ZipPaymentStarted(
    private val cartCheckoutFragment: CartCheckoutFragment,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        cartCheckoutFragment.binding.llCustomButtonPayWithZip.isClickable = false
        cartCheckoutFragment.binding.flProgress.visibility = View.VISIBLE
    }
}
