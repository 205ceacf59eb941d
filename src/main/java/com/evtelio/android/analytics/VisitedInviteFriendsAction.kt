/*
 * Stateless singleton that calls AnalyticsClient.visitedInviteFriends, with no arguments, on each
 * invoke.
 */
package com.evtelio.android.analytics

internal object VisitedInviteFriendsAction : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        client.visitedInviteFriends()
    }
}
