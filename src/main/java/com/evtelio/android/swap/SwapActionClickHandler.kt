/*
 * Handles a tap on a swap action. Shipping-label updates open a dialog fragment, and any other
 * action is forwarded to the messaging fragment together with the swap.
 */
package com.evtelio.android.swap

import com.evtelio.android.model.swap.Swap
import com.evtelio.android.model.swap.SwapAction

class SwapActionClickHandler(
    private val action: SwapAction?,
    private val isUpdatingShippingLabelAction: Boolean,
    private val swap: Swap,
    private val filteredActions: List<SwapAction>,
    private val fragment: SwapMessagingFragment
) : () -> Unit {
    override fun invoke() {
        // A null action makes the click do nothing.
        action ?: return

        if (isUpdatingShippingLabelAction) {
            // The two flags tell the dialog whether the filtered actions include an update-label
            // slug and an update-tracking-label slug. The dialog is shown in the fragment's child
            // fragment manager under a fixed tag.
            UpdateShippingLabelFragment.newInstance(
                swap.id,
                swap.shipToAddress,
                filteredActions.firstOrNull { it.slug == SwapAction.Slug.UPDATE_LABEL } != null,
                filteredActions.firstOrNull { it.slug == SwapAction.Slug.UPDATE_TRACKING_LABEL } != null
            ).show(
                fragment.childFragmentManager,
                "UpdateShippingLabelFragment"
            )
        } else {
            fragment.performAction(action, swap)
        }
    }
}
