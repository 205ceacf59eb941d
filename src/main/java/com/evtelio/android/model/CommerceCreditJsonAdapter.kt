/*
 * Maps a commerce credit between JSON and CommerceCredit. Type, amount and applicable are
 * required, and the two requirement fields are optional. fromJson collects values key by key and
 * builds the object after the closing brace, while toJson writes the five keys in options order.
 * Field adapters come from the supplied Moshi once per adapter instance.
 */
package com.evtelio.android.model

import java.math.BigDecimal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class CommerceCreditJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommerceCredit>() {
    /**
     * selectName returns positions from this list: "type" 0, "amount" 1, "applicable" 2,
     * "requirement_code" 3 and "requirement" 4, matching the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "amount", "applicable", "requirement_code", "requirement")

    private val typeAdapter: JsonAdapter<CommerceCredit.Type> = moshi.adapter(CommerceCredit.Type::class.java, emptySet(), "type")
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "amount")
    /**
     * Built for the primitive boolean type, so applicable has no null state of its own.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "applicable")
    private val nullableRequirementCodeAdapter: JsonAdapter<CommerceCredit.RequirementCode?> =
            moshi.adapter(CommerceCredit.RequirementCode::class.java, emptySet(), "requirementCode")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "requirement")

    override fun toString(): String = "GeneratedJsonAdapter(CommerceCredit)"

    override fun fromJson(reader: JsonReader): CommerceCredit {
        // Locals are declared in a different order than the keys; only the index mapping in the
        // when block matters.
        var type: CommerceCredit.Type? = null
        var applicable: Boolean? = null
        var amount: BigDecimal? = null
        var requirementCode: CommerceCredit.RequirementCode? = null
        var requirement: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                }
                1 -> {
                    // A null amount fails immediately, while an absent amount fails later in the
                    // constructor call.
                    amount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                            "amount", reader)
                }
                2 -> {
                    applicable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("applicable",
                            "applicable", reader)
                }
                3 -> {
                    // requirement_code and requirement are read independently; nothing here
                    // requires one when the other is present.
                    requirementCode = nullableRequirementCodeAdapter.fromJson(reader)
                }
                4 -> {
                    requirement = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unmatched keys are consumed in two steps because selectName leaves the name
                    // unread when it returns -1.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with only type, amount 5 and applicable true yields null
        // requirementCode and requirement. Without applicable it throws, naming that property and
        // the reader's path.
        return CommerceCredit(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            applicable = applicable ?: throw Util.missingProperty("applicable", "applicable", reader),
            requirementCode = requirementCode,
            requirement = requirement
        )
    }

    override fun toJson(writer: JsonWriter, value: CommerceCredit?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("amount")
        bigDecimalAdapter.toJson(writer, value.amount)
        writer.name("applicable")
        booleanAdapter.toJson(writer, value.applicable)
        writer.name("requirement_code")
        nullableRequirementCodeAdapter.toJson(writer, value.requirementCode)
        writer.name("requirement")
        nullableStringAdapter.toJson(writer, value.requirement)
        writer.endObject()
    }
}
