/*
 * Converts the navigation arguments for ItemGraphNavigationFragment between a typed data class and
 * the two key-value forms Android navigation uses, a Bundle and a SavedStateHandle. toBundle and
 * toSavedStateHandle write each field under a fixed string key. fromBundle and
 * fromSavedStateHandle read those same keys back and use -1 or null for any key that is absent, so
 * what one writer stores, its matching reader restores. Only destination is required: both readers
 * throw when it is missing or null. All four methods share the key strings, so the strings must
 * stay identical across them.
 */
package com.evtelio.android.navigation.item

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.evtelio.android.analytics.Source
import com.evtelio.android.model.Query
import com.evtelio.android.navigation.item.ItemGraphNavigationFragment.Destination
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Immutable holder of the arguments, where -1 for numeric fields and null for the rest mean "not
 * supplied". The readers fall back on these same defaults, so building with only destination
 * matches reading a bundle that holds only "destination".
 */
data class ItemGraphNavigationFragmentArgs(
    val destination: Destination,
    val position: Int = -1,
    val itemId: Long = -1,
    val swapId: Long = -1,
    val username: String? = null,
    val source: Source? = null,
    val query: Query? = null,
    val landerId: Long = -1,
    val scrollPosition: Int = -1,
    val title: String? = null,
    val savedSearchId: Long = -1,
    val iterableMessageId: String? = null
) : NavArgs {
    /**
     * The casts of destination, source and query below are guarded at runtime by isAssignableFrom
     * on the declared class. The warning suppressed here, that such casts cannot succeed,
     * therefore does not hold on the branch that is taken.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        // Every key is written even when its value is the -1 default or null, so fromBundle always
        // finds the key and reads the stored value instead of falling back. For example, a null
        // username is stored by putString as a key with a null value, and getString then returns
        // null.
        __result.putInt("position", this.position)
        __result.putLong("itemId", this.itemId)
        __result.putLong("swapId", this.swapId)
        __result.putString("username", this.username)
        // Parcelable is checked before Serializable, so a type that implements both is stored as
        // Parcelable. An enum implements Serializable and takes the second branch, which is why
        // the error message mentions enums.
        if (Parcelable::class.java.isAssignableFrom(Destination::class.java)) {
            __result.putParcelable("destination", this.destination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Destination::class.java)) {
            __result.putSerializable("destination", this.destination as Serializable)
        } else {
            // The test is on the class, not the instance, so if Destination implements neither
            // interface this throws on every call, whatever value is held.
            throw UnsupportedOperationException(Destination::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike destination, source has no else branch. If Source implemented neither interface,
        // the "source" key would not be written and fromBundle would return null for it. A null
        // source is stored as a key with a null value through the nullable cast.
        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
            __result.putParcelable("source", this.source as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
            __result.putSerializable("source", this.source as Serializable?)
        }
        // Query follows the same rule as source: written as Parcelable if possible, else as
        // Serializable, else skipped without an error.
        if (Parcelable::class.java.isAssignableFrom(Query::class.java)) {
            __result.putParcelable("query", this.query as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Query::class.java)) {
            __result.putSerializable("query", this.query as Serializable?)
        }
        __result.putLong("landerId", this.landerId)
        __result.putInt("scrollPosition", this.scrollPosition)
        __result.putString("title", this.title)
        __result.putLong("savedSearchId", this.savedSearchId)
        __result.putString("iterableMessageId", this.iterableMessageId)
        return __result
    }

    /**
     * Mirrors toBundle key for key, but the SavedStateHandle keeps Int and Long fields boxed.
     * fromSavedStateHandle relies on these exact keys and on the boxed types matching what it
     * reads back.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Each call builds a new, empty handle, so it holds at most these twelve keys and nothing
        // from earlier calls.
        val __result = SavedStateHandle()
        __result.set("position", this.position)
        __result.set("itemId", this.itemId)
        __result.set("swapId", this.swapId)
        __result.set("username", this.username)
        // Uses the same Parcelable-then-Serializable order and the same class-level failure as
        // toBundle, so a type that fails here also fails there.
        if (Parcelable::class.java.isAssignableFrom(Destination::class.java)) {
            __result.set("destination", this.destination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Destination::class.java)) {
            __result.set("destination", this.destination as Serializable)
        } else {
            throw UnsupportedOperationException(Destination::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // As in toBundle, source and query are left out without an error when their class
        // implements neither interface.
        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
            __result.set("source", this.source as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
            __result.set("source", this.source as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Query::class.java)) {
            __result.set("query", this.query as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Query::class.java)) {
            __result.set("query", this.query as Serializable?)
        }
        __result.set("landerId", this.landerId)
        __result.set("scrollPosition", this.scrollPosition)
        __result.set("title", this.title)
        __result.set("savedSearchId", this.savedSearchId)
        __result.set("iterableMessageId", this.iterableMessageId)
        return __result
    }

    companion object {
        /**
         * Rebuilds the arguments from a Bundle. Each key is read only if containsKey reports it;
         * otherwise the constructor default is used, so a bundle holding just "destination" yields
         * position -1, itemId -1 and null strings. If a key holds a different stored type, such as
         * a Long under "position", the typed getter returns 0 rather than -1.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ItemGraphNavigationFragmentArgs {
            // Setting the class loader before any read lets the Bundle unparcel Parcelable values
            // whose classes belong to the app, such as Destination, Source or Query. Reading with
            // the default loader could fail to find those classes.
            bundle.setClassLoader(ItemGraphNavigationFragmentArgs::class.java.classLoader)
            val __position : Int
            if (bundle.containsKey("position")) {
                __position = bundle.getInt("position")
            } else {
                __position = -1
            }
            val __itemId : Long
            if (bundle.containsKey("itemId")) {
                __itemId = bundle.getLong("itemId")
            } else {
                __itemId = -1L
            }
            val __swapId : Long
            if (bundle.containsKey("swapId")) {
                __swapId = bundle.getLong("swapId")
            } else {
                __swapId = -1L
            }
            val __username : String?
            if (bundle.containsKey("username")) {
                __username = bundle.getString("username")
            } else {
                __username = null
            }
            val __destination : Destination?
            if (bundle.containsKey("destination")) {
                // The as cast checks the stored object itself, so a value of another type under
                // "destination" throws ClassCastException here instead of reaching the null test.
                if (Parcelable::class.java.isAssignableFrom(Destination::class.java) ||
                        Serializable::class.java.isAssignableFrom(Destination::class.java)) {
                    __destination =
                    bundle.get("destination") as Destination?
                } else {
                    throw UnsupportedOperationException(Destination::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just as a missing key is, which
                // keeps the constructor's non-null destination parameter satisfied.
                if (__destination == null) {
                    throw IllegalArgumentException("""Argument "destination" is marked as non-null but was passed a null value.""")
                }
            } else {
                // Destination is the only argument without a default, so it is the only field
                // whose absence ends the read with an exception.
                throw IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue")
            }
            val __source : Source?
            if (bundle.containsKey("source")) {
                if (Parcelable::class.java.isAssignableFrom(Source::class.java) ||
                        Serializable::class.java.isAssignableFrom(Source::class.java)) {
                    __source =
                    bundle.get("source") as Source?
                } else {
                    throw UnsupportedOperationException(Source::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing source stays null, and a key that holds null also gives null through
                // the nullable cast, so the two cases cannot be told apart afterwards.
                __source = null
            }
            val __query : Query?
            if (bundle.containsKey("query")) {
                if (Parcelable::class.java.isAssignableFrom(Query::class.java) ||
                        Serializable::class.java.isAssignableFrom(Query::class.java)) {
                    __query =
                    bundle.get("query") as Query?
                } else {
                    throw UnsupportedOperationException(Query::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __query = null
            }
            // The remaining numeric keys use the same containsKey-or-minus-one pattern as
            // position, itemId and swapId.
            val __landerId : Long
            if (bundle.containsKey("landerId")) {
                __landerId = bundle.getLong("landerId")
            } else {
                __landerId = -1L
            }
            val __scrollPosition : Int
            if (bundle.containsKey("scrollPosition")) {
                __scrollPosition = bundle.getInt("scrollPosition")
            } else {
                __scrollPosition = -1
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                __title = null
            }
            val __savedSearchId : Long
            if (bundle.containsKey("savedSearchId")) {
                __savedSearchId = bundle.getLong("savedSearchId")
            } else {
                __savedSearchId = -1L
            }
            val __iterableMessageId : String?
            if (bundle.containsKey("iterableMessageId")) {
                __iterableMessageId = bundle.getString("iterableMessageId")
            } else {
                __iterableMessageId = null
            }
            // Values are passed by position in the constructor's declared order, destination
            // first. Reordering the constructor parameters means changing this call and the
            // matching one in fromSavedStateHandle.
            return ItemGraphNavigationFragmentArgs(__destination, __position, __itemId, __swapId,
                    __username, __source, __query, __landerId, __scrollPosition, __title,
                    __savedSearchId, __iterableMessageId)
        }

        /**
         * Counterpart of fromBundle for a SavedStateHandle, with the same keys and defaults but no
         * class loader step. It adds one rule: an Int or Long key that is present but holds null
         * throws, because those fields cannot be null.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ItemGraphNavigationFragmentArgs {
            val __position : Int?
            if (savedStateHandle.contains("position")) {
                // The stored value is boxed, so it can be null even though position is an Int. For
                // example, a handle with "position" set to null throws below instead of falling
                // back to -1.
                __position = savedStateHandle["position"]
                if (__position == null) {
                    throw IllegalArgumentException("Argument \"position\" of type integer does not support null values")
                }
            } else {
                __position = -1
            }
            val __itemId : Long?
            if (savedStateHandle.contains("itemId")) {
                __itemId = savedStateHandle["itemId"]
                if (__itemId == null) {
                    throw IllegalArgumentException("Argument \"itemId\" of type long does not support null values")
                }
            } else {
                __itemId = -1L
            }
            val __swapId : Long?
            if (savedStateHandle.contains("swapId")) {
                __swapId = savedStateHandle["swapId"]
                if (__swapId == null) {
                    throw IllegalArgumentException("Argument \"swapId\" of type long does not support null values")
                }
            } else {
                __swapId = -1L
            }
            val __username : String?
            if (savedStateHandle.contains("username")) {
                // String arguments accept a stored null, which matches toSavedStateHandle writing
                // a null username, title or iterableMessageId as such.
                __username = savedStateHandle["username"]
            } else {
                __username = null
            }
            val __destination : Destination?
            if (savedStateHandle.contains("destination")) {
                if (Parcelable::class.java.isAssignableFrom(Destination::class.java) ||
                        Serializable::class.java.isAssignableFrom(Destination::class.java)) {
                    __destination =
                    savedStateHandle.get<Destination?>("destination")
                } else {
                    throw UnsupportedOperationException(Destination::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // As in fromBundle, a null destination and a missing one both end in
                // IllegalArgumentException, with slightly different messages.
                if (__destination == null) {
                    throw IllegalArgumentException("""Argument "destination" is marked as non-null but was passed a null value""")
                }
            } else {
                throw IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue")
            }
            val __source : Source?
            if (savedStateHandle.contains("source")) {
                if (Parcelable::class.java.isAssignableFrom(Source::class.java) ||
                        Serializable::class.java.isAssignableFrom(Source::class.java)) {
                    __source =
                    savedStateHandle.get<Source?>("source")
                } else {
                    throw UnsupportedOperationException(Source::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __source = null
            }
            val __query : Query?
            if (savedStateHandle.contains("query")) {
                if (Parcelable::class.java.isAssignableFrom(Query::class.java) ||
                        Serializable::class.java.isAssignableFrom(Query::class.java)) {
                    __query =
                    savedStateHandle.get<Query?>("query")
                } else {
                    throw UnsupportedOperationException(Query::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __query = null
            }
            // landerId, scrollPosition and savedSearchId follow the same present-but-null rule as
            // position, itemId and swapId.
            val __landerId : Long?
            if (savedStateHandle.contains("landerId")) {
                __landerId = savedStateHandle["landerId"]
                if (__landerId == null) {
                    throw IllegalArgumentException("Argument \"landerId\" of type long does not support null values")
                }
            } else {
                __landerId = -1L
            }
            val __scrollPosition : Int?
            if (savedStateHandle.contains("scrollPosition")) {
                __scrollPosition = savedStateHandle["scrollPosition"]
                if (__scrollPosition == null) {
                    throw IllegalArgumentException("Argument \"scrollPosition\" of type integer does not support null values")
                }
            } else {
                __scrollPosition = -1
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
            } else {
                __title = null
            }
            val __savedSearchId : Long?
            if (savedStateHandle.contains("savedSearchId")) {
                __savedSearchId = savedStateHandle["savedSearchId"]
                if (__savedSearchId == null) {
                    throw IllegalArgumentException("Argument \"savedSearchId\" of type long does not support null values")
                }
            } else {
                __savedSearchId = -1L
            }
            val __iterableMessageId : String?
            if (savedStateHandle.contains("iterableMessageId")) {
                __iterableMessageId = savedStateHandle["iterableMessageId"]
            } else {
                __iterableMessageId = null
            }
            // Uses the same positional order as the constructor call in fromBundle, so both
            // readers must change together.
            return ItemGraphNavigationFragmentArgs(__destination, __position, __itemId, __swapId,
                    __username, __source, __query, __landerId, __scrollPosition, __title,
                    __savedSearchId, __iterableMessageId)
        }
    }
}
