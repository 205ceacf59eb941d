/*
 * Reports an unfollow by passing its source to AnalyticsClient.unfollowUser on invoke.
 */
package com.evtelio.android.analytics

internal class UnfollowUserAction(
    private val source: Source
) : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        client.unfollowUser(source)
    }
}
