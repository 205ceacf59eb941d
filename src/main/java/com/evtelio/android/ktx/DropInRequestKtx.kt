package com.evtelio.android.ktx

import com.braintreepayments.api.dropin.DropInRequest

// Builds a fresh request; the receiver itself is left untouched.
public fun DropInRequest.init(clientToken: String): DropInRequest {
    // Nothing is read from the receiver; only clientToken carries over.
    return DropInRequest().apply {
        disableGooglePayment()
        disablePayPal()
        disableVenmo()
        clientToken(clientToken)
    }
}
