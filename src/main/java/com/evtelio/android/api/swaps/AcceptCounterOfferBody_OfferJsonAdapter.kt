/*
 * Converts AcceptCounterOfferBody.Offer to and from JSON, using one Moshi-resolved adapter per
 * field type. fromJson collects the four snake_case keys into nullable locals and builds the Offer
 * after the closing brace. item_variation_id may be absent or null, but the other three keys must
 * be present and non-null. toJson writes all four keys in their declared order.
 */
package com.evtelio.android.api.swaps

import com.evtelio.android.model.PaymentDetail

import java.math.BigDecimal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AcceptCounterOfferBody_OfferJsonAdapter(moshi: Moshi) : JsonAdapter<AcceptCounterOfferBody.Offer>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "item_variation_id",
            "payment_details",
            "ship_to_address_id",
            "shipping_quoted"
    )
    /**
     * The boxed Long type gives an adapter that reads JSON null as null, which lets
     * item_variation_id stay optional.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "itemVariationId")
    /**
     * Set and PaymentDetail are combined into one parameterized type so Moshi can find the element
     * adapter; entries that are equal to each other become a single element of the set.
     */
    private val setOfPaymentDetailAdapter: JsonAdapter<Set<PaymentDetail>> = moshi.adapter(Types.newParameterizedType(Set::class.java,
            PaymentDetail::class.java), emptySet(), "paymentDetails")
    /**
     * The primitive long type gives an adapter that rejects JSON null while reading, so a null
     * ship_to_address_id throws inside the read.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "shipToAddressId")
    /**
     * This lookup happens when the adapter is constructed, so a Moshi without a BigDecimal adapter
     * fails then rather than on the first read.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(),
            "shippingQuote")

    override fun fromJson(reader: JsonReader): AcceptCounterOfferBody.Offer {
        var itemVariationId: Long? = null
        var paymentDetails: Set<PaymentDetail>? = null
        var shipToAddressId: Long? = null
        var shippingQuote: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // This branch has no null check, so an explicit JSON null stores null, the same as
                // leaving the key out.
                0 -> itemVariationId = nullableLongAdapter.fromJson(reader)
                1 -> paymentDetails = setOfPaymentDetailAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentDetails", "payment_details", reader)
                2 -> shipToAddressId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shipToAddressId", "ship_to_address_id", reader)
                3 -> shippingQuote = bigDecimalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shippingQuote", "shipping_quoted", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so when payment_details and shipping_quoted are both
        // absent, the error names payment_details.
        return AcceptCounterOfferBody.Offer(
                itemVariationId = itemVariationId,
                paymentDetails = paymentDetails ?: throw Util.missingProperty("paymentDetails",
                        "payment_details", reader),
                shipToAddressId = shipToAddressId ?: throw Util.missingProperty("shipToAddressId",
                        "ship_to_address_id", reader),
                shippingQuote = shippingQuote ?: throw Util.missingProperty("shippingQuote", "shipping_quoted",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AcceptCounterOfferBody.Offer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Whether a null itemVariationId still writes its key depends on the writer's
        // serializeNulls setting.
        writer.name("item_variation_id")
        nullableLongAdapter.toJson(writer, value_.itemVariationId)
        writer.name("payment_details")
        setOfPaymentDetailAdapter.toJson(writer, value_.paymentDetails)
        writer.name("ship_to_address_id")
        longAdapter.toJson(writer, value_.shipToAddressId)
        writer.name("shipping_quoted")
        bigDecimalAdapter.toJson(writer, value_.shippingQuote)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AcceptCounterOfferBody.Offer)"
}
