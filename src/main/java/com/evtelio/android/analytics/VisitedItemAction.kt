/*
 * Holds the source, list position and ItemDetails of a viewed item, and passes all three to
 * AnalyticsClient.visitedItem when invoked.
 */
package com.evtelio.android.analytics

import com.evtelio.android.model.ItemDetails

internal class VisitedItemAction(
    private val src: Source,
    private val position: Int,
    private val itemDetails: ItemDetails
) : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        client.visitedItem(src, position, itemDetails)
    }
}
