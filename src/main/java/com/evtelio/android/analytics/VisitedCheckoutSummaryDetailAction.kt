/*
 * Reports the checkout summary for a single item, flattening its optional category and sale into
 * plain values for AnalyticsClient.visitedCheckoutSummary. The item id is sent as a one-element
 * list, the same list shape that the whole-cart action sends for its items.
 */
package com.evtelio.android.analytics

import com.evtelio.android.model.Category
import com.evtelio.android.model.Sale
import java.math.BigDecimal

internal class VisitedCheckoutSummaryDetailAction(
    private val auction: Boolean,
    private val hasAddress: Boolean,
    private val hasPayment: Boolean,
    private val guestCheckout: Boolean,
    private val balanceAvailable: BigDecimal,
    private val primaryCategory: Category?,
    private val offerAmount: BigDecimal,
    private val itemId: Long,
    private val listPrice: BigDecimal,
    private val sale: Sale?,
    private val shipping: BigDecimal?,
    private val src: Source,
    private val swapId: Long,
    private val taxAmount: BigDecimal,
    private val total: BigDecimal
) : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        // Single-item checkout: no cart id or cart size
        client.visitedCheckoutSummary(
            auction,
            hasAddress,
            hasPayment,
            guestCheckout,
            balanceAvailable,
            false,
            null,
            null,
            primaryCategory?.fullName,
            primaryCategory?.category1,
            primaryCategory?.category2,
            primaryCategory?.category3,
            offerAmount,
            listOf(itemId),
            listPrice,
            sale?.analyticsValue(),
            shipping,
            src.propertyValue,
            swapId,
            taxAmount,
            total
        )
    }
}
