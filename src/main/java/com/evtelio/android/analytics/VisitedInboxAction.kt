/*
 * Passes the source and the section Values to AnalyticsClient.visitedInbox each time it is
 * invoked.
 */
package com.evtelio.android.analytics

internal class VisitedInboxAction(
    private val source: Source,
    private val section: Values
) : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        client.visitedInbox(source, section)
    }
}
