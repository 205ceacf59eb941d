/*
 * Action that reports an app open, tagged with the constructed source.
 */
package com.evtelio.android.analytics

internal class AnalyticsLoggerOpenedApp(
    private val source: Source
) : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        client.openedApp(source)
    }
}
