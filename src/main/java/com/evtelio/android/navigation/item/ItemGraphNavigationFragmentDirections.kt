/*
 * Builds navigation actions: each nested data class pairs a fixed action id from R.id with a
 * Bundle of its own fields, and the companion object's factory functions construct these classes
 * with the same defaults and return them as NavDirections. NavController.navigate reads actionId
 * and arguments from such an object. The key strings in each Bundle must match the argument names
 * the target destination reads.
 */
package com.evtelio.android.navigation.item

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evtelio.android.R
import com.evtelio.android.analytics.Source
import com.evtelio.android.model.Query
import java.io.Serializable

/**
 * The private constructor means the outer class is never instantiated and only groups the nested
 * classes and the factories.
 */
class ItemGraphNavigationFragmentDirections private constructor() {
  data class ViewItem(
    public val itemId: Long,
    public val position: Int = -1,
  ) : NavDirections {
    override val actionId: Int = R.id.viewItem

    override val arguments: Bundle
      get() {
        // Each read of arguments builds a new Bundle, so changing one returned Bundle does not
        // affect later reads.
        val result = Bundle()
        result.putLong("itemId", this.itemId)
        result.putInt("position", this.position)
        return result
      }
  }

  data class NavToSwapMessaging(
    public val swapId: Long,
  ) : NavDirections {
    override val actionId: Int = R.id.navToSwapMessaging

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("swapId", this.swapId)
        return result
      }
  }

  data class NavToLocker(
    public val username: String? = null,
    public val iterableMessageId: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.navToLocker

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null username or iterableMessageId is still stored, so the key is present with a null
        // value.
        result.putString("username", this.username)
        result.putString("iterableMessageId", this.iterableMessageId)
        return result
      }
  }

  data class ViewCart(
    public val source: Source?,
  ) : NavDirections {
    override val actionId: Int = R.id.viewCart

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check runs on Source's class, not on the value. If Source is neither Parcelable
        // nor Serializable, the getter throws even when source is null. An enum Source is
        // Serializable and so takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
          result.putParcelable("source", this.source as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
          result.putSerializable("source", this.source as Serializable?)
        } else {
          throw UnsupportedOperationException(Source::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ViewResults(
    public val source: Source?,
    public val query: Query? = null,
    public val landerId: Long = -1,
    public val scrollPosition: Int = -1,
    public val title: String? = null,
    public val savedSearchId: Long = -1,
  ) : NavDirections {
    override val actionId: Int = R.id.viewResults

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
          result.putParcelable("source", this.source as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
          result.putSerializable("source", this.source as Serializable?)
        } else {
          throw UnsupportedOperationException(Source::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Query is checked the same way, but with no else branch, so an unsupported type adds no
        // query key instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(Query::class.java)) {
          result.putParcelable("query", this.query as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Query::class.java)) {
          result.putSerializable("query", this.query as Serializable?)
        }
        // Omitted numeric arguments arrive as -1 because the defaults are always written.
        result.putLong("landerId", this.landerId)
        result.putInt("scrollPosition", this.scrollPosition)
        result.putString("title", this.title)
        result.putLong("savedSearchId", this.savedSearchId)
        return result
      }
  }

  public companion object {
    /**
     * Being data classes, two directions built from equal arguments compare equal.
     */
    public fun viewItem(itemId: Long, position: Int = -1): NavDirections = ViewItem(itemId,
        position)

    public fun navToSwapMessaging(swapId: Long): NavDirections = NavToSwapMessaging(swapId)

    public fun navToLocker(username: String? = null, iterableMessageId: String? = null):
        NavDirections = NavToLocker(username, iterableMessageId)

    public fun viewCart(source: Source?): NavDirections = ViewCart(source)

    public fun viewResults(
      source: Source?,
      query: Query? = null,
      landerId: Long = -1,
      scrollPosition: Int = -1,
      title: String? = null,
      savedSearchId: Long = -1,
    ): NavDirections =
        ViewResults(source, query, landerId, scrollPosition, title,
        savedSearchId)
  }
}
