/*
 * Reports a favorites visit by passing the source and the section Values to
 * AnalyticsClient.visitedFavorites when invoked.
 */
package com.evtelio.android.analytics

internal class VisitedFavoritesAction(
    private val source: Source,
    private val section: Values
) : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        client.visitedFavorites(source, section)
    }
}
