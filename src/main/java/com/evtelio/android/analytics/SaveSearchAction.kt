/*
 * Holds a source and a JSON search query, and passes both to AnalyticsClient.saveSearch on invoke.
 */
package com.evtelio.android.analytics

import org.json.JSONObject

internal class SaveSearchAction(
    private val source: Source,
    private val query: JSONObject
) : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        client.saveSearch(source, query)
    }
}
