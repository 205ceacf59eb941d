/*
 * Captures source, role and swapId, then on invoke forwards them in that same order to the
 * client's visitedSwap.
 */
package com.evtelio.android.analytics

internal class VisitedSwapCall(
    private val source: Source,
    private val role: Role,
    private val swapId: Long) : Function1<AnalyticsClient, Unit> {
    override fun invoke(it: AnalyticsClient) = it.visitedSwap(source, role, swapId)
}
