/*
 * Records a visit to the checkout offer step for one item. It keeps the auction and buy-now flags,
 * the source, an optional category, the item id and the price, and forwards them in constructor
 * order to AnalyticsClient.visitedCheckoutOffer.
 */
package com.evtelio.android.analytics

import com.evtelio.android.model.Category
import java.math.BigDecimal

internal class VisitedCheckoutOfferAction(
    private val auction: Boolean,
    private val source: Source,
    private val buyNow: Boolean,
    private val primaryCategory: Category?,
    private val itemId: Long,
    private val price: BigDecimal
) : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        client.visitedCheckoutOffer(
            auction,
            source,
            buyNow,
            primaryCategory,
            itemId,
            price
        )
    }
}
