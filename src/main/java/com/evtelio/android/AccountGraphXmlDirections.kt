/*
 * Builds the navigation requests for actions that leave the account graph. Each nested data class
 * pairs one fixed action id with a Bundle of its arguments, and the companion functions are the
 * entry points that create them and fill in default values. A caller hands the returned
 * NavDirections to a NavController, which reads actionId and arguments. Instances are immutable
 * and share no state.
 */
package com.evtelio.android

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evtelio.android.navigation.item.ItemGraphNavigationFragment
import com.evtelio.android.webview.WebViewFragment
import java.io.Serializable

/**
 * The private constructor means the outer class is never instantiated and only serves as a
 * namespace.
 */
class AccountGraphXmlDirections private constructor() {
  data class ViewItem(
    val itemId: Long,
    val destination: ItemGraphNavigationFragment.Destination = ItemGraphNavigationFragment.Destination.ITEM
  ) : NavDirections {
    override val actionId: Int = R.id.viewItem

    /**
     * The getter builds a new Bundle on every read, so changing a returned Bundle never alters
     * this object or later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("itemId", this.itemId)
        // Enum arguments go in as Parcelable or Serializable, whichever the type supports
        if (Parcelable::class.java.isAssignableFrom(ItemGraphNavigationFragment.Destination::class.java)) {
          // A Kotlin enum is Serializable through java.lang.Enum, so the Serializable branch runs
          // unless Destination also implements Parcelable. If neither check passed, no
          // "destination" key would be written.
          result.putParcelable("destination", this.destination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ItemGraphNavigationFragment.Destination::class.java)) {
          result.putSerializable("destination", this.destination as Serializable)
        }
        return result
      }
  }

  data class EditItem(
    val itemId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.editItem

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This action carries only the item id and never a destination.
        result.putLong("itemId", this.itemId)
        return result
      }
  }

  data class ViewSwap(
    val swapId: Long,
    val destination: ItemGraphNavigationFragment.Destination = ItemGraphNavigationFragment.Destination.SWAP
  ) : NavDirections {
    override val actionId: Int = R.id.viewSwap

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("swapId", this.swapId)
        // This uses the same type test as ViewItem, but the default destination is SWAP.
        if (Parcelable::class.java.isAssignableFrom(ItemGraphNavigationFragment.Destination::class.java)) {
          result.putParcelable("destination", this.destination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ItemGraphNavigationFragment.Destination::class.java)) {
          result.putSerializable("destination", this.destination as Serializable)
        }
        return result
      }
  }

  data class ViewLocker(
    val username: String? = null,
    val iterableMessageId: String? = null,
    val destination: ItemGraphNavigationFragment.Destination = ItemGraphNavigationFragment.Destination.LOCKER
  ) : NavDirections {
    override val actionId: Int = R.id.viewLocker

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Bundle.putString stores a null entry, so "username" and "iterableMessageId" are present
        // as keys even when they are null.
        result.putString("username", this.username)
        result.putString("iterableMessageId", this.iterableMessageId)
        if (Parcelable::class.java.isAssignableFrom(ItemGraphNavigationFragment.Destination::class.java)) {
          result.putParcelable("destination", this.destination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ItemGraphNavigationFragment.Destination::class.java)) {
          result.putSerializable("destination", this.destination as Serializable)
        }
        return result
      }
  }

  data class ViewSellerDashboard(
    val target: WebViewFragment.Target = WebViewFragment.Target.SELLER
  ) : NavDirections {
    override val actionId: Int = R.id.viewSellerDashboard

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Target is the only argument here, and it defaults to SELLER.
        if (Parcelable::class.java.isAssignableFrom(WebViewFragment.Target::class.java)) {
          result.putParcelable("target", this.target as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WebViewFragment.Target::class.java)) {
          result.putSerializable("target", this.target as Serializable)
        }
        return result
      }
  }

  /**
   * Each factory returns the NavDirections interface and repeats the constructor defaults. For
   * example, viewItem(42) yields itemId 42 and destination ITEM, while viewLocker() yields two
   * null strings and destination LOCKER.
   */
  companion object {
    public fun viewItem(itemId: Long, destination: ItemGraphNavigationFragment.Destination = ItemGraphNavigationFragment.Destination.ITEM):
        NavDirections = ViewItem(itemId, destination)

    public fun editItem(itemId: Long): NavDirections = EditItem(itemId)

    public fun viewSwap(swapId: Long, destination: ItemGraphNavigationFragment.Destination = ItemGraphNavigationFragment.Destination.SWAP):
        NavDirections = ViewSwap(swapId, destination)

    /**
     * ActionOnlyNavDirections carries just the action id, with an empty arguments Bundle.
     */
    public fun inviteFriends(): NavDirections = ActionOnlyNavDirections(R.id.inviteFriends)

    public fun viewLocker(
      username: String? = null,
      iterableMessageId: String? = null,
      destination: ItemGraphNavigationFragment.Destination = ItemGraphNavigationFragment.Destination.LOCKER
    ): NavDirections = ViewLocker(username, iterableMessageId, destination)

    public fun viewSellerDashboard(target: WebViewFragment.Target = WebViewFragment.Target.SELLER): NavDirections =
        ViewSellerDashboard(target)
  }
}
