/*
 * Reads and writes ResetPasswordResponse as a JSON object with one key, meta. The nested value
 * goes to an AuthorizationMeta adapter taken from the Moshi instance. Reading fails if meta is
 * absent or null, and any other keys are skipped.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ResetPasswordResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ResetPasswordResponse>() {
  /**
   * Index 0 from selectName maps to meta, and -1 means a name not in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("meta")
  private val metaAdapter: JsonAdapter<AuthorizationMeta> = moshi
      .adapter(
          AuthorizationMeta::class.java,
          emptySet(),
          "meta"
      )

  override fun fromJson(reader: JsonReader): ResetPasswordResponse {
    reader.beginObject()
    var meta: AuthorizationMeta? = null
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> meta = metaAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("meta", "meta", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached when no meta key appeared; input {} gets through the loop but throws here.
    if (meta == null) {
      throw Util.missingProperty("meta", "meta", reader)
    }
    return ResetPasswordResponse(meta)
  }

  override fun toJson(writer: JsonWriter, value: ResetPasswordResponse?) {
    // Only non-null values are written, so callers must wrap the adapter with nullSafe to emit
    // JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta")
    metaAdapter.toJson(writer, value.meta)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ResetPasswordResponse)"
}
