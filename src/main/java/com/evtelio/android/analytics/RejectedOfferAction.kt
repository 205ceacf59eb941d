/*
 * Holds a rejected offer's role, source and swap id, and passes them to
 * AnalyticsClient.rejectedOffer when invoked.
 */
package com.evtelio.android.analytics

internal class RejectedOfferAction(
    private val role: Role,
    private val source: Source,
    private val swapId: Long
) : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        client.rejectedOffer(role, source, swapId)
    }
}
