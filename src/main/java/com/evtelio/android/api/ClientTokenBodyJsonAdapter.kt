/*
 * Maps ClientTokenBody to and from a JSON object with payment_processor and no_vault keys.
 * Property values go through two child adapters from Moshi, one for PaymentProcessor and one for
 * primitive booleans. fromJson collects both keys in any order and ignores all others. Only then
 * does it build the object, so a key that is absent or null throws. toJson writes both keys in a
 * fixed order.
 */
package com.evtelio.android.api

import com.evtelio.android.model.PaymentProcessor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClientTokenBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClientTokenBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payment_processor", "no_vault")

    private val paymentProcessorAdapter: JsonAdapter<PaymentProcessor> =
            moshi.adapter(PaymentProcessor::class.java, emptySet(), "paymentProcessor")

    /**
     * The primitive boolean class is requested so JSON true/false map to Kotlin Boolean;
     * javaPrimitiveType is non-null for Boolean, so the !! cannot fail.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
            emptySet(), "noValue")

    override fun fromJson(reader: JsonReader): ClientTokenBody {
        var paymentProcessor: PaymentProcessor? = null
        var noValue: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order: for input with no_vault before payment_processor,
            // selectName yields 1 then 0, and both locals are filled before construction.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    paymentProcessor = paymentProcessorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentProcessor", "payment_processor", reader)
                }
                1 -> {
                    noValue = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("noValue", "no_vault", reader)
                }
            }
        }
        reader.endObject()
        return ClientTokenBody(
            paymentProcessor = paymentProcessor ?: throw Util.missingProperty("paymentProcessor",
                    "payment_processor", reader),
            noValue = noValue ?: throw Util.missingProperty("noValue", "no_vault", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClientTokenBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payment_processor")
        paymentProcessorAdapter.toJson(writer, value_.paymentProcessor)
        writer.name("no_vault")
        booleanAdapter.toJson(writer, value_.noValue)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ClientTokenBody").append(')')
    }
}
