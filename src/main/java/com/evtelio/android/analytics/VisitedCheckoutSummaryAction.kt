/*
 * Reports the checkout summary for a whole cart, through the same visitedCheckoutSummary call that
 * VisitedCheckoutSummaryDetailAction uses for a single item. The cart-derived values are read from
 * cart when the action is invoked, not when it is built.
 */
package com.evtelio.android.analytics

import com.evtelio.android.model.Cart
import java.math.BigDecimal

internal class VisitedCheckoutSummaryAction(
    private val hasAddress: Boolean,
    private val hasPayment: Boolean,
    private val guestCheckout: Boolean,
    private val balanceAvailable: BigDecimal,
    private val cart: Cart?,
    private val listPrice: BigDecimal,
    private val shipping: BigDecimal,
    private val src: Source,
    private val taxAmount: BigDecimal,
    private val total: BigDecimal
) : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        // A null cart makes cartId, cartSize and itemIds all null instead of failing.
        val cartId = cart?.id
        // Size and ids both come from activeCartItems, so the two match.
        val cartSize = cart?.activeCartItems?.size
        // Example: active items with ids 5 and 9 give a cartSize of 2 and itemIds of [5, 9]; an
        // empty active list gives 0 and an empty list.
        val itemIds = cart?.activeCartItems?.map { it.item.id }

        // Whole-cart checkout: no auction, category, offer, sale or swap details
        client.visitedCheckoutSummary(
            false,
            hasAddress,
            hasPayment,
            guestCheckout,
            balanceAvailable,
            true,
            cartId,
            cartSize,
            null,
            null,
            null,
            null,
            null,
            itemIds,
            listPrice,
            null,
            shipping,
            src.propertyValue,
            null,
            taxAmount,
            total
        )
    }
}
