/*
 * Reads and writes PaymentMethod.Flags as a one-key JSON object holding the boolean default.
 * fromJson ignores other keys and throws if default is missing or null; toJson always writes that
 * key.
 */
package com.evtelio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentMethod_FlagsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentMethod.Flags>() {
  private val options: JsonReader.Options = JsonReader.Options.of("default")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "default")

  override fun fromJson(reader: JsonReader): PaymentMethod.Flags {
    var default: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here, while a missing key fails only after the object ends.
        0 -> default = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("default",
            "default", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object reaches this point with default still null and throws missingProperty.
    return PaymentMethod.Flags(
        default = default ?: throw Util.missingProperty("default", "default", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentMethod.Flags?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("default")
    booleanAdapter.toJson(writer, value_.default)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PaymentMethod.Flags").append(')') }
}
