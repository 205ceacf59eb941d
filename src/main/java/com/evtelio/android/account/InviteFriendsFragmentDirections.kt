/*
 * Declares the navigation actions that can start from the invite-friends screen. Each companion
 * function returns a NavDirections that a caller passes to a NavController. Only
 * showSellerDashboard builds an action of this class, with its own action id and a Bundle holding
 * the target. The other functions hand their arguments to AccountGraphXmlDirections unchanged, so
 * their action ids and bundles are decided there.
 */
package com.evtelio.android.account

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evtelio.android.AccountGraphXmlDirections
import com.evtelio.android.R
import com.evtelio.android.navigation.item.ItemGraphNavigationFragment.Destination
import com.evtelio.android.webview.WebViewFragment.Target
import java.io.Serializable

/**
 * The private constructor means this type is only used through its companion functions and its
 * nested action class.
 */
class InviteFriendsFragmentDirections private constructor() {
  data class ShowSellerDashboard(val target: Target = Target.SELLER) : NavDirections {
    override val actionId: Int = R.id.showSellerDashboard

    override val arguments: Bundle get() {
      val result = Bundle()
      // The type check runs on Target's class each time the bundle is built. A Parcelable Target
      // is stored with putParcelable, and otherwise a Serializable one with putSerializable. If
      // Target is neither, the bundle is returned with no "target" key.
      if (Parcelable::class.java.isAssignableFrom(Target::class.java)) {
        result.putParcelable("target", this.target as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Target::class.java)) {
        result.putSerializable("target", this.target as Serializable)
      }
      return result
    }
  }

  companion object {
    public fun showSellerDashboard(target: Target = Target.SELLER): NavDirections =
        ShowSellerDashboard(target)

    public fun inviteFriends(): NavDirections = AccountGraphXmlDirections.inviteFriends()

    public fun viewItem(itemId: Long, destination: Destination = Destination.ITEM): NavDirections =
        AccountGraphXmlDirections.viewItem(itemId, destination)

    public fun editItem(itemId: Long): NavDirections = AccountGraphXmlDirections.editItem(itemId)

    public fun viewSellerDashboard(target: Target = Target.SELLER): NavDirections =
        AccountGraphXmlDirections.viewSellerDashboard(target)

    /**
     * When not given, username and iterableMessageId are passed on as null and destination as
     * LOCKER.
     */
    public fun viewLocker(
      username: String? = null,
      iterableMessageId: String? = null,
      destination: Destination =
          com.evtelio.android.navigation.item.ItemGraphNavigationFragment.Destination.LOCKER,
    ): NavDirections = AccountGraphXmlDirections.viewLocker(username, iterableMessageId, destination)

    public fun viewSwap(swapId: Long, destination: Destination = Destination.SWAP): NavDirections =
        AccountGraphXmlDirections.viewSwap(swapId, destination)
  }
}
