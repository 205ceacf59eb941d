/*
 * Moshi adapter for ErrorResponse that reads and writes a single optional "errors" array. Unlike
 * the other adapters here, it has no required fields: a missing key, a null value or an empty
 * object all yield an ErrorResponse with errors set to null. Element conversion is delegated to
 * the List<Error> adapter resolved from the Moshi instance.
 */
package com.evtelio.android.api

import com.evtelio.android.model.iam.Error
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JSON adapter for [ErrorResponse].
 */
class ErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errors")
  /**
   * The type is built at runtime as List<Error>, because a class literal alone cannot carry the
   * element type.
   */
  private val nullableListOfErrorAdapter: JsonAdapter<List<Error>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java), emptySet(), "errors")

  override fun fromJson(reader: JsonReader): ErrorResponse {
    var errors: List<Error>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check, so "errors": null is stored as null, not rejected.
        0 -> errors = nullableListOfErrorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No missingProperty check exists; {} produces ErrorResponse(errors = null).
    return ErrorResponse(
        errors = errors
    )
  }

  override fun toJson(writer: JsonWriter, value: ErrorResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    // The name is written unconditionally, and a null list is passed on to the list adapter.
    nullableListOfErrorAdapter.toJson(writer, value.errors)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ErrorResponse").append(')')
    }
}
