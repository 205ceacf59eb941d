/*
 * Reads and writes RegisterUserResponse.Data as a JSON object with external_id and uuid keys. The
 * uuid value is converted by whatever adapter the given Moshi resolves for UUID, looked up once
 * when this adapter is built. Both fields are required: a JSON null fails immediately, and a
 * missing key fails after the object closes. Unknown keys are skipped.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.UUID

class RegisterUserResponse_DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RegisterUserResponse.Data>() {
  /**
   * external_id maps to index 0 and uuid to index 1 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("external_id", "uuid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "externalId")

  /**
   * The UUID format accepted and produced is decided entirely by this resolved adapter, not by
   * this class.
   */
  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "uuid")

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): RegisterUserResponse.Data {
    var externalId: String? = null
    var uuid: UUID? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> externalId = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("externalId",
            "external_id", reader)
        // A uuid key holding JSON null fails here; a malformed value fails in whatever way the
        // UUID adapter reports.
        1 -> uuid = uuidAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("uuid", "uuid",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When a key appears twice, the later value replaces the earlier one before these checks run.
    return RegisterUserResponse.Data(
        externalId = externalId ?: throw com.squareup.moshi.internal.Util.missingProperty("externalId", "external_id",
            reader),
        uuid = uuid ?: throw com.squareup.moshi.internal.Util.missingProperty("uuid", "uuid", reader)
    )
  }

  /**
   * Output always contains external_id and then uuid, in this order.
   */
  override fun toJson(writer: JsonWriter, value: RegisterUserResponse.Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("external_id")
    stringAdapter.toJson(writer, value.externalId)
    writer.name("uuid")
    uuidAdapter.toJson(writer, value.uuid)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RegisterUserResponse.Data)"
}
