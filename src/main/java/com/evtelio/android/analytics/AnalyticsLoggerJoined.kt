/*
 * Action that reports a join event with its source and a referral code that may be null.
 */
package com.evtelio.android.analytics

internal class AnalyticsLoggerJoined(
    private val src: Source,
    private val referralCode: String?
) : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        client.joined(src, referralCode)
    }
}
