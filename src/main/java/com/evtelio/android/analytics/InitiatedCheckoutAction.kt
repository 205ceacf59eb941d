/*
 * Action that reports the start of a checkout, for either a cart or a single item. It builds each
 * property from its constructor values, and asks the shared AnalyticsLogger for the combined
 * category and the item id.
 */
package com.evtelio.android.analytics

import com.evtelio.android.checkout.Action
import com.evtelio.android.ktx.orZero
import com.evtelio.android.model.Cart
import com.evtelio.android.model.ItemDetails
import java.math.BigDecimal

internal class InitiatedCheckoutAction(
    private val auction: Boolean,
    private val action: Action?,
    private val cart: Cart?,
    private val guestCheckout: Boolean,
    private val logger: AnalyticsLogger,
    private val itemDetails: ItemDetails?,
    private val listPrice: BigDecimal,
    private val shipping: BigDecimal?,
    private val src: Source
) : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        // buyNow is false when action is null. Cart mode depends only on whether cart is non-null.
        // The total is listPrice plus shipping after orZero, so a list price of 20 with shipping
        // of 5 gives 25.
        client.initiatedCheckout(
            auction = auction,
            buyNow = action == Action.BUY_NOW,
            cart = cart != null,
            guestCheckout = guestCheckout,
            cartId = cart?.id,
            cartItems = cart?.cartItems?.size,
            category = logger.buildCategory(itemDetails),
            category1 = itemDetails?.primaryCategory?.category1,
            category2 = itemDetails?.primaryCategory?.category2,
            category3 = itemDetails?.primaryCategory?.category3,
            itemId = logger.getItemId(cart, itemDetails),
            listPrice = listPrice,
            sale = itemDetails?.sale?.analyticsValue(),
            shipping = shipping,
            src = src.propertyValue,
            total = listPrice.plus(shipping.orZero()),
            sellerId = itemDetails?.seller?.id
        )
    }
}
