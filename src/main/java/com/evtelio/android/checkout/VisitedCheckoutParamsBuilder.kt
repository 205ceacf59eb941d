/*
 * Combines five checkout sources into one VisitedCheckoutParams snapshot. The address and drop-in
 * result become presence flags, and the swap, balance amount and itemizations are pulled from
 * their wrappers.
 */
package com.evtelio.android.checkout

import com.braintreepayments.api.dropin.DropInResult
import com.evtelio.android.api.ItemizationResponse
import com.evtelio.android.api.Resource
import com.evtelio.android.checkout.CheckoutSummaryViewModel.VisitedCheckoutParams
import com.evtelio.android.model.Address
import com.evtelio.android.model.Balance
import com.evtelio.android.model.swap.Swap

internal object VisitedCheckoutParamsBuilder : (
    Address?,
    DropInResult?,
    Resource<Swap>?,
    Balance?,
    Resource<ItemizationResponse>?
) -> VisitedCheckoutParams {
    /**
     * A null input just yields false or null in its field, so this can run before every source has
     * loaded. For example, a null balance leaves balanceAvailable null.
     */
    override fun invoke(
        pickupAddress: Address?,
        dropInResult: DropInResult?,
        swapResource: Resource<Swap>?,
        balance: Balance?,
        itemizationsResource: Resource<ItemizationResponse>?
    ): VisitedCheckoutParams =
        VisitedCheckoutParams(
            hasAddress = pickupAddress != null,
            hasPaymentMethod = dropInResult != null,
            swap = swapResource?.data,
            balanceAvailable = balance?.amount,
            itemization = itemizationsResource?.data?.itemizations
        )
}
