/*
 * Action that reports a verify-email click, tagged with the source it was constructed with.
 */
package com.evtelio.android.analytics

internal class AnalyticsLoggerClickedVerifyEmail(
    private val src: Source
) : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        client.clickedVerifyEmail(src)
    }
}
