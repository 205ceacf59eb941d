/*
 * Represents one action offered on a swap: a slug from a fixed set plus a display label. It is
 * read from JSON by a generated Moshi adapter and is Parcelable through @Parcelize, so it can be
 * put in a Bundle or Intent. Only the slug identifies the action. The label is free text carried
 * alongside it.
 */
package com.evtelio.android.model.swap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class SwapAction(
    val slug: Slug,
    val label: String
) : Parcelable {
    enum class Slug {
        @Json(name = "buy_now")
        BUY_NOW,
        @Json(name = "make_offer")
        MAKE_OFFER,
        @Json(name = "withdraw_offer")
        WITHDRAW_OFFER,
        @Json(name = "track")
        TRACK,
        @Json(name = "wheres_my_package")
        WHERES_MY_PACKAGE,
        @Json(name = "track_dispute")
        TRACK_DISPUTE,
        @Json(name = "receive")
        RECEIVE,
        @Json(name = "accept")
        ACCEPT,
        @Json(name = "feedback")
        FEEDBACK,
        @Json(name = "accept_offer")
        ACCEPT_OFFER,
        @Json(name = "reject_offer")
        REJECT_OFFER,
        @Json(name = "print_label")
        PRINT_LABEL,
        @Json(name = "mark_as_unread")
        MARK_UNREAD,
        @Json(name = "archive")
        ARCHIVE,
        @Json(name = "unarchive")
        UNARCHIVE,
        @Json(name = "view_summary")
        VIEW_RECEIPT,
        @Json(name = "view_dispute")
        VIEW_DISPUTE,
        @Json(name = "seel_return")
        SEEL_RETURN,
        @Json(name = "print_label_dispute")
        PRINT_LABEL_DISPUTE,
        @Json(name = "seller_quick_cancel")
        SELLER_QUICK_CANCEL,
        @Json(name = "reject_or_counter")
        REJECT_OR_COUNTER,
        @Json(name = "withdraw_counter_offer")
        WITHDRAW_COUNTER_OFFER,
        @Json(name = "reject_counter_offer")
        REJECT_COUNTER_OFFER,
        @Json(name = "accept_counter_offer")
        ACCEPT_COUNTER_OFFER,
        @Json(name = "reject_seller_offer")
        REJECT_SELLER_OFFER,
        @Json(name = "withdraw_seller_offer")
        WITHDRAW_SELLER_OFFER,
        @Json(name = "accept_seller_offer")
        ACCEPT_SELLER_OFFER,
        @Json(name = "make_seller_offer")
        MAKE_SELLER_OFFER,
        @Json(name = "cancel")
        CANCEL,
        @Json(name = "close_dispute")
        CLOSE_DISPUTE,
        @Json(name = "partial_refund")
        PARTIAL_REFUND,
        @Json(name = "update_label")
        UPDATE_LABEL,
        @Json(name = "update_tracking_label")
        UPDATE_TRACKING_LABEL,
        UNSUPPORTED
    }
}
