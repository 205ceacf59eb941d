/*
 * Models a shopping cart decoded from JSON by Moshi-generated adapters. A cart holds line items,
 * and each line points at an item with seller, price and availability state. Derived properties
 * narrow the lines to available items and total their conversion values as BigDecimal.
 */
package com.evtelio.android.model

import com.evtelio.android.ktx.orZero
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class Cart(
    val id: Long?,
    @Json(name = "cart_items") val cartItems: List<CartItem>,
    @Json(name = "ship_to_address") val shipToAddress: Address? = null,
    @Json(name = "payment_method") val paymentMethod: PaymentMethod? = null,
) {
    /**
     * Drops lines whose item is sold, removed or unsupported. The list is rebuilt on every access.
     */
    val activeCartItems get() = cartItems.filter { it.item.state == CartItem.Item.State.AVAILABLE }
    /**
     * Starts from zero and adds each active line's conversionValue passed through orZero. For
     * example, active values 5.00 and 2.50 give 7.50, and a cart with no available lines yields
     * zero.
     */
    val conversionValue
        get() = activeCartItems
            .fold(BigDecimal.ZERO) { total, cartItem -> total + cartItem.conversionValue.orZero() }

    @JsonClass(generateAdapter = true)
    data class CartItem(
        val id: Long,
        val quantity: Long,
        val item: Item,
        @Json(name = "swap_id") val swapId: Long?,
        val variation: Variation?,
        @Json(name = "error_message") val errorMessage: Error?,
        @Json(name = "conversion_value") val conversionValue: BigDecimal?
    ) {
        @JsonClass(generateAdapter = true)
        data class Item(
            val id: Long,
            val name: String?,
            @Json(name = "primary_image") val primaryImage: Image?,
            val seller: Seller?,
            val price: BigDecimal?,
            val state: State,
            val label: Label?
        ) {
            enum class State {
                @Json(name = "available")
                AVAILABLE,

                @Json(name = "sold")
                SOLD,

                @Json(name = "removed")
                REMOVED,

                /**
                 * This is the only state without a JSON name attached.
                 */
                UNSUPPORTED,
                ;
            }
        }

        @JsonClass(generateAdapter = true)
        class Error(val message: String? = null, val messageList: List<String>? = null) {
            /**
             * Prefers message, then the first entry of messageList, and falls back to an empty
             * string. It is computed once at construction.
             */
            val errorString: String = message ?: messageList?.firstOrNull() ?: ""
        }
    }
}
