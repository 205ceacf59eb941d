/*
 * Defines the two navigation actions the item list screen can take, opening an item or viewing the
 * cart. Each nested data class pairs a fixed action id with arguments that are packed into a
 * Bundle whenever `arguments` is read. The companion functions fill in the same defaults and
 * return the plain NavDirections interface. Destination, Query and Source values are stored as
 * Parcelable or Serializable, depending on which interface their class implements at runtime.
 */
package com.evtelio.android.browse.item

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evtelio.android.R
import com.evtelio.android.analytics.Source
import com.evtelio.android.model.Query
import com.evtelio.android.navigation.item.ItemGraphNavigationFragment.Destination
import java.io.Serializable

class ItemListFragmentDirections private constructor(
) {
  /**
   * Opens one item; a position of -1 and a null query are the defaults when the caller has
   * neither.
   */
  public data class Selection(
    public val itemId: Long,
    public val position: Int = -1,
    public val destination: Destination = Destination.ITEM,
    public val query: Query? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.selection

    /**
     * A new Bundle is built on every read, so later changes to the values of this data class show
     * up in it.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("position", this.position)
        result.putLong("itemId", this.itemId)
        // Parcelable is checked first, so a type that implements both interfaces is written with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Destination::class.java)) {
          result.putParcelable("destination", this.destination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Destination::class.java)) {
          result.putSerializable("destination", this.destination as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(Query::class.java)) {
          // The nullable cast lets a null query be stored under "query" rather than failing the
          // cast.
          result.putParcelable("query", this.query as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Query::class.java)) {
          result.putSerializable("query", this.query as Serializable?)
        }
        return result
      }
  }

  public data class ViewCart(
    public val source: Source,
    public val destination: Destination = Destination.CART
  ) : NavDirections {
    public override val actionId: Int = R.id.viewCart

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Destination::class.java)) {
          result.putParcelable("destination", this.destination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Destination::class.java)) {
          result.putSerializable("destination", this.destination as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        } else {
          // The exception is thrown when `arguments` is read, not when ViewCart is constructed.
          throw UnsupportedOperationException(Source::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * These defaults must match Selection's own defaults, so that both ways of building the action
     * give the same bundle.
     */
    public fun selection(
      itemId: Long,
      position: Int = -1,
      destination: Destination = Destination.ITEM,
      query: Query? = null
    ): NavDirections = Selection(itemId, position, destination, query)

    public fun viewCart(source: Source, destination: Destination = Destination.CART):
        NavDirections = ViewCart(source, destination)
  }
}
