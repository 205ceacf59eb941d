/*
 * Holds a Source and, when invoked with an AnalyticsClient, passes it to visitedSignIn.
 */
package com.evtelio.android.analytics

internal class VisitedSignInCall(private val source: Source)
    : Function1<AnalyticsClient, Unit> {
    override fun invoke(it: AnalyticsClient) = it.visitedSignIn(source)
}
