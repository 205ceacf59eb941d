package com.evtelio.android.analytics

/**
 * Sends the same newMadePurchase event as AnalyticsLoggerCompletedCheckout1.
 */
internal object AnalyticsLoggerCompletedCheckout3 : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        client.newMadePurchase()
    }
}
