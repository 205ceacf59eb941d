/*
 * Action that reports a deleted saved search, passing the stored source and the JSON query
 * unchanged to the analytics client.
 */
package com.evtelio.android.analytics

import org.json.JSONObject

internal class AnalyticsLoggerDeleteSearch(
    private val source: Source,
    private val query: JSONObject
) : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        client.deleteSearch(source, query)
    }
}
