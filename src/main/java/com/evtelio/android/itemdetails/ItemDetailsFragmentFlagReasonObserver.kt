/*
 * Turns a FlagItemFragment response into an item action on the fragment's view model. invoke
 * builds an Observer of Event-wrapped responses. The response's action selects removeItem,
 * reportItem or takeDownItem, each called with the response's reason and message. The LiveData
 * each call returns is observed with the fragment's flagItemResourceObserver, which handles the
 * outcome.
 */
package com.evtelio.android.itemdetails

import androidx.lifecycle.Observer
import com.evtelio.android.model.Event

private class ItemDetailsFragmentFlagReasonObserver(
    private val fragment: ItemDetailsFragment
) : (() -> Observer<Event<FlagItemFragment.Response>>) {
    override fun invoke() =
        Observer<Event<FlagItemFragment.Response>> { event -> fragment.onFlagReasonChanged(event) }

    companion object {
        /**
         * Remove the item if [FlagItemFragment.Response.action] is [FlagItemFragment.Action.REMOVE],
         * report the item if [FlagItemFragment.Response.action] is
         * [FlagItemFragment.Action.REPORT], and take it down if it is
         * [FlagItemFragment.Action.TAKE_DOWN]
         */
        private fun ItemDetailsFragment.onFlagReasonChanged(
            event: Event<FlagItemFragment.Response>?
        ) {
            // Null events and events whose handled flag is already set are skipped. handle() is
            // called to take the response before the action is chosen.
            if (event != null && !event.handled) {
                val response = event.handle()
                when (response.action) {
                    FlagItemFragment.Action.REMOVE -> viewModel.removeItem(
                        reason = response.reason,
                        message = response.message
                    ).observe(this, flagItemResourceObserver)
                    FlagItemFragment.Action.REPORT -> viewModel.reportItem(
                        reason = response.reason,
                        message = response.message
                    ).observe(this, flagItemResourceObserver)
                    FlagItemFragment.Action.TAKE_DOWN -> viewModel.takeDownItem(
                        reason = response.reason,
                        message = response.message
                    ).observe(this, flagItemResourceObserver)
                    else -> Unit
                }
            }
        }
    }
}
