/*
 * Action that reports an offer on an item. All twelve values are fixed when the action is
 * constructed, and nothing is derived or defaulted here. When the action is invoked, they are
 * forwarded unchanged to makeOffer.
 */
package com.evtelio.android.analytics

import com.evtelio.android.model.Category
import java.math.BigDecimal

internal class AnalyticsLoggerMakeOffer(
    private val auction: Boolean,
    private val source: Source,
    private val amount: BigDecimal,
    private val buyNow: Boolean,
    private val primaryCategory: Category?,
    private val conversionValue: BigDecimal?,
    private val itemId: Long,
    private val name: String,
    private val price: BigDecimal?,
    private val purchaseCount: Int?,
    private val shipping: BigDecimal?,
    private val swapId: Long?
) : (AnalyticsClient) -> Unit {
    /**
     * Named arguments match parameters by name, so reordering them at the call site cannot swap
     * values of the same type. For example, amount, price and shipping are all BigDecimal and
     * could otherwise be confused.
     */
    override fun invoke(client: AnalyticsClient) {
        client.makeOffer(
            auction = auction,
            source = source,
            amount = amount,
            buyNow = buyNow,
            primaryCategory = primaryCategory,
            conversionValue = conversionValue,
            itemId = itemId,
            name = name,
            price = price,
            purchaseCount = purchaseCount,
            shipping = shipping,
            swapId = swapId
        )
    }
}
