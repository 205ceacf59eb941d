/*
 * Represents one scope of the swap list: a slug, a display name and an unread count. It maps to
 * JSON through a generated adapter and is Parcelable through @Parcelize.
 */
package com.evtelio.android.model.swap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class SwapScope(
        val slug: Slug,
        val name: String,
        val unread: Int
) : Parcelable {
    enum class Slug(val apiName: String) {
        @Json(name = "archived")
        ARCHIVED("archived"),
        @Json(name = "negotiations")
        NEGOTIATIONS("negotiations"),
        @Json(name = "purchased")
        PURCHASED("purchased"),
        @Json(name = "pending_label")
        PENDING_LABEL("pending_label"),
        @Json(name = "pending_shipment")
        PENDING_SHIPMENT("pending_shipment"),
        @Json(name = "shipped")
        SHIPPED("shipped"),
        @Json(name = "completed")
        COMPLETED("completed"),
        @Json(name = "recent_favorites")
        RECENT_FAVORITES("recent_favorites"),
        @Json(name = "all")
        ALL("all"),
        UNSUPPORTED("unsupported")
    }
}
