/*
 * Reads and writes Transaction.SubtotalSection as a JSON object with an optional title and a
 * required subtotals array. The array goes to a List<Transaction.Subtotal> adapter from the Moshi
 * instance, which reads each element as a Subtotal. An explicit null for subtotals throws right
 * away, and a missing key throws after the object is read.
 */
package com.evtelio.android.model.swap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class Transaction_SubtotalSectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Transaction.SubtotalSection>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtotals")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * Types.newParameterizedType builds List<Transaction.Subtotal> so Moshi can find an adapter
     * for that element type. A bare List::class.java would lose the element type.
     */
    private val listOfSubtotalAdapter: JsonAdapter<List<Transaction.Subtotal>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Transaction.Subtotal::class.java),
        emptySet(), "subtotals")

    override fun fromJson(reader: JsonReader): Transaction.SubtotalSection {
        // title may stay null. An empty subtotals array gives an empty list, which passes both
        // null checks.
        var title: String? = null
        var subtotals: List<Transaction.Subtotal>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                // For example, {"title": "Fees", "subtotals": null} throws here, while {"title":
                // "Fees"} throws at missingProperty below.
                1 -> subtotals = listOfSubtotalAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("subtotals", "subtotals", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Transaction.SubtotalSection(
            title = title,
            subtotals = subtotals ?: throw Util.missingProperty("subtotals", "subtotals",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Transaction.SubtotalSection?) {
        // A null section is rejected instead of being written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtotals")
        // subtotals is non-null in any built SubtotalSection, so the list adapter always gets a
        // list here.
        listOfSubtotalAdapter.toJson(writer, value_.subtotals)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Transaction.SubtotalSection)"
}
