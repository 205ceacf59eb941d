/*
 * Captures the inputs of a shipping calculation for one item, and forwards them to
 * AnalyticsClient.shippingCalculated when invoked.
 */
package com.evtelio.android.analytics

import com.evtelio.android.model.Category
import java.math.BigDecimal

internal class ShippingCalculatedAction(
    private val source: Source,
    private val primaryCategory: Category?,
    private val itemId: Long,
    private val price: BigDecimal,
    private val shipping: BigDecimal
) : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        // primaryCategory may be null and is passed as is; this action does no arithmetic on price
        // or shipping.
        client.shippingCalculated(
            source,
            primaryCategory,
            itemId,
            price,
            shipping
        )
    }
}
