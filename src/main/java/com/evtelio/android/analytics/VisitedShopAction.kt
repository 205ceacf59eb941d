/*
 * Passes its source to AnalyticsClient.visitedShop on every invoke.
 */
package com.evtelio.android.analytics

internal class VisitedShopAction(private val src: Source) : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        client.visitedShop(src)
    }
}
