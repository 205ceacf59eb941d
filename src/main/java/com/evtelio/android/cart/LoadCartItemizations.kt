/*
 * Fetches the cart itemizations from cartRepo for the checkout view model.
 */
package com.evtelio.android.cart

import com.evtelio.android.api.Resource
import com.evtelio.android.model.CartItemization

suspend fun CartCheckoutViewModel.loadCartItemizations(): Resource<List<CartItemization>> =
    cartRepo.getCartItemizations()
