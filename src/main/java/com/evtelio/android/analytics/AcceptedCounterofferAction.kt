/*
 * Singleton action that reports an accepted counteroffer to the analytics client.
 */
package com.evtelio.android.analytics

internal object AcceptedCounterofferAction : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        client.acceptedCounteroffer()
    }
}
