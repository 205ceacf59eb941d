/*
 * Forwards its source to AnalyticsClient.visitedSearch each time it is invoked.
 */
package com.evtelio.android.analytics

internal class VisitedSearchAction(
    private val src: Source
) : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        client.visitedSearch(src)
    }
}
