/*
 * A stateless singleton whose invoke calls withdrewSellerOffer, with no arguments, on the client
 * it receives.
 */
package com.evtelio.android.analytics

internal object WithdrewSellerOfferCall : Function1<AnalyticsClient, Unit> {
    override fun invoke(it: AnalyticsClient) = it.withdrewSellerOffer()
}
