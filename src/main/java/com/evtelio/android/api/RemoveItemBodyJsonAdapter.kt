/*
 * Converts RemoveItemBody to and from JSON with reason_removed and message keys. fromJson collects
 * both values in any order while tracking whether message was present in a bitmask. If message was
 * present, the primary constructor is called. If not, the synthetic defaults constructor is found
 * by reflection, cached in constructorRef, and given the mask so that message takes its declared
 * default. toJson writes both keys in a fixed order.
 */
package com.evtelio.android.api

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoveItemBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoveItemBody>() {
  /**
   * reason_removed is index 0 and message is index 1 in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reason_removed", "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reasonRemoved")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  /**
   * Cached across calls; volatile so other threads see it, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RemoveItemBody>? = null

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): RemoveItemBody {
    var reasonRemoved: String? = null
    var message: String? = null
    // Each present default-valued parameter clears its bit
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> reasonRemoved = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reasonRemoved",
            "reason_removed", reader)
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          // Clearing bit 1 (0x2) records that message appeared, even as JSON null, so the parsed
          // value is used instead of the default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd is -1 with only bit 1 cleared, so this branch runs exactly when the message key
    // was present.
    if (mask0 == 0xfffffffd.toInt()) {
      return RemoveItemBody(
          reasonRemoved = reasonRemoved ?: throw Util.missingProperty("reasonRemoved",
              "reason_removed", reader),
          message = message
      )
    } else {
      // Some defaults are needed, so go through the synthetic defaults constructor
      val localConstructor: Constructor<RemoveItemBody> = this.constructorRef
          ?: RemoveItemBody::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: for {"reason_removed":"spam"}, mask0 stays -1, so bit 1 tells the constructor to
      // apply the default for message; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          reasonRemoved ?: throw Util.missingProperty("reasonRemoved", "reason_removed", reader),
          message,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null value throws instead of producing JSON null; a null message is written as a null entry,
   * which serializeNulls may drop.
   */
  override fun toJson(writer: JsonWriter, value: RemoveItemBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reason_removed")
    stringAdapter.toJson(writer, value.reasonRemoved)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RemoveItemBody)"
}
