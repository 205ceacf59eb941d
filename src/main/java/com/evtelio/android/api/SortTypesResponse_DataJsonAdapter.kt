/*
 * Converts SortTypesResponse.Data to and from an object with a required default_option string and
 * a required options array of SortType. Each key is matched against a fixed name table, decoded
 * through an adapter that Moshi supplies at construction, and stored in a nullable local. The Data
 * is built after endObject, so missing keys can be detected. SortType elements are decoded by
 * whatever adapter Moshi resolves for that type. Writing emits default_option and then options.
 */
package com.evtelio.android.api

import com.evtelio.android.model.SortType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [SortTypesResponse.Data].
 */
class SortTypesResponse_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SortTypesResponse.Data>() {
    /**
     * default_option is index 0 and options is index 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("default_option", "options")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "defaultOption")

    private val listOfSortTypeAdapter: JsonAdapter<List<SortType>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SortType::class.java),
            emptySet(), "options")

    override fun fromJson(reader: JsonReader): SortTypesResponse.Data {
        var defaultOption: String? = null
        // The trailing underscore keeps this local apart from the options field that holds the
        // name table.
        var options_: List<SortType>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> defaultOption = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("defaultOption", "default_option", reader)
                // An empty array is accepted and yields an empty list; only null throws.
                1 -> options_ = listOfSortTypeAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("options_", "options", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nothing checks that defaultOption names one of the options; e.g. default_option "x" with
        // an empty list is accepted.
        return SortTypesResponse.Data(
            defaultOption = defaultOption ?: throw
                Util.missingProperty("defaultOption", "default_option", reader),
            options = options_ ?: throw Util.missingProperty("options_", "options", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SortTypesResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("default_option")
        stringAdapter.toJson(writer, value_.defaultOption)
        writer.name("options")
        listOfSortTypeAdapter.toJson(writer, value_.options)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SortTypesResponse.Data").append(')') }
}
