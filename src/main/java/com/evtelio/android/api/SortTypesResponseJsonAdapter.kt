/*
 * Handles the outer envelope of SortTypesResponse. Reading takes an object, requires a non-null
 * data key, and passes its value to the Data adapter that Moshi supplies at construction; every
 * other key is discarded. Writing produces only the data key, so no other key is read or written.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [SortTypesResponse].
 */
class SortTypesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SortTypesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<SortTypesResponse.Data> =
        moshi.adapter(SortTypesResponse.Data::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): SortTypesResponse {
        // Error messages use data_ as the property name, while the JSON key is data.
        var data_: SortTypesResponse.Data? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null data value throws; a second data key overwrites the first.
                0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"message":"ok"} is skipped key by key, leaves data_ null, and throws a
        // missing-property error.
        return SortTypesResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SortTypesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SortTypesResponse").append(')') }
}
