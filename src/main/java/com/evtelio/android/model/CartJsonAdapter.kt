/*
 * Converts Cart objects to and from JSON objects with the keys id, cart_items, ship_to_address and
 * payment_method, handing each value to a Moshi adapter for its type. fromJson reads the keys in
 * any order into locals and keeps a bit mask of which of ship_to_address and payment_method
 * appeared. It then builds the Cart with its plain constructor, or with a constructor found by
 * reflection that also takes the mask. toJson writes all four keys in a fixed order.
 */
package com.evtelio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Cart>() {
    /**
     * Caches the defaults constructor. It is volatile so a value stored by one thread is seen by
     * others; if two threads race, both perform the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Cart>? = null

    /**
     * selectName returns the index of the matched name in this list, so the order here fixes the
     * case numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "cart_items", "ship_to_address", "payment_method")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    private val listOfCartItemAdapter: JsonAdapter<List<Cart.CartItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Cart.CartItem::class.java), emptySet(), "cartItems")
    private val nullableAddressAdapter: JsonAdapter<Address?> = moshi.adapter(Address::class.java, emptySet(), "shipToAddress")
    private val nullablePaymentMethodAdapter: JsonAdapter<PaymentMethod?> =
        moshi.adapter(PaymentMethod::class.java, emptySet(), "paymentMethod")

    override fun toString(): String = "GeneratedJsonAdapter(Cart)"

    override fun fromJson(reader: JsonReader): Cart {
        var id: Long? = null
        var cartItems: List<Cart.CartItem>? = null
        var shipToAddress: Address? = null
        var paymentMethod: PaymentMethod? = null
        // Cleared bits mark the optional properties present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> {
                    // A cart_items key with a null value is rejected here, while a missing key is
                    // caught only after the loop.
                    cartItems =
                            listOfCartItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartItems", "cart_items", reader)
                }
                2 -> {
                    shipToAddress = nullableAddressAdapter.fromJson(reader)
                    // Clearing bit 2 records that ship_to_address appeared, even when its value is
                    // null.
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    paymentMethod = nullablePaymentMethodAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, whatever their shape.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All optional properties were present
        if (mask0 == -13) {
            // -13 is -1 with bits 2 and 3 cleared, so this direct path runs only when both
            // ship_to_address and payment_method appeared.
            return Cart(
                id = id,
                cartItems = cartItems ?: throw Util.missingProperty("cartItems", "cart_items", reader),
                shipToAddress = shipToAddress,
                paymentMethod = paymentMethod
            )
        }
        // Let the defaults constructor fill in the absent optional properties
        val localConstructor: Constructor<Cart> = this.constructorRef
            ?: Cart::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                List::class.java,
                Address::class.java,
                PaymentMethod::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: JSON with ship_to_address but no payment_method leaves mask0 at -5, so the
        // constructor receives bit 3 still set and supplies paymentMethod's default. The trailing
        // null fills the marker parameter.
        return localConstructor.newInstance(
            id,
            cartItems ?: throw Util.missingProperty("cartItems", "cart_items", reader),
            shipToAddress,
            paymentMethod,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Cart?) {
        // A null Cart cannot be written by this adapter itself; callers must wrap it with
        // nullSafe() to allow that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("cart_items")
        listOfCartItemAdapter.toJson(writer, value_.cartItems)
        writer.name("ship_to_address")
        nullableAddressAdapter.toJson(writer, value_.shipToAddress)
        writer.name("payment_method")
        nullablePaymentMethodAdapter.toJson(writer, value_.paymentMethod)
        writer.endObject()
    }
}
