/*
 * Writes a countdown into the fragment's actions label, prefixed with the item's label text and
 * formatted by how many seconds remain.
 */
package com.evtelio.android.itemdetails

import com.evtelio.android.model.ItemDetails

private class ItemDetailsFragmentTimerTick(
    private val fragment: ItemDetailsFragment,
    private val itemDetails: ItemDetails
) : ((Long) -> Unit) {
    override fun invoke(remainingSeconds: Long) {
        fragment.binding?.actions?.label?.text = with(remainingSeconds) {
            // Example: 3725 seconds shows 1h 2m (3725/3600 = 1, 125/60 = 2), 125 shows 2m 5s and
            // 45 shows 45s, provided they reach the fragment's HOUR and MINUTE thresholds; the
            // hour form drops the seconds.
            when {
                remainingSeconds >= fragment.HOUR -> "${itemDetails.label?.text}: ${remainingSeconds /
                        3600}h ${(remainingSeconds %
                        3600) /
                        60}m"
                remainingSeconds >= fragment.MINUTE -> "${itemDetails.label?.text}: ${remainingSeconds /
                        60}m ${remainingSeconds % 60}s"
                else -> "${itemDetails.label?.text}: ${remainingSeconds}s"
            }
        }
    }

}
