/*
 * Holds a category read from JSON, with full_name and icon_url mapped to camelCase properties. It
 * is passed between Android components as a Parcelable and exposes three path levels split from
 * its slug.
 */
package com.evtelio.android.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Category(
    val id: Long,
    val name: String,
    @Json(name = "full_name") val fullName: String,
    @Json(name = "icon_url") val iconUrl: String?,
    val slug: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        // Fields are written in the same order createFromParcel reads them; changing one side
        // alone shifts every later field.
        out.writeLong(id)
        out.writeString(name)
        out.writeString(fullName)
        out.writeString(iconUrl)
        out.writeString(slug)
    }

    class Creator : Parcelable.Creator<Category> {
        override fun createFromParcel(src: Parcel) =
                Category(
                    id = src.readLong(),
                    name = src.readString()!!,
                    fullName = src.readString()!!,
                    iconUrl = src.readString(),
                    slug = src.readString()
                )

        override fun newArray(size: Int) = arrayOfNulls<Category>(size)
    }

    // The slug holds nested category levels separated by '/', e.g. 1/2/3
    val category1 = slug?.split('/')?.getOrNull(0)
    /**
     * getOrNull yields null for a missing level, so slug "a/b" gives category2 "b" and category3
     * null; a null slug makes all three null.
     */
    val category2 = slug?.split('/')?.getOrNull(1)
    val category3 = slug?.split('/')?.getOrNull(2)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = Category.Creator()
    }
}
