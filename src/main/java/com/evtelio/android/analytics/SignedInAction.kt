/*
 * Forwards the sign-in source to AnalyticsClient.signedIn each time it is invoked.
 */
package com.evtelio.android.analytics

internal class SignedInAction(private val src: Source) : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        client.signedIn(src)
    }
}
