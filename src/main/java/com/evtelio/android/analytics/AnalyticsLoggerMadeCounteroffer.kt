/*
 * Action that reports a counteroffer, passing the stored BigDecimal amount unchanged to the
 * analytics client.
 */
package com.evtelio.android.analytics

import java.math.BigDecimal

internal class AnalyticsLoggerMadeCounteroffer(
    private val amount: BigDecimal
) : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        client.madeCounteroffer(amount)
    }
}
