package com.evtelio.android.cart

import com.evtelio.android.api.Resource
import com.evtelio.android.cart.CartCheckoutItemAdapter.AdapterItem
import com.evtelio.android.model.Cart
import com.evtelio.android.model.CartItemization
import kotlin.jvm.internal.Lambda

/**
 * Returns null when the cart or its active item list is null. An item with no matching
 * itemization, or with no itemization data loaded, is paired with null.
 */
internal object CartItemsWithItemizations : Lambda<List<AdapterItem>?>(2),
    Function2<Cart?, Resource<List<CartItemization>>?, List<AdapterItem>?> {
    // Pairs every active cart item with the itemization that has the same id, if any.
    override fun invoke(cart: Cart?, itemizations: Resource<List<CartItemization>>?): List<AdapterItem>? =
        cart?.activeCartItems?.map { cartItem ->
            AdapterItem(
                cartItem,
                itemizations?.data?.find { it.id == cartItem.id }
            )
        }
}
