/*
 * Models a JSON body that nests a single cart item as {"cart":{"cart_item":{...}}}; @Json renames
 * properties to snake_case keys.
 */
package com.evtelio.android.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class UpdateCartBody(
  val cart: Cart
) {
  @JsonClass(generateAdapter = true)
  data class Cart(
    @Json(name = "cart_item")
    val cartItem: CartItem
  ) {
    /**
     * item_id and quantity are required, while shipping_quoted and item_variation_id may be null.
     */
    @JsonClass(generateAdapter = true)
    data class CartItem(
      @Json(name = "item_id")
      val itemId: Long,
      val quantity: Int,
      @Json(name = "shipping_quoted")
      val shippingQuoted: BigDecimal?,
      @Json(name = "item_variation_id")
      val itemVariationId: Long?
    )
  }
}
