/*
 * Forwards role, source and swapId to withdrewOffer; role comes before source here, so
 * WithdrewOfferCall(Role.BUYER, Source.SWAP, 7) calls withdrewOffer(BUYER, SWAP, 7).
 */
package com.evtelio.android.analytics

internal class WithdrewOfferCall(
    private val role: Role,
    private val source: Source,
    private val swapId: Long) : Function1<AnalyticsClient, Unit> {
    override fun invoke(it: AnalyticsClient) = it.withdrewOffer(role, source, swapId)
}
