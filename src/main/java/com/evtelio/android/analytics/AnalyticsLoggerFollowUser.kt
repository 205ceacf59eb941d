/*
 * Action that reports following a user, tagged with the constructed source.
 */
package com.evtelio.android.analytics

internal class AnalyticsLoggerFollowUser(
    private val source: Source
) : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        client.followUser(source)
    }
}
