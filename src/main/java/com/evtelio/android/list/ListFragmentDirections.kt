/*
 * Defines the navigation actions that leave the list screen. Each nested data class pairs a fixed
 * R.id action with the arguments that action needs, and packs those arguments into a new Bundle on
 * every read of arguments. The outer class has a private constructor and serves only as a
 * namespace. Its companion factories return each action typed as NavDirections. Each action also
 * carries an ItemGraphNavigationFragment.Destination whose default matches the action, ITEM, SWAP
 * or LOCKER, so a caller that omits it gets the matching one.
 */
package com.evtelio.android.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evtelio.android.R
import com.evtelio.android.navigation.item.ItemGraphNavigationFragment
import java.io.Serializable

class ListFragmentDirections private constructor() {
    /**
     * Opens one item; itemId is written as a long under "itemId".
     */
    data class ViewItem(
        val itemId: Long,
        val destination: ItemGraphNavigationFragment.Destination = ItemGraphNavigationFragment.Destination.ITEM
    ) : NavDirections {
        /**
         * Fixed for every instance; only the arguments differ between ViewItem values.
         */
        override val actionId: Int = R.id.viewItem

        override val arguments: Bundle
            get() {
                // Built fresh on each read, so edits to a returned Bundle never affect later reads
                // or the data class fields.
                val result = Bundle()
                result.putLong("itemId", this.itemId)
                // If Destination is neither Parcelable nor Serializable, "destination" is left out
                // of the Bundle entirely.
                if (Parcelable::class.java.isAssignableFrom(ItemGraphNavigationFragment.Destination::class.java)) {
                    result.putParcelable("destination",
                            this.destination as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ItemGraphNavigationFragment.Destination::class.java)) {
                    result.putSerializable("destination", this.destination as Serializable)
                }
                return result
            }
    }

    /**
     * Same shape as ViewItem, but the id goes under "swapId" and the default destination is SWAP.
     */
    data class ViewSwap(
        val swapId: Long,
        val destination: ItemGraphNavigationFragment.Destination = ItemGraphNavigationFragment.Destination.SWAP
    ) : NavDirections {
        override val actionId: Int = R.id.viewSwap

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("swapId", this.swapId)
                if (Parcelable::class.java.isAssignableFrom(ItemGraphNavigationFragment.Destination::class.java)) {
                    result.putParcelable("destination",
                            this.destination as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ItemGraphNavigationFragment.Destination::class.java)) {
                    result.putSerializable("destination", this.destination as Serializable)
                }
                return result
            }
    }

    /**
     * username is optional, unlike the ids of the other two actions.
     */
    data class ViewLocker(
        val username: String? = null,
        val destination: ItemGraphNavigationFragment.Destination = ItemGraphNavigationFragment.Destination.LOCKER
    ) : NavDirections {
        override val actionId: Int = R.id.viewLocker

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // putString writes the key even when username is null, so the receiver sees the
                // key present with a null value rather than missing.
                result.putString("username", this.username)
                if (Parcelable::class.java.isAssignableFrom(ItemGraphNavigationFragment.Destination::class.java)) {
                    result.putParcelable("destination",
                            this.destination as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ItemGraphNavigationFragment.Destination::class.java)) {
                    result.putSerializable("destination", this.destination as Serializable)
                }
                return result
            }
    }

    companion object {
        /**
         * Example: viewItem(42) returns ViewItem(42, ITEM), whose arguments hold itemId 42 plus
         * the destination, provided Destination is Parcelable or Serializable.
         */
        fun viewItem(
            itemId: Long,
            destination: ItemGraphNavigationFragment.Destination = ItemGraphNavigationFragment.Destination.ITEM
        ): NavDirections = ViewItem(itemId, destination)

        /**
         * With no arguments, viewLocker() builds a locker action with a null username and the
         * LOCKER destination.
         */
        fun viewLocker(
            username: String? = null,
            destination: ItemGraphNavigationFragment.Destination = ItemGraphNavigationFragment.Destination.LOCKER
        ): NavDirections = ViewLocker(username, destination)

        fun viewSwap(
            swapId: Long,
            destination: ItemGraphNavigationFragment.Destination = ItemGraphNavigationFragment.Destination.SWAP
        ): NavDirections = ViewSwap(swapId, destination)
    }
}
