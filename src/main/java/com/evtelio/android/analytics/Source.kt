/*
 * Names where an action was reached from, each with a lowercase propertyValue, and lets a Source
 * travel in a Parcel. writeToParcel stores name, not propertyValue, and Creator reads it back with
 * valueOf.
 */
package com.evtelio.android.analytics

import android.os.Parcel
import android.os.Parcelable

enum class Source(val propertyValue: String) : Parcelable {
    ACCOUNT("account"),
    FAVORITE("favorite"),
    OFFER("offer"),
    MESSAGE("message"),
    BUY("buy"),
    TAB("tab"),
    BROWSE("browse"),
    SEARCH("search"),
    SEARCH_HOME("search_home"),
    SEARCH_RESULTS("search_results"),
    SEARCH_NESTED("search_nested"),
    ITEM("item"),
    CHECKOUT("checkout"),
    SWAP("swap"),
    MY_SWAPS("my_swaps"),
    LIST("list"),
    CART("cart"),
    MY_FAVORITES("my_favorites"),
    RESULTS("results"),
    LOCKER("locker"),
    FAVORITES("favorites"),

    LAUNCH("launch"),
    DEEP_LINK("deep_link"),

    // Catch all error
    UNKNOWN("unknown");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i:Int) {
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<Source> {
        /**
         * valueOf throws on a name no constant has, so renaming a constant breaks reading parcels
         * written earlier; !! throws if the string read is null.
         */
        override fun createFromParcel(parcel: Parcel) = Source.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<Source?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Source> = Creator()
    }
}
