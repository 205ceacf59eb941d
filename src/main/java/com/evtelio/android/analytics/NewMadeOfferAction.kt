/*
 * Singleton action that reports a new made-offer event to the analytics client.
 */
package com.evtelio.android.analytics

internal object NewMadeOfferAction : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        client.newMadeOffer()
    }
}
