/*
 * Forwards the inbox screen's navigation requests to the shared swaps graph directions, so the
 * selection and swap-view actions are built in one place.
 */
package com.evtelio.android.inbox

import com.evtelio.android.SwapsGraphXmlDirections
import com.evtelio.android.model.swap.SwapScope
import com.evtelio.android.model.swap.SwapType
import com.evtelio.android.navigation.item.ItemGraphNavigationFragment.Destination

class InboxFragmentDirections private constructor() {
  companion object {
      fun selection(type: SwapType, scope: SwapScope) = SwapsGraphXmlDirections.selection(type, scope)

      fun viewSwap(swapId: Long = -1L, destination: Destination = Destination.SWAP) = SwapsGraphXmlDirections.viewSwap(swapId, destination)
  }
}
