/*
 * Stateless singleton that calls AnalyticsClient.rejectedSellerOffer, with no arguments, each time
 * it is invoked.
 */
package com.evtelio.android.analytics

internal object RejectedSellerOfferAction : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        client.rejectedSellerOffer()
    }
}
