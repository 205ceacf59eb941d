/*
 * Converts SetPreferredCategoriesBody to and from a JSON object holding one preferred_category_ids
 * array of longs. Reading walks the object's names, passes the array to a list adapter that Moshi
 * supplies once at construction, and skips any other name. Writing emits that one name and hands
 * the list to the same adapter. Both directions need a non-null body and a non-null list.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [SetPreferredCategoriesBody].
 */
class SetPreferredCategoriesBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SetPreferredCategoriesBody>() {
    /**
     * selectName returns index 0 for preferred_category_ids and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("preferred_category_ids")

    /**
     * The element type is boxed Long, since list elements are objects; the last argument is the
     * property name passed along for error reporting.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(), "preferredCategoryIdList")

    override fun fromJson(reader: JsonReader): SetPreferredCategoriesBody {
        var preferredCategoryIdList: List<Long>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is rejected at once, while a repeated key lets the later array
                // replace the earlier one.
                0 -> preferredCategoryIdList = listOfLongAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("preferredCategoryIdList", "preferred_category_ids", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without the key, e.g. {} or {"x":1}, fails here instead of producing an empty
        // list.
        return SetPreferredCategoriesBody(
            preferredCategoryIdList =
                preferredCategoryIdList ?: throw
                    Util.missingProperty("preferredCategoryIdList", "preferred_category_ids", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SetPreferredCategoriesBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("preferred_category_ids")
        listOfLongAdapter.toJson(writer, value_.preferredCategoryIdList)
        writer.endObject()
    }

    /**
     * Only a label; 51 is a starting buffer size, not a limit on length.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("SetPreferredCategoriesBody").append(')') }
}
