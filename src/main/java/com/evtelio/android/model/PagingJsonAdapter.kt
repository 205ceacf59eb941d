/*
 * Converts Paging to and from a JSON object by hand with Moshi. fromJson walks the object's keys
 * once and matches each against a fixed option list. It hands each value to shared nullable Int
 * and Boolean adapters and builds Paging only after the object is closed. toJson writes all five
 * keys in a fixed order, emitting JSON nulls for null fields through the same adapters.
 */
package com.evtelio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PagingJsonAdapter(moshi: Moshi) : JsonAdapter<Paging>() {
    /**
     * The position of each name here is the index selectName returns, so the numbered branches in
     * fromJson depend on this exact order.
     */
    private val options = JsonReader.Options.of("total_count", "total_pages", "page_size", "page",
            "has_next_page")

    /**
     * Requests the boxed Integer type so that a JSON null can come back as a Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "totalCount")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "hasNextPage")

    override fun fromJson(reader: JsonReader): Paging {
        reader.beginObject()
        var totalCount: Int? = null
        var totalPages: Int? = null
        var pageSize: Int? = null
        var page: Int? = null
        var hasNextPage: Boolean? = null
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one; a key that never
            // appears leaves its field null.
            when (reader.selectName(options)) {
                0 -> totalCount = nullableIntAdapter.fromJson(reader)
                1 -> totalPages = nullableIntAdapter.fromJson(reader)
                2 -> pageSize = nullableIntAdapter.fromJson(reader)
                3 -> page = nullableIntAdapter.fromJson(reader)
                4 -> hasNextPage = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Paging(
                totalCount = totalCount,
                totalPages = totalPages,
                pageSize = pageSize,
                page = page,
                hasNextPage = hasNextPage
        )
    }

    override fun toJson(writer: JsonWriter, value: Paging?) {
        if (value == null) {
            // Writing a null Paging is rejected here; a JSON null is only produced when this
            // adapter is wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_count")
        nullableIntAdapter.toJson(writer, value.totalCount)
        writer.name("total_pages")
        nullableIntAdapter.toJson(writer, value.totalPages)
        writer.name("page_size")
        nullableIntAdapter.toJson(writer, value.pageSize)
        writer.name("page")
        nullableIntAdapter.toJson(writer, value.page)
        writer.name("has_next_page")
        nullableBooleanAdapter.toJson(writer, value.hasNextPage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Paging)"
}
