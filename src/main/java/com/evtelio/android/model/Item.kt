package com.evtelio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import hg.j_2
import java.math.BigDecimal

/**
 * id is required, and a missing id fails parsing. The fields with defaults (favoritersCount,
 * soldViaOffer, auction) take those defaults when absent. Other nullable fields become null.
 */
@JsonClass(generateAdapter = true)
data class Item(
    val id: Long,
    val name: String?,
    @Json(name = "primary_image") val primaryImage: Image?,
    val seller: Seller?,
    val price: BigDecimal?,
    var favorite: Boolean?,
    var label: Label?,
    @Json(name = "favoriters_count") var favoritersCount: Int = 0,
    @Json(name = "sold_via_offer") val soldViaOffer: Boolean = false,
    @Json(name = "price_before") val priceBefore: BigDecimal?,
    @Json(name = "list_price") val listPrice: BigDecimal?,
    @Json(name = "price_retail") val retailPrice: BigDecimal?,
    val images: List<Image>?,
    val state: ItemState?,
    var actions: List<String>?,
    @Json(name = "shipping_label") var shippingLabel: ShippingLabel?,
    var auction: Boolean = false,
    @Json(name = "auction_ended_at") var auctionEndedAt: j_2?,
)
