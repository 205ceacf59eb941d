/*
 * Builds the navigation actions offered from the cart screen. Each nested data class pairs a fixed
 * action id with an arguments Bundle, which is built from its properties each time it is read. The
 * companion factories return these objects typed only as NavDirections. Checkout throws when
 * Source can be stored neither as Parcelable nor as Serializable. ViewItem and FindSimilar fill
 * unset arguments with -1, -1L, null or Destination.ITEM. The bundle keys must match the names the
 * destinations read.
 */
package com.evtelio.android.cart

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evtelio.android.R
import com.evtelio.android.analytics.Source
import com.evtelio.android.model.Query
import com.evtelio.android.navigation.item.ItemGraphNavigationFragment.Destination
import java.io.Serializable

class CartFragmentDirections private constructor() {
    data class Checkout(
        val source: Source
    ) : NavDirections {
        override val actionId: Int = R.id.checkout

        /**
         * The getter runs on every access, so each read returns a new Bundle holding the current
         * property values.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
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

    /**
     * Only itemId is required, so viewItem(42) yields position -1 and destination ITEM.
     */
    data class ViewItem(
        val itemId: Long,
        val position: Int = -1,
        val destination: Destination = Destination.ITEM
    ) : NavDirections {
        override val actionId: Int = R.id.viewItem

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("position", this.position)
                result.putLong("itemId", this.itemId)
                // Unlike Checkout, there is no else branch: if Destination implements neither
                // interface, the "destination" key is left out of the bundle and nothing is
                // thrown.
                if (Parcelable::class.java.isAssignableFrom(Destination::class.java)) {
                    result.putParcelable("destination", this.destination as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Destination::class.java)) {
                    result.putSerializable("destination", this.destination as Serializable)
                }
                return result
            }
    }

    data class FindSimilar(
        val query: Query? = null,
        val landerId: Long = -1L,
        val scrollPosition: Int = -1,
        val title: String? = null,
        val savedSearchId: Long = -1L
    ) : NavDirections {
        override val actionId: Int = R.id.findSimilar

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The casts are nullable, so the default null query is put under "query" as a null
                // entry instead of failing the cast.
                if (Parcelable::class.java.isAssignableFrom(Query::class.java)) {
                    result.putParcelable("query", this.query as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Query::class.java)) {
                    result.putSerializable("query", this.query as Serializable?)
                }
                result.putLong("landerId", this.landerId)
                result.putInt("scrollPosition", this.scrollPosition)
                // A null title is stored as a null string under "title", so the key is present
                // either way.
                result.putString("title", this.title)
                result.putLong("savedSearchId", this.savedSearchId)
                return result
            }
    }

    companion object {
        /**
         * Returning the NavDirections interface lets callers pass the result straight to
         * navigation without depending on the nested class.
         */
        fun checkout(source: Source): NavDirections = Checkout(source)

        /**
         * These defaults repeat the ViewItem constructor's, so a change to one must be made in
         * both.
         */
        fun viewItem(
            itemId: Long,
            position: Int = -1,
            destination: Destination = Destination.ITEM
        ): NavDirections = ViewItem(itemId, position, destination)

        /**
         * Every parameter has a default, so findSimilar() alone builds a bundle holding a null
         * query, -1 for each number and a null title.
         */
        fun findSimilar(
            query: Query? = null,
            landerId: Long = -1L,
            scrollPosition: Int = -1,
            title: String? = null,
            savedSearchId: Long = -1L
        ): NavDirections = FindSimilar(query, landerId, scrollPosition, title, savedSearchId)
    }
}
