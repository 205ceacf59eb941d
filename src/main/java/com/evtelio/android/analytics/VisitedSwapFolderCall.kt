/*
 * Captures a SwapScope and passes it to visitedSwapFolder on whichever AnalyticsClient it is
 * invoked with.
 */
package com.evtelio.android.analytics

import com.evtelio.android.model.swap.SwapScope

internal class VisitedSwapFolderCall(private val scope: SwapScope)
    : Function1<AnalyticsClient, Unit> {
    override fun invoke(it: AnalyticsClient) = it.visitedSwapFolder(scope)
}
