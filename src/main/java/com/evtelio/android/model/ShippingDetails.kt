/*
 * Holds one shipping amount as a BigDecimal that is read from JSON by its adapter and passed
 * between Android components as a Parcelable.
 */
package com.evtelio.android.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ShippingDetails(val shipping: BigDecimal) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, p1: Int) {
        // The amount is written with Java serialization, and createFromParcel reads it back and
        // casts it, so scale and precision survive the round trip.
        out.writeSerializable(shipping)
    }

    class Creator : Parcelable.Creator<ShippingDetails> {
        override fun createFromParcel(parcel: Parcel): ShippingDetails =
            ShippingDetails(parcel.readSerializable() as BigDecimal)

        override fun newArray(size: Int): Array<ShippingDetails?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<ShippingDetails> = Creator()
    }
}
