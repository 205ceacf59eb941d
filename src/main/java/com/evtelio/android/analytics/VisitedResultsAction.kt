/*
 * Captures a view of search results: optional brands, category, filter count, page, result count,
 * conditions, text query and JSON query, plus a required url. Invoking it forwards all of them
 * unchanged, nulls included, to AnalyticsClient.visitedResults, and url is the only value that
 * cannot be null.
 */
package com.evtelio.android.analytics

import org.json.JSONObject

internal class VisitedResultsAction(
    private val brands: List<String>?,
    private val category: String?,
    private val filters: Int?,
    private val page: Int?,
    private val results: Int?,
    private val conditions: List<String>?,
    private val q: String?,
    private val url: String,
    private val query: JSONObject?
) : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        client.visitedResults(
            brands,
            category,
            filters,
            page,
            results,
            conditions,
            q,
            url,
            query
        )
    }
}
