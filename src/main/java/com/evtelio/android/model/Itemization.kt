/*
 * Holds one labelled amount line with its display text and kind. It is parsed from JSON by a
 * Moshi-generated adapter and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order: amount, display amount,
 * label, type.
 */
package com.evtelio.android.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Itemization(
    val amount: BigDecimal?,
    @Json(name = "display_amount") val displayAmount: String,
    val label: String,
    val type: Type
) : Parcelable {
    /**
     * JSON uses the lowercase names; UNSUPPORTED has none.
     */
    enum class Type {
        @Json(name = "item") ITEM,
        @Json(name= "total") TOTAL,
        @Json(name = "shipping") SHIPPING,
        @Json(name = "taxes") TAXES,
        @Json(name = "sale") SALE,
        @Json(name = "stored_value")  STORED_VALUE,
        @Json(name= "spacer") SPACER,
        @Json(name = "divider") DIVIDER,
        @Json(name = "subtotal") SUBTOTAL,
        @Json(name = "merchant_fee") MERCHANT_FEE,
        UNSUPPORTED;
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Amount goes through Java serialization, so a null amount comes back as null through the
        // nullable cast.
        out.writeSerializable(amount)
        out.writeString(displayAmount)
        out.writeString(label)
        // The enum constant name, such as "SHIPPING", is stored, and valueOf needs that exact name
        // on the way back.
        out.writeString(type.name)
    }

    class Creator : Parcelable.Creator<Itemization> {
        override fun createFromParcel(`in`: Parcel): Itemization = Itemization(
            `in`.readSerializable() as BigDecimal?, `in`.readString()!!, `in`.readString()!!, Type.valueOf(`in`.readString()!!))
        override fun newArray(size: Int): Array<Itemization?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Itemization> = Creator()
    }
}
