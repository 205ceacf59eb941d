package com.evtelio.android.cart

import com.evtelio.android.ktx.load
import com.evtelio.android.model.Address
import com.evtelio.android.model.PaymentMethod

// Only sends the update once both a payment method and an address are present
suspend fun CartCheckoutViewModel.updateV1CartCheckoutInfoFromPair(
    pair: Pair<PaymentMethod?, Address?>
) {
    pair.run {
        val (paymentMethod, address) = this

        // return@run leaves the block, so nothing is sent while either part is missing.
        if (paymentMethod == null || address == null) return@run

        // The result is published through _updateCartCheckoutInfoResource rather than returned.
        _updateCartCheckoutInfoResource.load {
            requestV1CartCheckoutInfo(paymentMethod, address)
        }
    }
}
