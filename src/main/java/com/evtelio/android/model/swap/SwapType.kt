package com.evtelio.android.model.swap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * children is required, and each element must parse as a complete SwapScope, so one bad scope
 * fails the whole type.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class SwapType(
        val slug: Slug,
        val name: String,
        val children: List<SwapScope>
) : Parcelable {
    /**
     * An API representation of the two types of swaps: buy and sell.
     */
    enum class Slug(val apiName: String) {
        @Json(name = "buy")
        BUY("buy"),
        @Json(name = "sell")
        SELL("sell"),
        UNSUPPORTED("unsupported")
    }
}
