package com.evtelio.android.analytics

/**
 * Sends the same newMadePurchase event as NewMadePurchaseAction.
 */
internal object NewCartPurchaseAction : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        client.newMadePurchase()
    }
}
