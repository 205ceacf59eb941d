/*
 * Carries an id, an optional name and an optional Query, and flattens them into a Parcel in a
 * fixed order that Creator reads back.
 */
package com.evtelio.android.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Lander (val id: Long, val name: String?, val query: Query?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        // An int flag of 0 or 1 marks whether a query follows, because the query's own fields are
        // written inline rather than as a nested parcelable.
        if (query == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            query.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<Lander> {
        override fun createFromParcel(`in`: Parcel): Lander = Lander(
            `in`.readLong(),
            `in`.readString(),
            if (`in`.readInt() == 0) null else Query.CREATOR.createFromParcel(
                    `in`
                )
        )
        override fun newArray(size: Int): Array<Lander?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Lander> = Creator()
    }
}
