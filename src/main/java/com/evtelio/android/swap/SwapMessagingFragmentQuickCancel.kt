/*
 * Asks the swap repository to quick-cancel the view model's swap for the given reason and returns
 * its Resource.
 */
package com.evtelio.android.swap

import com.evtelio.android.api.Resource
import com.evtelio.android.api.swaps.CancelSwapBody

private suspend fun SwapMessagingFragment.ViewModel.quickCancelSwapResult(reason: CancelSwapBody.Reason): Resource<Any> {
    return swapRepo.doQuickCancelSwap(swapId, reason)
}
