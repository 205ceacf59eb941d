/*
 * Reports a locker visit with an owner flag and an optional username, and forwards both to
 * AnalyticsClient.visitedLocker.
 */
package com.evtelio.android.analytics

internal class VisitedLockerAction(
    private val isOwner: Boolean,
    private val username: String?
) : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        client.visitedLocker(
            isOwner,
            username
        )
    }
}
