/*
 * Reads and writes CartItemization as a JSON object with id, shipping and tax fields through
 * Moshi's streaming API. fromJson collects matched fields into local variables, skipping unknown
 * names. It builds the object after the closing brace and requires only id. toJson writes the
 * three names in order and passes null amounts to the nullable adapter.
 */
package com.evtelio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.math.BigDecimal

class CartItemizationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartItemization>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "shipping", "tax")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * This one adapter is shared by shipping and tax, and both accept null.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "shipping")

    override fun fromJson(reader: JsonReader): CartItemization {
        var id: Long? = null
        var shipping: BigDecimal? = null
        var tax: BigDecimal? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null id throws here, while an absent id is detected only after
                // endObject.
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                // A null value and an absent field both leave the amount null, so the two cases
                // look the same after parsing.
                1 -> shipping = nullableBigDecimalAdapter.fromJson(reader)
                2 -> tax = nullableBigDecimalAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Repeated keys overwrite earlier values, so the last occurrence wins.
        return CartItemization(
            id = id ?: throw missingProperty("id", "id", reader),
            shipping = shipping,
            tax = tax
        )
    }

    override fun toJson(writer: JsonWriter, value: CartItemization?) {
        // A null CartItemization is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("shipping")
        nullableBigDecimalAdapter.toJson(writer, value.shipping)
        writer.name("tax")
        nullableBigDecimalAdapter.toJson(writer, value.tax)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CartItemization").append(')')
    }
}
