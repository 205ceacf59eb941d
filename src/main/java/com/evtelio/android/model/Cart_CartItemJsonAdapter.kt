/*
 * Converts a cart line between its JSON object form and Cart.CartItem. fromJson reads the object's
 * keys once. It matches each key against options and hands the value to one of the field adapters
 * taken from the supplied Moshi. The item is built only after the closing brace, so missing
 * required fields are reported after the whole object is read. toJson writes all seven keys in a
 * fixed order through the same adapters, which are created once per instance.
 */
package com.evtelio.android.model

import java.math.BigDecimal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class Cart_CartItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Cart.CartItem>() {
    /**
     * The key order here fixes the indexes that selectName returns and the branches in fromJson
     * switch on. Inserting or reordering a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "quantity",
            "item",
            "swap_id",
            "variation",
            "error_message",
            "conversion_value")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val itemAdapter: JsonAdapter<Cart.CartItem.Item> = moshi.adapter(Cart.CartItem.Item::class.java,
            emptySet(), "item")

    /**
     * Uses the boxed Long type so that a null or absent swap_id can stay null instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "swapId")

    private val nullableVariationAdapter: JsonAdapter<Variation?> =
            moshi.adapter(Variation::class.java, emptySet(), "variation")

    private val nullableErrorAdapter: JsonAdapter<Cart.CartItem.Error?> =
            moshi.adapter(Cart.CartItem.Error::class.java, emptySet(), "errorMessage")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "conversionValue")

    override fun toString(): String = "GeneratedJsonAdapter(Cart.CartItem)"

    override fun fromJson(reader: JsonReader): Cart.CartItem {
        // Each field starts as null so the code can tell a key that was never seen from one that
        // was. A key that repeats overwrites the earlier value, so the last one wins.
        var id: Long? = null
        var quantity: Long? = null
        var item: Cart.CartItem.Item? = null
        var swapId: Long? = null
        var variation: Variation? = null
        var error: Cart.CartItem.Error? = null
        var conversionValue: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for a required field fails here, during the loop. A missing
                    // key fails later, in the constructor call.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    quantity = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
                            "quantity", reader)
                }
                2 -> {
                    item = itemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("item", "item",
                            reader)
                }
                3 -> {
                    swapId = nullableLongAdapter.fromJson(reader)
                }
                4 -> {
                    variation = nullableVariationAdapter.fromJson(reader)
                }
                5 -> {
                    error = nullableErrorAdapter.fromJson(reader)
                }
                6 -> {
                    conversionValue = nullableBigDecimalAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName returns -1 for a key not in options without consuming it, so the
                    // name must be skipped before its value. For example, an unknown "note" key is
                    // dropped entirely.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A payload with id 5, quantity 2 and an item but no other keys gives swapId, variation,
        // errorMessage and conversionValue all null. Leaving out quantity instead throws, naming
        // the reader's path.
        return Cart.CartItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            item = item ?: throw Util.missingProperty("item", "item", reader),
            swapId = swapId,
            variation = variation,
            errorMessage = error,
            conversionValue = conversionValue
        )
    }

    override fun toJson(writer: JsonWriter, value: Cart.CartItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("quantity")
        longAdapter.toJson(writer, value.quantity)
        writer.name("item")
        itemAdapter.toJson(writer, value.item)
        writer.name("swap_id")
        // Nullable values go through their own adapters, and the writer's serializeNulls setting
        // decides whether a null pair is emitted.
        nullableLongAdapter.toJson(writer, value.swapId)
        writer.name("variation")
        nullableVariationAdapter.toJson(writer, value.variation)
        writer.name("error_message")
        nullableErrorAdapter.toJson(writer, value.errorMessage)
        writer.name("conversion_value")
        nullableBigDecimalAdapter.toJson(writer, value.conversionValue)
        writer.endObject()
    }
}
