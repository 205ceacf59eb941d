/*
 * Converts V1CartCheckoutInfoBody.Cart to and from a JSON object holding payment_method_id and
 * ship_to_address_id, with one Long adapter serving both. fromJson takes the two keys in any order
 * and skips unknown ones. It builds the Cart only after endObject, so both ids must have appeared
 * with non-null values. toJson writes both keys in a fixed order.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class V1CartCheckoutInfoBody_CartJsonAdapter(moshi: Moshi) :
        JsonAdapter<V1CartCheckoutInfoBody.Cart>() {
    /**
     * selectName returns 0 for payment_method_id and 1 for ship_to_address_id, which matches the
     * branches in fromJson; reordering these names would swap the two fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payment_method_id",
            "ship_to_address_id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "paymentMethodId")

    /**
     * The capacity of 56 is only a starting size, and the 49-character result fits without
     * growing.
     */
    override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("V1CartCheckoutInfoBody.Cart")
              append(')') }

    override fun fromJson(reader: JsonReader): V1CartCheckoutInfoBody.Cart {
        // These locals stay null until their key is read, so null at the end means the key was
        // absent.
        var paymentMethodId: Long? = null
        var shipToAddressId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> paymentMethodId = this.longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("paymentMethodId", "payment_method_id", reader)
                1 -> shipToAddressId = this.longAdapter.fromJson(reader) ?:
                           throw Util.unexpectedNull("shipToAddressId", "ship_to_address_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName above consumes the unmatched name, and skipping its value keeps the
                    // reader on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"ship_to_address_id": 7, "payment_method_id": 12, "x": 1} gives Cart(12,
        // 7). Leaving out payment_method_id throws a missing-property error that names both
        // paymentMethodId and payment_method_id.
        return V1CartCheckoutInfoBody.Cart(
          paymentMethodId = paymentMethodId ?: throw Util.missingProperty("paymentMethodId",
                  "payment_method_id", reader),
          shipToAddressId = shipToAddressId ?: throw Util.missingProperty("shipToAddressId",
                  "ship_to_address_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: V1CartCheckoutInfoBody.Cart?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // payment_method_id is written first, and fromJson does not depend on that order.
        writer.name("payment_method_id")
        this.longAdapter.toJson(writer, value_.paymentMethodId)
        writer.name("ship_to_address_id")
        this.longAdapter.toJson(writer, value_.shipToAddressId)
        writer.endObject()
    }
}
