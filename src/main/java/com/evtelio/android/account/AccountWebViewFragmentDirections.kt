/*
 * Lists the navigation actions available from the account web view. Each one delegates to
 * AccountGraphXmlDirections, so it produces the same NavDirections as the matching account-graph
 * action. The private constructor means callers use only the companion functions. The defaults
 * pick the item-graph destination that fits each action, or the SELLER web target for the seller
 * dashboard.
 */
package com.evtelio.android.account

import androidx.navigation.NavDirections
import com.evtelio.android.AccountGraphXmlDirections
import com.evtelio.android.navigation.item.ItemGraphNavigationFragment
import com.evtelio.android.webview.WebViewFragment

class AccountWebViewFragmentDirections private constructor() {
  companion object {
    fun inviteFriends(): NavDirections = AccountGraphXmlDirections.inviteFriends()

    fun editItem(itemId: Long): NavDirections = AccountGraphXmlDirections.editItem(itemId)

    fun viewItem(
      itemId: Long,
      destination: ItemGraphNavigationFragment.Destination = ItemGraphNavigationFragment.Destination.ITEM,
    ): NavDirections = AccountGraphXmlDirections.viewItem(itemId, destination)

    /**
     * All arguments are optional, so viewLocker() alone opens the LOCKER destination with a null
     * username and a null message id.
     */
    fun viewLocker(
      username: String? = null,
      iterableMessageId: String? = null,
      destination: ItemGraphNavigationFragment.Destination = ItemGraphNavigationFragment.Destination.LOCKER,
    ): NavDirections = AccountGraphXmlDirections.viewLocker(username, iterableMessageId, destination)

    fun viewSwap(
      swapId: Long,
      destination: ItemGraphNavigationFragment.Destination = ItemGraphNavigationFragment.Destination.SWAP,
    ): NavDirections = AccountGraphXmlDirections.viewSwap(swapId, destination)

    fun viewSellerDashboard(
      target: WebViewFragment.Target = WebViewFragment.Target.SELLER,
    ): NavDirections = AccountGraphXmlDirections.viewSellerDashboard(target)
  }
}
