/*
 * Converts GetFavoriteItemsResponse to and from a JSON object whose data list of Item and meta
 * object are both required. fromJson skips unknown keys and throws if either key is null or
 * absent; toJson writes data, then meta.
 */
package com.evtelio.android.api

import com.evtelio.android.model.Item
import com.evtelio.android.model.Meta
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetFavoriteItemsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetFavoriteItemsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

    /**
     * Decodes the data array element by element with Moshi's Item adapter, keeping the array's
     * order.
     */
    private val listOfItemAdapter: JsonAdapter<List<Item>> = moshi.adapter(Types.newParameterizedType(List::class.java, Item::class.java), emptySet(), "data")

    private val metaAdapter: JsonAdapter<Meta> = moshi.adapter(Meta::class.java, emptySet(), "meta")

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("GetFavoriteItemsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): GetFavoriteItemsResponse {
        var data_: List<Item>? = null
        var meta: Meta? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null data fails at once; an absent one fails after endObject, in the
                // constructor call below.
                0 -> data_ = listOfItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                    "data", reader)
                1 -> meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta"
                    , reader)
            }
        }
        reader.endObject()
        // The checks run in argument order, so when both keys are missing the error reports data
        // first.
        return GetFavoriteItemsResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
            meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
        )
    }

    /**
     * Throws on null input rather than writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: GetFavoriteItemsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfItemAdapter.toJson(writer, value.data)
        writer.name("meta")
        metaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }
}
