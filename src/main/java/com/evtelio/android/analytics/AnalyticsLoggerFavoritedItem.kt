/*
 * Singleton action that reports a favorited item to the analytics client.
 */
package com.evtelio.android.analytics

internal object AnalyticsLoggerFavoritedItem : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        client.favoritedItem()
    }
}
