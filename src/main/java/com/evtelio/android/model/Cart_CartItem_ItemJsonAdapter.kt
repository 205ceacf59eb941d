/*
 * Reads and writes Cart.CartItem.Item, the product nested inside a cart line, as a JSON object.
 * fromJson matches keys against options, stores each value in a local slot and builds the item
 * after the object ends. Only id and state are required; the other five fields become null when
 * absent or null. toJson emits the seven keys in a fixed order through the same adapters, which
 * are obtained from the supplied Moshi once at construction.
 */
package com.evtelio.android.model

import java.math.BigDecimal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class Cart_CartItem_ItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Cart.CartItem.Item>() {
    /**
     * Index positions here must line up with the when branches in fromJson; for example, "price"
     * is index 4 and "state" is index 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "primary_image",
            "seller", "price", "state", "label")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java, emptySet(), "primaryImage")
    private val nullableSellerAdapter: JsonAdapter<Seller?> = moshi.adapter(Seller::class.java, emptySet(), "seller")
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(), "price")
    /**
     * Non-nullable, so an item whose state is null or missing is rejected.
     */
    private val stateAdapter: JsonAdapter<Cart.CartItem.Item.State> = moshi.adapter(Cart.CartItem.Item.State::class.java, emptySet(), "state")
    private val nullableLabelAdapter: JsonAdapter<Label?> = moshi.adapter(Label::class.java, emptySet(), "label")

    override fun toString(): String = "GeneratedJsonAdapter(Cart.CartItem.Item)"

    override fun fromJson(reader: JsonReader): Cart.CartItem.Item {
        var id: Long? = null
        var name: String? = null
        var primaryImage: Image? = null
        var seller: Seller? = null
        var price: BigDecimal? = null
        var state: Cart.CartItem.Item.State? = null
        var label: Label? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    primaryImage = nullableImageAdapter.fromJson(reader)
                }
                3 -> {
                    seller = nullableSellerAdapter.fromJson(reader)
                }
                4 -> {
                    price = nullableBigDecimalAdapter.fromJson(reader)
                }
                5 -> {
                    // Rejects an explicit null state. How an unrecognized state string is treated
                    // depends on the State adapter the Moshi instance provides.
                    state = stateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                            "state", reader)
                }
                6 -> {
                    label = nullableLabelAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are passed over name first, then value, because selectName
                    // leaves an unmatched name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only here, after endObject, and in argument order. An object
        // missing both id and state therefore reports id first.
        return Cart.CartItem.Item(id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name, primaryImage = primaryImage, seller = seller, price = price,
                state = state ?: throw Util.missingProperty("state", "state", reader),
                label = label)
    }

    override fun toJson(writer: JsonWriter, value: Cart.CartItem.Item?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)

        // Every key is written, including nullable ones; the writer's serializeNulls setting
        // decides whether null pairs appear.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("primary_image")
        nullableImageAdapter.toJson(writer, value.primaryImage)
        writer.name("seller")
        nullableSellerAdapter.toJson(writer, value.seller)
        writer.name("price")
        nullableBigDecimalAdapter.toJson(writer, value.price)
        writer.name("state")
        stateAdapter.toJson(writer, value.state)
        writer.name("label")
        nullableLabelAdapter.toJson(writer, value.label)
        writer.endObject()
    }
}
