package com.evtelio.android.analytics

/**
 * Sends the same newMadePurchase event as AnalyticsLoggerCompletedCheckout3.
 */
internal object AnalyticsLoggerCompletedCheckout1 : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        client.newMadePurchase()
    }
}
