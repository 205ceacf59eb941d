/*
 * Builds the navigation requests that leave the account details screen. Each data class pairs a
 * fixed action id with the arguments it packs into a Bundle. The companion functions are the entry
 * points: some create those classes, some return argument-less ActionOnlyNavDirections, and the
 * rest delegate to the account graph's shared directions. Every arguments getter builds a new
 * Bundle on each read from the current field values.
 */
package com.evtelio.android.account

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evtelio.android.AccountGraphXmlDirections
import com.evtelio.android.R
import com.evtelio.android.navigation.item.ItemGraphNavigationFragment.Destination
import com.evtelio.android.webview.WebViewFragment.Target
import java.io.Serializable

/**
 * The private constructor means only the nested classes and companion functions are used from
 * outside.
 */
class AccountDetailsFragmentDirections private constructor() {
  /**
   * A username is required and the destination defaults to LOCKER; as a data class, two instances
   * with equal values compare equal.
   */
  data class ShowLocker(
    public val username: String,
    public val destination: Destination = Destination.LOCKER
  ) : NavDirections {
    public override val actionId: Int = R.id.showLocker

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("username", this.username)
        // Parcelable is checked first, so it wins if the type implements both; if it implements
        // neither, no destination key is written at all.
        if (Parcelable::class.java.isAssignableFrom(Destination::class.java)) {
          result.putParcelable("destination", this.destination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Destination::class.java)) {
          result.putSerializable("destination", this.destination as Serializable)
        }
        return result
      }
  }

  /**
   * Differs from ShowAccountSettings only in its action id and default target.
   */
  data class ShowSellerDashboard(
    public val target: Target = Target.SELLER
  ) : NavDirections {
    public override val actionId: Int = R.id.showSellerDashboard

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Target::class.java)) {
          result.putParcelable("target", this.target as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Target::class.java)) {
          result.putSerializable("target", this.target as Serializable)
        }
        return result
      }
  }

  data class ShowAccountSettings(
    public val target: Target = Target.ACCOUNT_SETTINGS
  ) : NavDirections {
    public override val actionId: Int = R.id.showAccountSettings

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Target::class.java)) {
          result.putParcelable("target", this.target as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Target::class.java)) {
          result.putSerializable("target", this.target as Serializable)
        }
        return result
      }
  }

  /**
   * Only the target defaults to NOTIFICATIONS; pathExtra may stay null.
   */
  data class ShowNotifications(
    public val target: Target = Target.NOTIFICATIONS,
    public val pathExtra: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.showNotifications

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Target::class.java)) {
          result.putParcelable("target", this.target as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Target::class.java)) {
          result.putSerializable("target", this.target as Serializable)
        }
        // Bundle.putString accepts null, so a null pathExtra still stores the key, with a null
        // value, rather than omitting it.
        result.putString("pathExtra", this.pathExtra)
        return result
      }
  }

  public companion object {
    /**
     * The action id and argument packing for this route come from AccountGraphXmlDirections, not
     * from this class.
     */
    public fun editItem(itemId: Long): NavDirections = AccountGraphXmlDirections.editItem(itemId)

    /**
     * Only the action id is sent; there is no Bundle to fill.
     */
    public fun inviteFriends(): NavDirections = ActionOnlyNavDirections(R.id.inviteFriends)

    public fun showAccountSettings(target: Target = Target.ACCOUNT_SETTINGS): NavDirections =
        ShowAccountSettings(target)

    /**
     * Named show, unlike viewLocker below, which uses the shared graph action and lets the
     * username be null.
     */
    public
        fun showLocker(username: String, destination: Destination = Destination.LOCKER): NavDirections
        = ShowLocker(username, destination)

    public fun showNotifications(target: Target = Target.NOTIFICATIONS, pathExtra: String? = null):
        NavDirections = ShowNotifications(target, pathExtra)

    public fun showSellerDashboard(target: Target = Target.SELLER): NavDirections =
        ShowSellerDashboard(target)

    public fun showVacation(): NavDirections = ActionOnlyNavDirections(R.id.showVacation)

    public fun viewItem(itemId: Long, destination: Destination = Destination.ITEM): NavDirections =
        AccountGraphXmlDirections.viewItem(itemId, destination)

    /**
     * All three arguments have defaults, so viewLocker() with no arguments is a valid call.
     */
    public
        fun viewLocker(
          username: String? = null,
          iterableMessageId: String? = null,
          destination: Destination = Destination.LOCKER
        ): NavDirections = AccountGraphXmlDirections.viewLocker(username, iterableMessageId,
        destination)

    public fun viewSellerDashboard(target: Target = Target.SELLER): NavDirections =
        AccountGraphXmlDirections.viewSellerDashboard(target)

    public fun viewSwap(swapId: Long, destination: Destination = Destination.SWAP): NavDirections =
        AccountGraphXmlDirections.viewSwap(swapId, destination)
  }
}
