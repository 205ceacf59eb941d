/*
 * Unwraps and wraps the single "data" member of a SavedSearchResponse. The nested object is handed
 * to the SavedSearch adapter fetched from Moshi, so that adapter's required-member checks apply
 * inside it.
 */
package com.evtelio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavedSearchResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SavedSearchResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val savedSearchAdapter: JsonAdapter<SavedSearch> =
            moshi.adapter<SavedSearch>(SavedSearch::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): SavedSearchResponse {
        var data_: SavedSearch? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error messages label this property "data_" while the JSON name is "data". Null
                // data throws unexpectedNull, and absent data throws missingProperty after the
                // loop.
                0 -> data_ = savedSearchAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SavedSearchResponse(
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * Writes an object with the single "data" member; a null response throws instead of writing
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SavedSearchResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        savedSearchAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SavedSearchResponse)"
}
