/*
 * Holds the arguments for the item list screen and converts them to and from a Bundle and a
 * SavedStateHandle under the same five keys. Each field has a default: null for query and title,
 * -1 for the numeric fields. Readers use those defaults when a key is absent. The writers store
 * every field, so writing with toBundle and reading with fromBundle (or the SavedStateHandle pair)
 * returns an equal data class. Query is stored through whichever of Parcelable or Serializable it
 * implements.
 */
package com.evtelio.android.browse.item

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.evtelio.android.model.Query
import java.io.Serializable

data class ItemListFragmentArgs(
    val query: Query? = null,
    val landerId: Long = -1L,
    val scrollPosition: Int = -1,
    val title: String? = null,
    val savedSearchId: Long = -1L,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the Query class, not the value, so the same branch is taken every time.
        // If Query implements neither interface, no "query" entry is written and readers fall back
        // to null.
        if (Parcelable::class.java.isAssignableFrom(Query::class.java)) {
            result.putParcelable("query", this.query as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Query::class.java)) {
            result.putSerializable("query", this.query as Serializable?)
        }
        result.putLong("landerId", this.landerId)
        result.putInt("scrollPosition", this.scrollPosition)
        result.putString("title", this.title)
        result.putLong("savedSearchId", this.savedSearchId)
        return result
    }

    /**
     * Mirrors toBundle key for key, so a handle built here can be read back by
     * fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Query::class.java)) {
            result.set("query", this.query as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Query::class.java)) {
            result.set("query", this.query as Serializable?)
        }
        result.set("landerId", this.landerId)
        result.set("scrollPosition", this.scrollPosition)
        result.set("title", this.title)
        result.set("savedSearchId", this.savedSearchId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ItemListFragmentArgs {
            // The class loader must be set before reading, so that a Parcelable Query can be
            // unmarshalled with the app's classes.
            bundle.setClassLoader(ItemListFragmentArgs::class.java.classLoader)
            // An absent key yields null. A present key throws only when Query implements neither
            // Parcelable nor Serializable.
            val __query : Query? = if (bundle.containsKey("query")) {
                if (Parcelable::class.java.isAssignableFrom(Query::class.java) ||
                        Serializable::class.java.isAssignableFrom(Query::class.java)) {
                    // The cast fails with ClassCastException if something other than a Query was
                    // stored under this key.
                    bundle.get("query") as Query?
                } else {
                    throw UnsupportedOperationException(Query::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            // Missing numeric keys fall back to the same -1 defaults the constructor uses, so a
            // bundle with only a title still gives landerId -1 and scrollPosition -1.
            val __landerId : Long = if (bundle.containsKey("landerId")) {
                bundle.getLong("landerId")
            } else {
                -1L
            }
            val __scrollPosition : Int = if (bundle.containsKey("scrollPosition")) {
                bundle.getInt("scrollPosition")
            } else {
                -1
            }
            val __title : String? = if (bundle.containsKey("title")) {
                bundle.getString("title")
            } else {
                null
            }
            val __savedSearchId : Long = if (bundle.containsKey("savedSearchId")) {
                bundle.getLong("savedSearchId")
            } else {
                -1L
            }
            return ItemListFragmentArgs(__query, __landerId, __scrollPosition, __title, __savedSearchId)
        }

        /**
         * Unlike a Bundle, a SavedStateHandle can hold an explicit null under a key. Keys are
         * checked first for that reason.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ItemListFragmentArgs {
            val __query : Query? = if (savedStateHandle.contains("query")) {
                if (Parcelable::class.java.isAssignableFrom(Query::class.java) ||
                        Serializable::class.java.isAssignableFrom(Query::class.java)) {
                    savedStateHandle.get<Query?>("query")
                } else {
                    throw UnsupportedOperationException(Query::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            // A key that is present but holds null is rejected rather than defaulted. For example,
            // set("landerId", null) makes this throw, while never setting landerId gives -1.
            val __landerId : Long?
            if (savedStateHandle.contains("landerId")) {
                __landerId = savedStateHandle.get<Long?>("landerId")
                if (__landerId == null) {
                    throw IllegalArgumentException("Argument \"landerId\" of type long does not " +
                            "support null values")
                }
            } else {
                __landerId = -1L
            }
            val __scrollPosition : Int?
            if (savedStateHandle.contains("scrollPosition")) {
                __scrollPosition = savedStateHandle.get<Int?>("scrollPosition")
                if (__scrollPosition == null) {
                    throw IllegalArgumentException("Argument \"scrollPosition\" of type integer does not support null values")
                }
            } else {
                __scrollPosition = -1
            }
            // Title is nullable, so a stored null simply becomes a null title.
            val __title : String? = if (savedStateHandle.contains("title")) {
                savedStateHandle.get<String?>("title")
            } else {
                null
            }
            val __savedSearchId : Long?
            if (savedStateHandle.contains("savedSearchId")) {
                __savedSearchId = savedStateHandle.get<Long?>("savedSearchId")
                if (__savedSearchId == null) {
                    throw IllegalArgumentException("Argument \"savedSearchId\" of type long does not support null values")
                }
            } else {
                __savedSearchId = -1L
            }
            return ItemListFragmentArgs(__query, __landerId, __scrollPosition, __title, __savedSearchId)
        }
    }
}
