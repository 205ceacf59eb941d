/*
 * Converts a ZipInfoBody.Customer to and from a JSON object with four required string keys.
 * fromJson walks the object once and keeps each value in a local variable. It builds the Customer
 * after the closing brace, and only if all four keys were seen. toJson writes the same four keys
 * in a fixed order through one shared string adapter. The options and stringAdapter fields are
 * built once per instance and reused on every call.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ZipInfoBody_CustomerJsonAdapter(moshi: Moshi) : JsonAdapter<ZipInfoBody.Customer>() {
    /**
     * selectName returns the position of the matched name in this list, so this order must match
     * the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "customerEmail",
            "customerPhone",
            "customerFirstName",
            "customerLastName"
    )
    /**
     * One adapter serves all four fields; the "customerEmail" label only names the field in lookup
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "customerEmail")

    override fun fromJson(reader: JsonReader): ZipInfoBody.Customer {
        var customerEmail: String? = null
        var customerPhone: String? = null
        var customerFirstName: String? = null
        var customerLastName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"customerPhone":"1","extra":5}, the first name returns 1 and its value is
            // stored, while "extra" returns -1 and is skipped; a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> customerEmail = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("customerEmail", "customerEmail", reader)
                1 -> customerPhone = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("customerPhone", "customerPhone", reader)
                2 -> customerFirstName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("customerFirstName", "customerFirstName", reader)
                3 -> customerLastName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("customerLastName", "customerLastName", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so the first absent key, checked in
        // email, phone, first name, last name order, throws with the reader's path.
        return ZipInfoBody.Customer(
                customerEmail ?: throw Util.missingProperty("customerEmail", "customerEmail", reader),
                customerPhone ?: throw Util.missingProperty("customerPhone", "customerPhone", reader),
                customerFirstName ?: throw Util.missingProperty("customerFirstName", "customerFirstName",
                        reader),
                customerLastName ?: throw Util.missingProperty("customerLastName", "customerLastName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ZipInfoBody.Customer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerEmail")
        stringAdapter.toJson(writer, value_.customerEmail)
        writer.name("customerPhone")
        stringAdapter.toJson(writer, value_.customerPhone)
        writer.name("customerFirstName")
        stringAdapter.toJson(writer, value_.customerFirstName)
        writer.name("customerLastName")
        stringAdapter.toJson(writer, value_.customerLastName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ZipInfoBody.Customer)"
}
