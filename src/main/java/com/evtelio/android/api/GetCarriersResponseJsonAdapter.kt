/*
 * Moshi adapter for GetCarriersResponse, whose single required key "carriers" holds a JSON array.
 * Each element's conversion is delegated to the List<Carrier> adapter that Moshi resolves, so this
 * class only handles the wrapper object, unknown keys and presence checks. Writing mirrors this,
 * emitting just the carriers key.
 */
package com.evtelio.android.api

import com.evtelio.android.model.Carrier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [GetCarriersResponse].
 */
class GetCarriersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetCarriersResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("carriers")
  /**
   * Types.newParameterizedType keeps the Carrier element type, which List::class.java alone would
   * lose.
   */
  private val listOfCarrierAdapter: JsonAdapter<List<Carrier>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Carrier::class.java), emptySet(), "carriers")

  override fun fromJson(reader: JsonReader): GetCarriersResponse {
    var carriers: List<Carrier>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // "carriers": null fails immediately; an empty array [] is accepted and gives an empty
        // list.
        0 -> carriers = listOfCarrierAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carriers",
            "carriers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing carriers key throws missingProperty only after the whole object has been consumed.
    return GetCarriersResponse(
        carriers = carriers ?: throw Util.missingProperty("carriers", "carriers", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetCarriersResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carriers")
    // The list adapter serializes each Carrier in list order.
    listOfCarrierAdapter.toJson(writer, value.carriers)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GetCarriersResponse").append(')')
    }
}
