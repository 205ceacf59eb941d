package com.evtelio.android.analytics

/**
 * Sends the same newMadePurchase event as NewCartPurchaseAction.
 */
internal object NewMadePurchaseAction : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        client.newMadePurchase()
    }
}
