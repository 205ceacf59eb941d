/*
 * Singleton action that reports a rejected counteroffer to the analytics client.
 */
package com.evtelio.android.analytics

internal object AnalyticsLoggerRejectedCounteroffer : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        client.rejectedCounteroffer()
    }
}
