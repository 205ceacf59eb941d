/*
 * Converts Dispute to and from JSON by hand, using one delegate adapter per field type, each made
 * once from the Moshi instance. fromJson walks the object's keys and hands each known key to its
 * delegate. It fails if any of the four fields is null or absent. toJson writes all four fields in
 * a fixed order.
 */
package com.evtelio.android.model

import com.evtelio.android.model.Dispute.Reason
import com.evtelio.android.model.Dispute.State
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DisputeJsonAdapter(moshi: Moshi) : JsonAdapter<Dispute>() {

  /**
   * The key order here fixes the indexes selectName returns: description is 0, reason 1, images 2
   * and state 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "reason",
      "images", "state")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  private val reasonAdapter: JsonAdapter<Reason> = moshi.adapter(Reason::class.java, emptySet(),
      "reason")

  private val listOfImageAdapter: JsonAdapter<List<Image>> = moshi.adapter(Types.newParameterizedType(List::class.java, Image::class.java), emptySet(), "images")

  private val stateAdapter: JsonAdapter<State> = moshi.adapter(State::class.java, emptySet(),
      "state")

  override fun fromJson(reader: JsonReader): Dispute {
    reader.beginObject()
    var description: String? = null
    var reason: Reason? = null
    var images: List<Image>? = null
    var state: State? = null
    // If a key repeats, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
              description = stringAdapter.fromJson(reader)
              if (description == null) {
                  throw Util.unexpectedNull("description", "description", reader)
              }
          }
        1 -> {
              reason = reasonAdapter.fromJson(reader)
              if (reason == null) {
                  throw Util.unexpectedNull("reason", "reason", reader)
              }
          }
        2 -> {
              images = listOfImageAdapter.fromJson(reader)
              if (images == null) {
                  throw Util.unexpectedNull("images", "images", reader)
              }
          }
        3 -> {
              state = stateAdapter.fromJson(reader)
              if (state == null) {
                  throw Util.unexpectedNull("state", "state", reader)
              }
          }
      }
    }
    reader.endObject()
    // A field never seen is still null here and raises missingProperty, so an object without
    // "state" fails even when the other three fields are valid.
    return Dispute(description = description ?: throw Util.missingProperty("description",
        "description", reader), reason = reason ?: throw Util.missingProperty("reason", "reason",
        reader), images = images ?: throw Util.missingProperty("images", "images", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader))
  }

  override fun toJson(writer: JsonWriter, value_: Dispute?) {
      // Null input is rejected outright; callers who want null output must use the nullSafe
      // wrapper the message names.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("reason")
    reasonAdapter.toJson(writer, value_.reason)
    writer.name("images")
    listOfImageAdapter.toJson(writer, value_.images)
    writer.name("state")
    stateAdapter.toJson(writer, value_.state)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Dispute)"
}
