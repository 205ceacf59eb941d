/*
 * Chooses the itemization request for checkout: plain purchases pass the caller's parameters
 * straight through, while counter and seller offers are re-priced from the swap's current offer.
 */
package com.evtelio.android.checkout

internal suspend fun BaseCheckoutViewModel.fetchItemizations(params: BaseCheckoutViewModel.ItemizationParams) = when {
    // Only when neither offer flag is set are the caller's cart, action and offer amount used.
    !counterOffer && !sellerOffer -> checkoutRepo.getItemizations(
        params.availableBalanceApplied,
        params.isCart,
        params.isZipPay,
        params.action,
        params.offerAmount,
        params.swapId,
        params.address?.id
    )
    else -> {
        // Counter and seller offers are priced from the swap's current offer
        val swapResource = swapRepo.getSwap(params.swapId!!)
        val currentOfferId = swapResource.data?.currentOfferId
        // Takes the last offer with the current id; missing swap data or no match sends a null
        // price.
        val currentOffer = swapResource.data?.offers?.lastOrNull { it.id == currentOfferId }
        // Cart is forced to false and the action to MAKE_OFFER, whatever the params hold.
        checkoutRepo.getItemizations(
            params.availableBalanceApplied,
            false,
            params.isZipPay,
            Action.MAKE_OFFER,
            currentOffer?.itemization?.price,
            params.swapId,
            params.address?.id
        )
    }
}
