/*
 * Converts GetFacetItemsResponse to and from a JSON object that has two required keys, "data" (a
 * list of Item) and "meta". The constructor builds one sub-adapter per field from the given Moshi,
 * and every call reuses them. fromJson reads each key once, matches its name to an index in
 * options, hands the value to the matching sub-adapter and skips keys it does not know. toJson
 * always writes both keys in a fixed order.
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

class GetFacetItemsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetFacetItemsResponse>() {
  /**
   * The when branches in fromJson depend on this order: index 0 is "data" and index 1 is "meta".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

  private val listOfItemAdapter: JsonAdapter<List<Item>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Item::class.java), emptySet(),
      "data")

  private val metaAdapter: JsonAdapter<Meta> = moshi.adapter(Meta::class.java, emptySet(), "meta")

  override fun fromJson(reader: JsonReader): GetFacetItemsResponse {
    var data_: List<Item>? = null
    var meta: Meta? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null fails here at once instead of being treated as an absent key.
            data_ = listOfItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                reader)
        }
        1 -> {
            meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // After the object closes, a key that never appeared throws. For example, {"data":[]} passes
    // the data check and then fails on meta.
    return GetFacetItemsResponse(
        data_ ?: throw Util.missingProperty("data_", "data", reader),
        meta ?: throw Util.missingProperty("meta", "meta", reader)
    )
  }

  override fun toJson(writer: JsonWriter, response: GetFacetItemsResponse?) {
    // A null response is rejected here, so callers that need nulls must wrap this adapter with
    // nullSafe().
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    listOfItemAdapter.toJson(writer, response.data)
    writer.name("meta")
    metaAdapter.toJson(writer, response.meta)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GetFacetItemsResponse").append(')') }
}
