/*
 * Models a facet and its tree of child entries, which Moshi reads from JSON and which pass between
 * Android components as Parcelables. Each nullable field is written behind an int marker: 0 for
 * null, or 1 followed by the value. Each list is written as its size followed by its items, and
 * Child recurses into its own children. createFromParcel reads the markers back in the same order,
 * so both sides must change together.
 */
package com.evtelio.android.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Facet(val name: String, val slug: String, val children: List<Child>?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(slug)
        // A facet with no children list writes only 0, which the reader turns back into null
        // rather than an empty list; an empty list writes 1 and then 0.
        children.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it.size)
                it.forEach { child -> child.writeToParcel(out, flags) }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Facet> {
        override fun createFromParcel(parcel: Parcel): Facet {
            val name = parcel.readString()!!
            val slug = parcel.readString()!!
            val children = if (parcel.readInt() == 0) null else mutableListOf<Child>().apply {
                repeat(parcel.readInt()) {
                    add(Child.CREATOR.createFromParcel(parcel))
                }
            }
            return Facet(name, slug, children)
        }

        override fun newArray(size: Int): Array<Facet?> = arrayOfNulls(size)
    }

    @JsonClass(generateAdapter = true)
    data class Child(
        val id: Long?,
        val name: String,
        val slug: String,
        val count: Int? = null,
        val children: List<Child>?,
        @Json(name = "has_children") val hasChildren: Boolean?,
        @Json(name = "full_name") val fullName: String?,
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // For id 7 the parcel holds 1 then 7L; a null id writes just 0, which tells the reader
            // whether to read a long.
            id.let {
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeLong(it)
                }
            }
            out.writeString(name)
            out.writeString(slug)
            count.let {
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(it)
                }
            }
            children.let {
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(it.size)
                    it.forEach { child -> child.writeToParcel(out, flags) }
                }
            }
            hasChildren.let {
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    // The Boolean is stored as 1 or 0 after its marker, which keeps three states:
                    // null, false and true.
                    out.writeInt(if (it) 1 else 0)
                }
            }
            // fullName needs no marker, since writeString accepts null and readString returns it.
            out.writeString(fullName)
        }

        companion object CREATOR : Parcelable.Creator<Child> {
            override fun createFromParcel(parcel: Parcel): Child {
                val id = if (parcel.readInt() == 0) null else parcel.readLong()
                // name and slug are non-null, so a null read here throws.
                val name = parcel.readString()!!
                val slug = parcel.readString()!!
                val count = if (parcel.readInt() == 0) null else parcel.readInt()
                // Nested children are read by this same creator, so the read depth follows the
                // written tree.
                val children = if (parcel.readInt() == 0) null else mutableListOf<Child>().apply {
                    repeat(parcel.readInt()) {
                        add(Child.CREATOR.createFromParcel(parcel))
                    }
                }
                val hasChildren = if (parcel.readInt() == 0) null else (parcel.readInt() != 0)
                val fullName = parcel.readString()
                return Child(id, name, slug, count, children, hasChildren, fullName)
            }

            override fun newArray(size: Int): Array<Child?> = arrayOfNulls(size)
        }
    }
}
