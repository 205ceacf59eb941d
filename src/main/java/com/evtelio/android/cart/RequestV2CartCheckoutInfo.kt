/*
 * Sends a set of payment details to cartRepo as the V2 checkout update and returns the updated
 * Cart.
 */
package com.evtelio.android.cart

import com.evtelio.android.api.Resource
import com.evtelio.android.model.Cart
import com.evtelio.android.model.PaymentDetail

suspend fun CartCheckoutViewModel.requestV2CartCheckoutInfo(
    paymentDetails: Set<PaymentDetail>
): Resource<Cart> = cartRepo.updateCartCheckoutInfo(paymentDetails)
