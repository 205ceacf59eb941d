/*
 * Singleton action that reports a message-seller click to the analytics client.
 */
package com.evtelio.android.analytics

internal object AnalyticsLoggerClickedMessageSeller : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        client.clickedMessageSeller()
    }
}
