/*
 * Sends one payment method and one address to cartRepo as the V1 checkout update and returns the
 * updated Cart.
 */
package com.evtelio.android.cart

import com.evtelio.android.api.Resource
import com.evtelio.android.model.Address
import com.evtelio.android.model.Cart
import com.evtelio.android.model.PaymentMethod

suspend fun CartCheckoutViewModel.requestV1CartCheckoutInfo(
    paymentMethod: PaymentMethod,
    address: Address
): Resource<Cart> = cartRepo.updateCartCheckoutInfo(paymentMethod, address)
