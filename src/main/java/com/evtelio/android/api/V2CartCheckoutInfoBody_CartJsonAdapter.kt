/*
 * Converts V2CartCheckoutInfoBody.Cart to and from a JSON object whose single payment_details key
 * holds an array of PaymentDetail values. Element conversion is left to a Set adapter that Moshi
 * builds for PaymentDetail. Reading skips other keys and requires payment_details to be present
 * and non-null.
 */
package com.evtelio.android.api

import com.evtelio.android.model.PaymentDetail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class V2CartCheckoutInfoBody_CartJsonAdapter(moshi: Moshi) :
        JsonAdapter<V2CartCheckoutInfoBody.Cart>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payment_details")

    /**
     * The type is built as a parameterized MutableSet<PaymentDetail> because a plain class literal
     * would lose the PaymentDetail argument. The array is read into a Set, so entries that are
     * equal collapse into one.
     */
    private val setOfPaymentDetailAdapter: JsonAdapter<Set<PaymentDetail>> =
            moshi.adapter(Types.newParameterizedType(MutableSet::class.java, PaymentDetail::class.java),
            emptySet(), "paymentDetails")

    override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("V2CartCheckoutInfoBody.Cart")
              append(')') }

    override fun fromJson(reader: JsonReader): V2CartCheckoutInfoBody.Cart {
        var paymentDetails: Set<PaymentDetail>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An empty array gives an empty set and is accepted; only a JSON null for
                // payment_details throws here.
                0 -> paymentDetails = this.setOfPaymentDetailAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("paymentDetails", "payment_details", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Runs after skipName, which consumes the name that selectName could not
                    // match.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"other": 1} ends here with a missing-property error naming paymentDetails
        // and payment_details.
        return V2CartCheckoutInfoBody.Cart(
          paymentDetails = paymentDetails ?: throw Util.missingProperty("paymentDetails",
                  "payment_details", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: V2CartCheckoutInfoBody.Cart?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("payment_details")
        // The set is always written, even when empty, which produces "payment_details": [].
        this.setOfPaymentDetailAdapter.toJson(writer, value_.paymentDetails)
        writer.endObject()
    }
}
