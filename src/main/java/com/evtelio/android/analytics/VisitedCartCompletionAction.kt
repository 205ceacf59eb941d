/*
 * Stateless singleton that calls AnalyticsClient.visitedCartCompletion, with no arguments, on
 * every invoke.
 */
package com.evtelio.android.analytics

internal object VisitedCartCompletionAction : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        client.visitedCartCompletion()
    }
}
