/*
 * Works out the checkout action state from three inputs that may each be null. A loading
 * itemization takes priority over everything else. Otherwise the action is enabled only when
 * payment details are present, the switch is checked and the itemization succeeded.
 */
package com.evtelio.android.checkout

import com.evtelio.android.api.ItemizationResponse
import com.evtelio.android.api.Resource
import com.evtelio.android.checkout.CheckoutSummaryFragment.ActionState

internal object ActionStateCalculator : (Boolean?, Resource<ItemizationResponse>?, Boolean?) -> ActionState {
    override fun invoke(
        paymentDetailsPresent: Boolean?,
        itemizationResource: Resource<ItemizationResponse>?,
        isAwaitOptsAcceptedSwitchChecked: Boolean?
    ): ActionState {
        return if (itemizationResource?.status == Resource.Status.LOADING) {
            ActionState.LOADING
        } else {
            // Nulls count as not met, so (true, SUCCESS, null) gives DISABLED.
            val validated =
                paymentDetailsPresent == true && isAwaitOptsAcceptedSwitchChecked == true && itemizationResource?.status == Resource.Status.SUCCESS

            when (validated) {
                true -> ActionState.ENABLED
                else -> ActionState.DISABLED
            }
        }
    }

}
