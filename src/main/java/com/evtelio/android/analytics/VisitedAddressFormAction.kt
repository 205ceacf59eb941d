/*
 * Passes the source and the form's Mode to AnalyticsClient.visitedAddressForm when invoked.
 */
package com.evtelio.android.analytics

internal class VisitedAddressFormAction(
    private val source: Source,
    private val mode: Mode
) : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        client.visitedAddressForm(source, mode)
    }
}
