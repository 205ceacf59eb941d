/*
 * Reads and writes RegisterUserResponse as a JSON object with data and meta keys. Each value is
 * handed to an adapter resolved once from the given Moshi instance. Both properties are required.
 * A JSON null fails as soon as it is read, while an absent key fails only after the whole object
 * has been consumed. Unknown keys are skipped, and toJson writes data and then meta.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegisterUserResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RegisterUserResponse>() {
  /**
   * Index 0 selects data and index 1 selects meta in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

  private val dataAdapter: JsonAdapter<RegisterUserResponse.Data> =
      moshi.adapter(RegisterUserResponse.Data::class.java, emptySet(),
      "data")

  private val authorizationMetaAdapter: JsonAdapter<AuthorizationMeta> =
      moshi.adapter(AuthorizationMeta::class.java, emptySet(),
      "meta")

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): RegisterUserResponse {
    var data: RegisterUserResponse.Data? = null
    var meta: AuthorizationMeta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The error reports the property as data_ while naming data as the JSON key.
        0 -> data = dataAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("data_", "data",
            reader)
        1 -> meta = authorizationMetaAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("meta",
            "meta", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the unknown key and its whole value, nested content included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key checks run only here, after endObject, so a duplicate key simply overwrites
    // the earlier value and the last one wins.
    return RegisterUserResponse(
        data = data ?: throw com.squareup.moshi.internal.Util.missingProperty("data_", "data", reader),
        meta = meta ?: throw com.squareup.moshi.internal.Util.missingProperty("meta", "meta", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RegisterUserResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    // No null checks are needed on this side because both properties are non-null in the data
    // class.
    dataAdapter.toJson(writer, value.data)
    writer.name("meta")
    authorizationMetaAdapter.toJson(writer, value.meta)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RegisterUserResponse)"
}
