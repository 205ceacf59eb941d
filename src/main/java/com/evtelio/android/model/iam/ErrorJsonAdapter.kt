/*
 * Converts Error objects to and from JSON objects with the keys field, detail, message and code.
 * The three text keys share one nullable String adapter, and code goes through an enum adapter.
 * fromJson treats every key as optional and nullable, so a missing or null key leaves that
 * property null. Unknown keys are skipped. toJson always visits the four names in a fixed order.
 */
package com.evtelio.android.model.iam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ErrorJsonAdapter(moshi: Moshi) : JsonAdapter<Error>() {
  /**
   * The index of each name here is the branch number in fromJson's when, so reordering this list
   * without changing the branches would put values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("field", "detail", "message",
      "code")

  /**
   * Although it is labelled "field", this one adapter also reads and writes detail and message.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "field")

  private val nullableCodeAdapter: JsonAdapter<Error.Code?> = moshi.adapter(Error.Code::class.java,
      emptySet(), "code")

  override fun fromJson(reader: JsonReader): Error {
    var field: String? = null
    var detail: String? = null
    var message: String? = null
    var code: Error.Code? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched index, or -1 for a name outside options. If a key appears
      // twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> field = nullableStringAdapter.fromJson(reader)
        1 -> detail = nullableStringAdapter.fromJson(reader)
        2 -> message = nullableStringAdapter.fromJson(reader)
        3 -> code = nullableCodeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Error(
        field = field,
        detail = detail,
        message = message,
        code = code
    )
  }

  override fun toJson(writer: JsonWriter, value_: Error?) {
    if (value_ == null) {
      // A null Error cannot be written directly; a caller that needs JSON null must use a
      // nullSafe() wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("field")
    nullableStringAdapter.toJson(writer, value_.field)
    writer.name("detail")
    nullableStringAdapter.toJson(writer, value_.detail)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("code")
    nullableCodeAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("Error").append(')') }
}
