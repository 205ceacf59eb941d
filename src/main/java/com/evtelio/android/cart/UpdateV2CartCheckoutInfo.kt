/*
 * Wraps the V2 checkout request in load on _updateCartCheckoutInfoResource, the same resource that
 * the V1 update feeds.
 */
package com.evtelio.android.cart

import com.evtelio.android.ktx.load
import com.evtelio.android.model.PaymentDetail

suspend fun CartCheckoutViewModel.updateV2CartCheckoutInfo(
    paymentDetails: Set<PaymentDetail>
) {
    _updateCartCheckoutInfoResource.load {
        requestV2CartCheckoutInfo(paymentDetails)
    }
}
