/*
 * Supplies the current wall-clock time in epoch milliseconds as a function.
 */
package com.evtelio.android.itemdetails

private object ItemDetailsFragmentCurrentTime : (() -> Long) {
    override fun invoke() = System.currentTimeMillis()
}
