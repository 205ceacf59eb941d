/*
 * Reads and writes Balance objects as JSON with Moshi. amount, currency and type are required and
 * non-null, each decoded by its own adapter from the Moshi instance, while enabled and visible are
 * nullable booleans sharing one adapter. fromJson collects the five values, then calls the
 * constructor directly, passing null for any boolean that was absent or null.
 */
package com.evtelio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal
import java.util.Currency

class BalanceJsonAdapter(moshi: Moshi) : JsonAdapter<Balance>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount", "currency", "type", "enabled", "visible"
    )

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

    private val currencyAdapter: JsonAdapter<Currency> =
        moshi.adapter(Currency::class.java, emptySet(), "currency")

    private val typeAdapter: JsonAdapter<Balance.Type> =
        moshi.adapter(Balance.Type::class.java, emptySet(), "type")

    /**
     * Boxed Boolean type, so both a JSON null and an absent key leave the value null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

    override fun fromJson(reader: JsonReader): Balance {
        var amount: BigDecimal? = null
        var currency: Currency? = null
        var type: Balance.Type? = null
        var enabled: Boolean? = null
        var visible: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped with their value; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                // An explicit null for a required key fails here; a missing key fails only after
                // endObject, in the constructor call.
                0 -> amount = bigDecimalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("amount", "amount", reader)
                1 -> currency = currencyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currency", "currency", reader)
                2 -> type = typeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> enabled = nullableBooleanAdapter.fromJson(reader)
                4 -> visible = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required arguments are checked in order, so with several missing keys only the first of
        // amount, currency and type is reported.
        return Balance(
            amount ?: throw Util.missingProperty("amount", "amount", reader),
            currency ?: throw Util.missingProperty("currency", "currency", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            enabled, visible
        )
    }

    override fun toJson(writer: JsonWriter, value: Balance?) {
        // A null Balance throws; wrap with nullSafe() to write nulls.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        bigDecimalAdapter.toJson(writer, value.amount)
        writer.name("currency")
        currencyAdapter.toJson(writer, value.currency)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value.enabled)
        writer.name("visible")
        nullableBooleanAdapter.toJson(writer, value.visible)
        writer.endObject()
    }

    /**
     * 33 is only the builder's starting capacity; the result is GeneratedJsonAdapter(Balance).
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Balance").append(')')
    }
}
