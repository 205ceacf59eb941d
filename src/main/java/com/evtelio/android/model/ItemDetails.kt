/*
 * Moshi-generated adapters turn item JSON into ItemDetails, mapping snake_case keys to these
 * properties through @Json names. Entries of the "details" array become nested Attribute values,
 * and each attribute's "values" array becomes its Child list. The first element of categories, or
 * null if there is none, becomes primaryCategory when the object is built.
 */
package com.evtelio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.OffsetDateTime
import java.math.BigDecimal

/**
 * Non-null properties without defaults, such as name, seller, the lists and id, must be present in
 * the JSON for parsing to succeed. When "auction" is absent, the property falls back to false.
 */
@JsonClass(generateAdapter = true)
data class ItemDetails(
    val price: BigDecimal?,
    @Json(name = "price_retail") val retailPrice: BigDecimal?,
    @Json(name = "interested_count") val interestedCount: Int?,
    val name: String,
    val seller: Seller,
    val images: List<Image>,
    val actions: List<ItemAction>,
    @Json(name = "favoriters_count") val favoritersCount: Int?,
    var label: Label?,
    @Json(name = "details") val attributes: List<Attribute>,
    val categories: List<Category>,
    val description: String?,
    val quantity: Int?,
    val variations: List<Variation>,
    val model: Model?,
    val favorite: Boolean?,
    val id: Long,
    val state: ItemState?,
    @Json(name = "buyer_swap_id") val buyerSwapId: Long?,
    @Json(name = "sale") val sale: Sale?,
    @Json(name = "list_price") val listPrice: BigDecimal?,
    @Json(name = "auction") var auction: Boolean = false,
    @Json(name = "auction_accepted_at") val auctionAcceptedAt: OffsetDateTime?,
    @Json(name = "auction_ended_at") var auctionExpiresAt: OffsetDateTime?,
    @Json(name = "auction_highest_offer") val auctionHighestOffer: Boolean?,
    @Json(name = "shipping_label") var shippingLabel: ShippingLabel?
) {

    // Computed once from the categories; not part of equals/hashCode.
    val primaryCategory: Category? = categories.firstOrNull()

    /**
     * When "values" is absent, children is null rather than an empty list, so callers must handle
     * null.
     */
    @JsonClass(generateAdapter = true)
    data class Attribute(
        val slug: String,
        val name: String,
        val id: Int?,
        @Json(name = "values") val children: List<Child>?
    ) {

        // All three properties are non-null, so each entry in "values" needs an id, a slug and a
        // name.
        @JsonClass(generateAdapter = true)
        data class Child(val id: Long, val slug: String, val name: String)
    }
}
