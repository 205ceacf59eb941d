/*
 * Passes its source to AnalyticsClient.visitedPaymentMethodForm each time it is invoked.
 */
package com.evtelio.android.analytics

internal class VisitedPaymentMethodFormAction(
    private val source: Source
) : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        client.visitedPaymentMethodForm(source)
    }
}
