/*
 * Holds a postal address with optional shipping and legal flags, read from JSON through Moshi and
 * passed between Android components as a Parcelable. A Parcel stores values by position, not by
 * name, so writeToParcel and CREATOR.createFromParcel must keep the same field order. The nested
 * Flags follows the same rule and is written inline inside the address.
 */
package com.evtelio.android.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Address(
    val zip: String,
    val flags: Flags? = null,
    val country: String? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    @Json(name = "street_1") val street1: String? = null,
    @Json(name = "street_2") val street2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val id: Long
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, parcelableFlags: Int) = with(out) {
        writeString(zip)
        // An int marker tells the reader whether a Flags block follows: 0 means null, and 1 means
        // three flag ints come next.
        if (this@Address.flags == null) {
            writeInt(0)
        } else {
            writeInt(1)
            this@Address.flags.writeToParcel(out, parcelableFlags)
        }
        writeString(country)
        writeString(firstName)
        writeString(lastName)
        writeString(street1)
        writeString(street2)
        writeString(city)
        writeString(state)
        writeLong(id)
    }

    @JsonClass(generateAdapter = true)
    data class Flags(
        @Json(name = "ship_to") val shipTo: Boolean,
        @Json(name = "ship_from") val shipFrom: Boolean,
        @Json(name = "legal") val legal: Boolean
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, parcelableFlags: Int) = with(out) {
            writeInt(if (shipTo) 1 else 0)
            writeInt(if (shipFrom) 1 else 0)
            writeInt(if (legal) 1 else 0)
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<Flags> {
                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                    // Values are read in write order (shipTo, shipFrom, legal), and any nonzero
                    // int is read as true.
                    Flags(readInt() != 0, readInt() != 0, readInt() != 0)
                }

                override fun newArray(size: Int): Array<Flags?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                Address(
                    zip = readString()!!,
                    flags = if (readInt() == 0) null else Flags.CREATOR.createFromParcel(parcel),
                    country = readString(),
                    firstName = readString(),
                    lastName = readString(),
                    street1 = readString(),
                    street2 = readString(),
                    city = readString(),
                    state = readString(),
                    id = readLong()
                )
            }

            override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
        }
    }
}
