/*
 * Converts V2PaymentMethod to and from JSON objects, handing each field to an adapter obtained
 * from the Moshi instance at construction. fromJson walks the object's keys in any order and
 * stores each recognized value in a local. It builds the model only after the whole object is
 * read, so checks for missing required fields happen at the end. toJson writes the five keys in a
 * fixed order through the same adapters.
 */
package com.evtelio.android.model

import java.util.UUID
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class V2PaymentMethodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<V2PaymentMethod>() {
    /**
     * The position of each name here is the index selectName returns, so the numbered branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "payment_processor",
            "descriptor",
            "payment_type",
            "billing_address_id")

    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, setOf(),
            "id")

    private val paymentProcessorAdapter: JsonAdapter<PaymentProcessor> =
            moshi.adapter(PaymentProcessor::class.java, setOf(), "paymentProcessor")

    /**
     * One shared adapter serves descriptor, paymentType and billingAddressId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            setOf(), "descriptor")

    override fun fromJson(reader: JsonReader): V2PaymentMethod {
        var id: UUID? = null
        var paymentProcessor: PaymentProcessor? = null
        var descriptor: String? = null
        var paymentType: String? = null
        var billingAddressId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null id fails here at once, while an id that never appears fails
                // only after the loop.
                0 -> id = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                // payment_processor follows the same rule as id: an explicit null throws during
                // the loop.
                1 -> paymentProcessor = paymentProcessorAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("paymentProcessor", "payment_processor", reader)
                2 -> descriptor = nullableStringAdapter.fromJson(reader)
                3 -> paymentType = nullableStringAdapter.fromJson(reader)
                4 -> billingAddressId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value drops unrecognized keys, so extra
                    // fields never abort parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Optional fields that never appeared stay null, while a missing id or payment_processor
        // throws missingProperty.
        return V2PaymentMethod(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                paymentProcessor = paymentProcessor ?: throw Util.missingProperty("paymentProcessor",
                        "payment_processor", reader),
                descriptor = descriptor,
                paymentType = paymentType,
                billingAddressId = billingAddressId
        )
    }

    override fun toJson(writer: JsonWriter, value: V2PaymentMethod?) {
        // This adapter rejects a null value; callers must wrap it with nullSafe() to get JSON
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        uUIDAdapter.toJson(writer, value.id)
        writer.name("payment_processor")
        paymentProcessorAdapter.toJson(writer, value.paymentProcessor)
        writer.name("descriptor")
        nullableStringAdapter.toJson(writer, value.descriptor)
        writer.name("payment_type")
        nullableStringAdapter.toJson(writer, value.paymentType)
        writer.name("billing_address_id")
        nullableStringAdapter.toJson(writer, value.billingAddressId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(V2PaymentMethod)"
}
