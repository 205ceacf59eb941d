/*
 * Builds the navigation actions that lead from the favorites screen to an item, a results list or
 * a locker. Callers get each action from a companion factory as a data class implementing
 * NavDirections. Whoever navigates reads actionId and the arguments Bundle from it. The Bundle is
 * rebuilt on every read of arguments, using fixed string keys. Query and Destination are stored as
 * Parcelable or Serializable, depending on which interface their class implements, and are left
 * out if it implements neither.
 */
package com.evtelio.android.favorites

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evtelio.android.R
import com.evtelio.android.model.Query
import com.evtelio.android.navigation.item.ItemGraphNavigationFragment.Destination
import java.io.Serializable

/**
 * The private constructor means no instance is made; only the nested classes and companion
 * functions are used.
 */
class FavoritesFragmentDirections private constructor() {
  data class Selection(
    val itemId: Long,
    val destination: Destination = Destination.ITEM
  ) : NavDirections {
    override val actionId: Int = R.id.selection

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("itemId", this.itemId)
      // Parcelable is checked first, so a Destination implementing both interfaces is stored as
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(Destination::class.java)) {
        result.putParcelable("destination", this.destination as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Destination::class.java)) {
        result.putSerializable("destination", this.destination as Serializable)
      }
      return result
    }
  }

  /**
   * The -1 and null defaults are written to the Bundle like any other value, so a receiver reads
   * landerId as -1 when the caller gave none.
   */
  data class ViewResults(
    val query: Query? = null,
    val landerId: Long = -1L,
    val scrollPosition: Int = -1,
    val title: String? = null,
    val savedSearchId: Long = -1L,
    val destination: Destination = Destination.RESULTS
  ) : NavDirections {
    override val actionId: Int = R.id.viewResults

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Query::class.java)) {
        // A null query casts to a null Parcelable and is stored as null under "query", not left
        // out.
        result.putParcelable("query", this.query as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Query::class.java)) {
        result.putSerializable("query", this.query as Serializable?)
      }
      result.putLong("landerId", this.landerId)
      result.putInt("scrollPosition", this.scrollPosition)
      // A null title is stored as a null String under "title".
      result.putString("title", this.title)
      result.putLong("savedSearchId", this.savedSearchId)
      if (Parcelable::class.java.isAssignableFrom(Destination::class.java)) {
        result.putParcelable("destination", this.destination as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Destination::class.java)) {
        result.putSerializable("destination", this.destination as Serializable)
      }
      return result
    }
  }

  data class ViewLocker(
    val username: String? = null,
    val destination: Destination = Destination.LOCKER
  ) : NavDirections {
    override val actionId: Int = R.id.viewLocker

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("username", this.username)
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
     * The default destination here is ITEM, while viewResults defaults to RESULTS and viewLocker
     * to LOCKER.
     */
    fun selection(itemId: Long, destination: Destination = Destination.ITEM): NavDirections =
        Selection(itemId, destination)

    fun viewResults(
      query: Query? = null,
      landerId: Long = -1L,
      scrollPosition: Int = -1,
      title: String? = null,
      savedSearchId: Long = -1L,
      destination: Destination = Destination.RESULTS
    ): NavDirections = ViewResults(query, landerId, scrollPosition, title, savedSearchId,
        destination)

    fun viewLocker(username: String? = null, destination: Destination = Destination.LOCKER):
        NavDirections = ViewLocker(username, destination)
  }
}
