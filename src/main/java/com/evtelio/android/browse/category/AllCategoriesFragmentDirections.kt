/*
 * Builds the navigation actions that leave the all-categories screen, each pairing an action id
 * with a Bundle of arguments for the Navigation component. The companion functions are the entry
 * points: selection, viewItem and viewCart wrap this file's data classes, while viewResults hands
 * its arguments, including a saved search id, to ShopGraphXmlDirections. Each data class builds a
 * new Bundle on every read of arguments from the values held by that instance. Query, Destination
 * and Source go in as Parcelable when their class implements it, and otherwise as Serializable.
 */
package com.evtelio.android.browse.category

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evtelio.android.R
import com.evtelio.android.ShopGraphXmlDirections
import com.evtelio.android.analytics.Source
import com.evtelio.android.model.Query
import com.evtelio.android.navigation.item.ItemGraphNavigationFragment.Destination
import java.io.Serializable

class AllCategoriesFragmentDirections private constructor() {
  /**
   * Carries the same arguments as viewResults except savedSearchId, and navigates through
   * R.id.selection instead.
   */
  data class Selection(
    val query: Query? = null,
    val landerId: Long = -1L,
    val scrollPosition: Int = -1,
    val title: String? = null,
    val destination: Destination = Destination.RESULTS
  ) : NavDirections {
    override val actionId: Int = R.id.selection

    override val arguments: Bundle get() {
      val result = Bundle()
      // If Query is neither Parcelable nor Serializable, no query key is written at all; a null
      // query is stored as null under the key.
      if (Parcelable::class.java.isAssignableFrom(Query::class.java)) {
        result.putParcelable("query", this.query as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Query::class.java)) {
        result.putSerializable("query", this.query as Serializable?)
      }
      result.putLong("landerId", this.landerId)
      result.putInt("scrollPosition", this.scrollPosition)
      result.putString("title", this.title)
      // Destination has a non-null default, so the cast never sees null; a type that is neither
      // Parcelable nor Serializable leaves the key out without any error.
      if (Parcelable::class.java.isAssignableFrom(Destination::class.java)) {
        result.putParcelable("destination", this.destination as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Destination::class.java)) {
        result.putSerializable("destination", this.destination as Serializable)
      }
      return result
    }
  }

  data class ViewCart(val source: Source, val destination: Destination = Destination.CART) : NavDirections
      {
    override val actionId: Int = R.id.viewCart

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Destination::class.java)) {
        result.putParcelable("destination", this.destination as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Destination::class.java)) {
        result.putSerializable("destination", this.destination as Serializable)
      }
      // Unlike Query and Destination, Source has no silent fallback: a type that is neither
      // Parcelable nor Serializable makes every read of arguments throw.
      if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
        result.putParcelable("source", this.source as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
        result.putSerializable("source", this.source as Serializable)
      } else {
        throw UnsupportedOperationException(Source::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  data class ViewItem(
    val itemId: Long,
    val position: Int = -1,
    val destination: Destination = Destination.ITEM
  ) : NavDirections {
    override val actionId: Int = R.id.viewItem

    override val arguments: Bundle get() {
      val result = Bundle()
      // itemId has no default and is always written; position falls back to -1 when the caller
      // gives none.
      result.putInt("position", this.position)
      result.putLong("itemId", this.itemId)
      if (Parcelable::class.java.isAssignableFrom(Destination::class.java)) {
        result.putParcelable("destination", this.destination as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Destination::class.java)) {
        result.putSerializable("destination", this.destination as Serializable)
      }
      return result
    }
  }

  companion object {
    /**
     * Adds savedSearchId, which Selection does not carry, and delegates to the shared graph
     * action.
     */
    fun viewResults(
      query: Query? = null,
      landerId: Long = -1L,
      scrollPosition: Int = -1,
      title: String? = null,
      savedSearchId: Long = -1L,
      destination: Destination = Destination.RESULTS
    ): NavDirections = ShopGraphXmlDirections.viewResults(query, landerId, scrollPosition, title,
        savedSearchId, destination)

    fun selection(
      query: Query? = null,
      landerId: Long = -1L,
      scrollPosition: Int = -1,
      title: String? = null,
      destination: Destination = Destination.RESULTS
    ): NavDirections = Selection(query, landerId, scrollPosition, title, destination)

    fun viewItem(
      itemId: Long,
      position: Int = -1,
      destination: Destination = Destination.ITEM
    ): NavDirections = ViewItem(itemId, position, destination)

    fun viewCart(source: Source, destination: Destination = Destination.CART): NavDirections =
        ViewCart(source, destination)
  }
}
