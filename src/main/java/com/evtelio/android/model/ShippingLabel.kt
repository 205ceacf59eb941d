/*
 * A display label whose slug picks one of three shipping types; any other slug maps to NONE.
 */
package com.evtelio.android.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ShippingLabel(
    val slug: String,
    val text: String
) {
    /**
     * Computed once at construction from the slug.
     */
    val shippingType = when (slug) {
        "quick_free_shipping" -> ShippingType.QUICK_FREE_SHIPPING
        "quick_ship" -> ShippingType.QUICK_SHIP
        "free_shipping" -> ShippingType.FREE_SHIPPING
        else -> ShippingType.NONE
    }

    enum class ShippingType {
        NONE,
        QUICK_SHIP,
        FREE_SHIPPING,
        QUICK_FREE_SHIPPING
    }
}
