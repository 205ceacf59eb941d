/*
 * Packages the arguments of the viewSwap navigation action. The companion's viewSwap factory
 * builds a ViewSwap value, whose actionId names the action and whose arguments getter writes every
 * field into a new Bundle under its own name. Unset numeric arguments default to -1, unset object
 * arguments default to null, and destination defaults to SWAP.
 */
package com.evtelio.android.cart

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evtelio.android.R
import com.evtelio.android.analytics.Source
import com.evtelio.android.model.Query
import com.evtelio.android.navigation.item.ItemGraphNavigationFragment
import java.io.Serializable

/**
 * The private constructor leaves this class as a holder for the nested class and the factory only.
 */
class CartCheckoutCompletedFragmentDirections private constructor() {
  public data class ViewSwap(
    public val swapId: Long = -1L,
    public val destination: ItemGraphNavigationFragment.Destination = ItemGraphNavigationFragment.Destination.SWAP,
    public val position: Int = -1,
    public val itemId: Long = -1L,
    public val username: String? = null,
    public val source: Source? = null,
    public val `query`: Query? = null,
    public val landerId: Long = -1L,
    public val scrollPosition: Int = -1,
    public val title: String? = null,
    public val savedSearchId: Long = -1L,
    public val iterableMessageId: String? = null,
  ) : NavDirections {
    override public val actionId: Int = R.id.viewSwap

    /**
     * A new Bundle is built on each read, so changes to the returned Bundle do not reach this
     * object.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("swapId", this.swapId)
        // The choice rests on the declared class, not on the value: if Destination implements
        // Parcelable it is stored as Parcelable, otherwise as Serializable, and if it implements
        // neither the key is left out.
        if (Parcelable::class.java.isAssignableFrom(ItemGraphNavigationFragment.Destination::class.java)) {
          result.putParcelable("destination", this.destination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ItemGraphNavigationFragment.Destination::class.java)) {
          result.putSerializable("destination", this.destination as Serializable)
        }

        result.putInt("position", this.position)
        result.putLong("itemId", this.itemId)
        result.putString("username", this.username)
        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
          // A null source passes through the nullable cast and is stored as null under the key.
          result.putParcelable("source", this.source as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
          result.putSerializable("source", this.source as Serializable?)
        }

        if (Parcelable::class.java.isAssignableFrom(Query::class.java)) {
          result.putParcelable("query", this.query as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Query::class.java)) {
          result.putSerializable("query", this.`query` as Serializable?)
        }

        result.putLong("landerId", this.landerId)
        result.putInt("scrollPosition", this.scrollPosition)
        result.putString("title", this.title)
        result.putLong("savedSearchId", this.savedSearchId)
        result.putString("iterableMessageId", this.iterableMessageId)
        return result
      }
  }

  public companion object {
    /**
     * Every parameter is optional, so viewSwap(swapId = 42L) gives arguments with swapId 42,
     * position -1 and destination SWAP.
     */
    public fun viewSwap(
      swapId: Long = -1L,
      destination: ItemGraphNavigationFragment.Destination = ItemGraphNavigationFragment.Destination.SWAP,
      position: Int = -1,
      itemId: Long = -1L,
      username: String? = null,
      source: Source? = null,
      `query`: Query? = null,
      landerId: Long = -1L,
      scrollPosition: Int = -1,
      title: String? = null,
      savedSearchId: Long = -1L,
      iterableMessageId: String? = null,
    ): NavDirections = ViewSwap(swapId, destination, position, itemId, username, source, query,
        landerId, scrollPosition, title, savedSearchId, iterableMessageId)
  }
}
