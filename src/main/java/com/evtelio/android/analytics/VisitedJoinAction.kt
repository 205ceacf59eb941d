/*
 * Forwards the source to AnalyticsClient.visitedJoin on every invoke.
 */
package com.evtelio.android.analytics

internal class VisitedJoinAction(private val src: Source) : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        client.visitedJoin(src)
    }
}
