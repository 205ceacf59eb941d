/*
 * Builds navigation actions for opening one item or a results list, packaging each action's
 * arguments as NavDirections. Callers use the companion factories, which wrap their arguments in
 * ViewItem or ViewResults. The navigation framework then reads actionId to pick the action and
 * arguments to get its Bundle. Each read of arguments builds a new Bundle from the immutable
 * fields.
 */
package com.evtelio.android

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evtelio.android.model.Query
import com.evtelio.android.navigation.item.ItemGraphNavigationFragment.Destination
import java.io.Serializable

/**
 * The private constructor means it is never instantiated; only its nested types and companion
 * factories are used.
 */
class ShopGraphXmlDirections private constructor() {
    data class ViewItem(
        val itemId: Long,
        val position: Int = -1,
        val destination: Destination = Destination.ITEM,
    ) : NavDirections {
        /**
         * Every ViewItem uses this same action id, whatever its field values.
         */
        override val actionId: Int = R.id.viewItem

        override val arguments: Bundle get() {
            return Bundle().apply {
                putInt("position", position)
                putLong("itemId", itemId)
                // The check looks at the declared class rather than the instance, so every call
                // takes the same branch; if Destination is neither Parcelable nor Serializable, no
                // destination key is written at all.
                if (Parcelable::class.java.isAssignableFrom(Destination::class.java)) {
                    putParcelable("destination", destination as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Destination::class.java)) {
                    putSerializable("destination", destination)
                }
            }
        }
    }

    data class ViewResults(
        val query: Query? = null,
        val landerId: Long = -1,
        val scrollPosition: Int = -1,
        val title: String? = null,
        val savedSearchId: Long = -1,
        val destination: Destination = Destination.RESULTS
    ) : NavDirections {
        override val actionId: Int = R.id.viewResults

        /**
         * A null query is still stored under its key when a branch matches, because Bundle accepts
         * null values.
         */
        override val arguments: Bundle get() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(Query::class.java)) {
                putParcelable("query", query)
            } else if (Serializable::class.java.isAssignableFrom(Query::class.java)) {
                putSerializable("query", query as Serializable?)
            }
            // The -1 defaults are written as ordinary values, so the receiver reads -1 instead of
            // finding the key missing.
            putLong("landerId", landerId)
            putInt("scrollPosition", scrollPosition)
            putString("title", title)
            putLong("savedSearchId", savedSearchId)
            if (Parcelable::class.java.isAssignableFrom(Destination::class.java)) {
                putParcelable("destination", destination as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Destination::class.java)) {
                putSerializable("destination", destination)
            }
        }
    }

    companion object {
        fun viewItem(
            itemId: Long,
            position: Int = -1,
            destination: Destination = Destination.ITEM,
        ): NavDirections {
            return ViewItem(itemId, position, destination)
        }

        /**
         * The defaults match those of ViewResults, so viewResults(title = "x") yields a bundle
         * with a null query, landerId -1, scrollPosition -1, savedSearchId -1 and the RESULTS
         * destination.
         */
        fun viewResults(
            query: Query? = null,
            landerId: Long = -1,
            scrollPosition: Int = -1,
            title: String? = null,
            savedSearchId: Long = -1,
            destination: Destination = Destination.RESULTS
        ): NavDirections {
            return ViewResults(
                query,
                landerId,
                scrollPosition,
                title,
                savedSearchId,
                destination
            )
        }
    }
}
