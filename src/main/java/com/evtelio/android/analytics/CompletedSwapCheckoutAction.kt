/*
 * Action that reports a completed checkout of a single swap item. It takes the auction flag, the
 * categories, the list price, the sale value and the shipping from the item and its itemizations.
 * It computes the revenue as total minus taxes, then forwards everything, including the swap id,
 * to completedCheckout.
 */
package com.evtelio.android.analytics

import com.evtelio.android.checkout.Action
import com.evtelio.android.ktx.itemization
import com.evtelio.android.ktx.orZero
import com.evtelio.android.model.Itemization
import com.evtelio.android.model.Sale
import com.evtelio.android.model.swap.Swap
import java.math.BigDecimal

internal class CompletedSwapCheckoutAction(
    private val item: Swap.Item,
    private val action: Action,
    private val guestCheckout: Boolean,
    private val offerAmount: BigDecimal?,
    private val conversionValue: BigDecimal?,
    private val purchaseCount: Long?,
    private val sale: Sale?,
    private val itemizations: List<Itemization>?,
    private val swapId: Long
) : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        // An auction value of null on the item is reported as false.
        val auction = item.auction ?: false
        // Only Action.BUY_NOW counts as a buy-now checkout.
        val buyNow = action == Action.BUY_NOW
        // When the item has no primary category, all three category levels are sent as null.
        val primaryCategory = item.primaryCategory?.category1
        val secondaryCategory = item.primaryCategory?.category2
        val tertiaryCategory = item.primaryCategory?.category3
        // Wrapped in a list so it fits the same itemId parameter that cart checkouts fill with
        // several ids.
        val itemIds = listOf(item.id)
        val listPrice = item.listPrice.orZero()
        // A null sale stays null rather than being converted.
        val saleValue = sale?.analyticsValue()
        val shipping = itemizations?.itemization(Itemization.Type.SHIPPING)
        val total = itemizations?.itemization(Itemization.Type.TOTAL).orZero()
        val tax = itemizations?.itemization(Itemization.Type.TAXES).orZero()
        // For example, a total of 120 with taxes of 20 gives 100 as the reported total.
        val totalRevenue = total.minus(tax)

        client.completedCheckout(
            auction = auction,
            buyNow = buyNow,
            cart = false,
            guestCheckout = guestCheckout,
            offerAmount = offerAmount,
            category1 = primaryCategory,
            category2 = secondaryCategory,
            category3 = tertiaryCategory,
            conversionValue = conversionValue,
            itemId = itemIds,
            listPrice = listPrice,
            purchaseCount = purchaseCount,
            sale = saleValue,
            shipping = shipping,
            swapId = swapId,
            total = totalRevenue
        )
    }
}
