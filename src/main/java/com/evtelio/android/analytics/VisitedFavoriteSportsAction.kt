/*
 * Forwards its source to AnalyticsClient.visitedFavoriteSports each time it is invoked.
 */
package com.evtelio.android.analytics

internal class VisitedFavoriteSportsAction(
    private val src: Source
) : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        client.visitedFavoriteSports(src)
    }
}
