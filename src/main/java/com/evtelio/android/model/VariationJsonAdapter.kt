/*
 * Reads and writes Variation as a JSON object with keys id, name and quantity, each handled by a
 * Moshi adapter fetched once at construction. fromJson accepts the keys in any order and skips
 * unknown ones. It builds the Variation only after the object ends, and all three fields are
 * required. toJson writes the keys in a fixed order.
 */
package com.evtelio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class VariationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Variation>() {
    /**
     * The order must match the 0, 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name",
            "quantity")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            setOf(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            setOf(), "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            setOf(), "quantity")

    override fun fromJson(reader: JsonReader): Variation {
        var id: Long? = null
        var name: String? = null
        var quantity: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null returned by a field adapter throws here, naming both the Kotlin property
                // and the JSON key, before any check for missing fields.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                2 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
                        "quantity", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed along with their values, so parsing continues at
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field is required, so an object lacking id, name or quantity throws
        // missingProperty; for example, {"id":1,"name":"Red"} fails on quantity.
        return Variation(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Variation?) {
        // A null Variation is rejected, so callers that want JSON null must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("quantity")
        intAdapter.toJson(writer, value.quantity)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Variation)"
}
