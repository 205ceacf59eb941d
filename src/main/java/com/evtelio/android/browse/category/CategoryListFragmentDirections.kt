/*
 * Builds the NavDirections used to leave the category list. The companion factories either
 * delegate to ShopGraphXmlDirections or return the local Selection and ViewCart classes. Each of
 * those classes carries its own action id and packs its fields into a Bundle when arguments is
 * read. The factory defaults match the data class defaults, so both paths give the same arguments.
 */
package com.evtelio.android.browse.category

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evtelio.android.R
import com.evtelio.android.ShopGraphXmlDirections
import com.evtelio.android.analytics.Source
import com.evtelio.android.model.Query
import com.evtelio.android.navigation.item.ItemGraphNavigationFragment.Destination
import java.io.Serializable

class CategoryListFragmentDirections private constructor() {
  public companion object {
    /**
     * This action takes no arguments, so no Bundle is built.
     */
    public fun viewAllCategories(): NavDirections =
        ActionOnlyNavDirections(R.id.viewAllCategories)

    public fun viewItem(
      itemId: Long,
      position: Int = -1,
      destination: Destination = Destination.ITEM
    ): NavDirections = ShopGraphXmlDirections.viewItem(itemId, position, destination)

    public fun viewCart(source: Source, destination: Destination = Destination.CART):
        NavDirections = ViewCart(source, destination)

    public fun viewResults(
      query: Query? = null,
      landerId: Long = -1,
      scrollPosition: Int = -1,
      title: String? = null,
      savedSearchId: Long = -1,
      destination: Destination = Destination.RESULTS
    ): NavDirections = ShopGraphXmlDirections.viewResults(query, landerId, scrollPosition, title,
        savedSearchId, destination)

    public fun selection(
      query: Query? = null,
      landerId: Long = -1,
      scrollPosition: Int = -1,
      title: String? = null,
      destination: Destination = Destination.RESULTS
    ): NavDirections = Selection(query, landerId, scrollPosition, title, destination)
  }

  public data class Selection(
    public val query: Query? = null,
    public val landerId: Long = -1,
    public val scrollPosition: Int = -1,
    public val title: String? = null,
    public val destination: Destination = Destination.RESULTS
  ) : NavDirections {
    override public val actionId: Int = R.id.selection

    override public val arguments: Bundle
      get() {
        // A new Bundle is built on each read of arguments.
        val result = Bundle()
        // The type check is on the declared Query class, not on the value, so the same branch runs
        // every time. A null query is stored as null under "query", and if Query were neither
        // type, the key would be left out.
        if (Parcelable::class.java.isAssignableFrom(Query::class.java)) {
          result.putParcelable("query", this.query as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Query::class.java)) {
          result.putSerializable("query", this.query as Serializable?)
        }
        result.putLong("landerId", this.landerId)
        result.putInt("scrollPosition", this.scrollPosition)
        // The keys match the property names, and a null title is stored as a null string.
        result.putString("title", this.title)
        // destination is non-null, so the cast cannot fail when this branch is taken.
        if (Parcelable::class.java.isAssignableFrom(Destination::class.java)) {
          result.putParcelable("destination", this.destination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Destination::class.java)) {
          result.putSerializable("destination", this.destination as Serializable)
        }
        return result
      }
  }

  public data class ViewCart(
    public val source: Source,
    public val destination: Destination = Destination.CART
  ) : NavDirections {
    override public val actionId: Int = R.id.viewCart

    override public val arguments: Bundle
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
          // Unlike destination, a Source that is neither Parcelable nor Serializable throws here
          // instead of being left out.
          throw UnsupportedOperationException(Source::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
