/*
 * Converts SavedSearch to and from a JSON object through Moshi, using one cached sub-adapter per
 * field type obtained at construction. fromJson gathers the six members in any order into local
 * nullables, skipping unknown names, then constructs SavedSearch once the object is closed. Every
 * member is required, so any absent or null member throws. toJson writes all six back, mapping
 * resultCount to "results_count" and handing type and frequency to the enum adapters.
 */
package com.evtelio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavedSearchJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SavedSearch>() {
    /**
     * selectName returns an index into this list, so "id" is branch 0 and "results_count" is
     * branch 5. The order must track the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "query",
            "frequency", "results_count")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
            "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "name")

    private val typeAdapter: JsonAdapter<SavedSearch.Type> =
            moshi.adapter<SavedSearch.Type>(SavedSearch.Type::class.java, emptySet(), "type")

    private val queryAdapter: JsonAdapter<Query> = moshi.adapter<Query>(Query::class.java,
            emptySet(), "query")

    private val savedSearchFrequencyAdapter: JsonAdapter<SavedSearchFrequency> =
            moshi.adapter<SavedSearchFrequency>(SavedSearchFrequency::class.java, emptySet(),
            "frequency")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "resultCount")

    override fun fromJson(reader: JsonReader): SavedSearch {
        var id: Long? = null
        var name: String? = null
        var type: SavedSearch.Type? = null
        var query: Query? = null
        var frequency: SavedSearchFrequency? = null
        var resultCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                3 -> query = queryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query",
                        "query", reader)
                // "frequency": null throws unexpectedNull instead of falling back to a constant,
                // since no member here is nullable.
                4 -> frequency = savedSearchFrequencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frequency", "frequency", reader)
                // The first label is the Kotlin property and the second is the JSON name, so
                // errors here mention both resultCount and results_count.
                5 -> resultCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "resultCount", "results_count", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in parameter order, so a payload missing both "type" and "query" reports type
        // first.
        return SavedSearch(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                query = query ?: throw Util.missingProperty("query", "query", reader),
                frequency = frequency ?: throw Util.missingProperty("frequency", "frequency",
                        reader),
                resultCount = resultCount ?: throw Util.missingProperty("resultCount",
                        "results_count", reader)
        )
    }

    /**
     * Throws NullPointerException for a null SavedSearch instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SavedSearch?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("query")
        queryAdapter.toJson(writer, value_.query)
        writer.name("frequency")
        savedSearchFrequencyAdapter.toJson(writer, value_.frequency)
        writer.name("results_count")
        intAdapter.toJson(writer, value_.resultCount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SavedSearch)"
}
