/*
 * Models a dispute with its text, reason, images and state. Moshi reads it from JSON, and it
 * passes between Android components as a Parcelable. The parcel form stores each enum by its
 * constant name, not by its JSON name. createFromParcel must read the fields in exactly the order
 * writeToParcel writes them.
 */
package com.evtelio.android.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class Dispute(
    val description: String,
    val reason: Reason,
    val images: List<Image>,
    val state: State,
) : Parcelable {
    enum class Reason {
        @Json(name = "damaged")
        DAMAGED,

        @Json(name = "incorrect_item")
        INCORRECT_ITEM,

        @Json(name = "wrong_size")
        WRONG_SIZE,

        @Json(name = "not_delivered")
        NOT_DELIVERED,

        UNSUPPORTED,
    }

    enum class State {
        @Json(name = "opened")
        OPENED,

        @Json(name = "under_review")
        UNDER_REVIEW,

        @Json(name = "awaiting_seller_resolution")
        AWAITING_SELLER_RESOLUTION,

        @Json(name = "suggested_resolution")
        SUGGESTED_RESOLUTION,

        @Json(name = "pending_return")
        PENDING_RETURN,

        @Json(name = "closed_invalid")
        CLOSED_INVALID,

        @Json(name = "closed")
        CLOSED,

        @Json(name = "pending_label")
        PENDING_LABEL,

        UNSUPPORTED
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
        out.writeString(reason.name)
        out.writeInt(images.size)
        // Images follow their count with no per-item marker: for two images the parcel holds 2,
        // then both image bodies, and the reader's repeat loop relies on that count.
        images.forEach { image -> image.writeToParcel(out, flags) }
        out.writeString(state.name)
    }

    companion object CREATOR : Parcelable.Creator<Dispute> {
        override fun createFromParcel(parcel: Parcel) = Dispute(
            parcel.readString()!!,
            Reason.valueOf(parcel.readString()!!),
            mutableListOf<Image>().apply {
                repeat(parcel.readInt()) {
                    add(parcelableCreator<Image>().createFromParcel(parcel))
                }
            },
            State.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<Dispute?> = arrayOfNulls(size)
    }
}
