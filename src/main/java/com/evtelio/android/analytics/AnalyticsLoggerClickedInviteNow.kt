/*
 * Singleton action that reports an invite-now click to the analytics client.
 */
package com.evtelio.android.analytics

internal object AnalyticsLoggerClickedInviteNow : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        client.clickedInviteNow()
    }
}
