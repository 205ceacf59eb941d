/*
 * A single stateless object whose invoke calls withdrewCounteroffer on the given client.
 */
package com.evtelio.android.analytics

internal object WithdrewCounterofferCall : Function1<AnalyticsClient, Unit> {
    override fun invoke(it: AnalyticsClient) = it.withdrewCounteroffer()
}
