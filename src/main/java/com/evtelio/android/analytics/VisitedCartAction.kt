/*
 * Stateless singleton that reports a cart visit through AnalyticsClient.visitedCart on every
 * invoke.
 */
package com.evtelio.android.analytics

internal object VisitedCartAction : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        client.visitedCart()
    }
}
