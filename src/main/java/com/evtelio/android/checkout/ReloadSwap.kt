/*
 * Fetches the swap again by id. It returns an ERROR resource when the id is unset or the
 * repository returns null.
 */
package com.evtelio.android.checkout

import com.evtelio.android.api.Resource
import com.evtelio.android.model.swap.Swap

suspend fun CheckoutSummaryViewModel.reloadSwap(): Resource<Swap> {
    val swapId: Long = swapId.value ?: return Resource(status = Resource.Status.ERROR)
    return swapRepo.getSwap(swapId) ?: Resource(status = Resource.Status.ERROR)
}
