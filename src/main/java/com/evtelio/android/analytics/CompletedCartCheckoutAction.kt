/*
 * Action that reports a completed cart checkout. It turns the cart and its itemizations into flat
 * analytics values: the item ids, the summed list price, the shipping amount and the revenue. It
 * then forwards them to completedCheckout.
 */
package com.evtelio.android.analytics

import com.evtelio.android.ktx.itemization
import com.evtelio.android.ktx.orZero
import com.evtelio.android.model.Cart
import com.evtelio.android.model.Itemization
import java.math.BigDecimal

internal class CompletedCartCheckoutAction(
    private val guestCheckout: Boolean,
    private val conversionValue: BigDecimal?,
    private val cart: Cart?,
    private val purchaseCount: Long?,
    private val itemizations: List<Itemization>?
) : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        val cartItems = cart?.cartItems
        // A null cart or a null cartItems list gives an empty id list rather than null.
        val items = cartItems?.map { cartItem ->
            cartItem.item.id
        } ?: emptyList()
        // An item with a null price adds zero to the sum. For example, prices 10, null and 5 give
        // a list price of 15.
        val listPrice = cartItems?.sumOf { it.item.price ?: BigDecimal.ZERO }.orZero()
        // Shipping is forwarded as the lookup returns it. It is null when itemizations is null.
        val shipping = itemizations?.itemization(Itemization.Type.SHIPPING)
        // Total and taxes both go through orZero before the subtraction. For example, a total of
        // 50 with taxes of 4 gives 46.
        val total = itemizations?.itemization(Itemization.Type.TOTAL).orZero()
        // Revenue is the total without taxes
        val revenue = total.subtract(itemizations?.itemization(Itemization.Type.TAXES).orZero())

        // A cart checkout has no single offer, category, sale or swap, so those values are sent as
        // null and auction and buyNow as false. The total parameter receives the tax-free revenue,
        // not the gross total.
        client.completedCheckout(
            auction = false,
            buyNow = false,
            cart = true,
            guestCheckout = guestCheckout,
            offerAmount = null,
            category1 = null,
            category2 = null,
            category3 = null,
            conversionValue = conversionValue,
            itemId = items,
            listPrice = listPrice,
            purchaseCount = purchaseCount,
            sale = null,
            shipping = shipping,
            swapId = null,
            total = revenue
        )
    }
}
