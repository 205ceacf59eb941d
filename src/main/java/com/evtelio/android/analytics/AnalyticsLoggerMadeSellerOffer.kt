/*
 * Action that reports a seller offer, passing the stored BigDecimal amount unchanged to the
 * analytics client.
 */
package com.evtelio.android.analytics

import java.math.BigDecimal

internal class AnalyticsLoggerMadeSellerOffer(
    private val amount: BigDecimal
) : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        client.madeSellerOffer(amount)
    }
}
