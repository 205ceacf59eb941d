/*
 * Reports a sent message by passing its source, role and swap id to AnalyticsClient.sentMessage,
 * with source first, then role.
 */
package com.evtelio.android.analytics

internal class SentMessageAction(
    private val source: Source,
    private val role: Role,
    private val swapId: Long
) : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        client.sentMessage(source, role, swapId)
    }
}
