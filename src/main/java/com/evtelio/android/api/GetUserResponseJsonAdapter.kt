/*
 * Converts GetUserResponse to and from a JSON object whose one required key, "data", holds a User.
 * The User adapter is looked up from Moshi once at construction, and both directions delegate the
 * nested object to it. Any rules about User's own fields live in that adapter. This class only
 * requires that "data" is present and not null. fromJson skips keys other than "data".
 */
package com.evtelio.android.api

import com.evtelio.android.api.GetUserResponse.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetUserResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetUserResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * The class name User comes from the import of GetUserResponse.User, so this adapter handles the
   * nested type.
   */
  private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): GetUserResponse {
    var data_: User? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null here throws right away, because the response's data property is not
            // nullable.
            data_ = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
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
    // Reached only after endObject. If "data" never appeared, it throws missingProperty naming
    // both the property and the JSON key.
    return GetUserResponse(
        data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, response: GetUserResponse?) {
    // A null response always throws. Wrap the adapter with nullSafe() where null must be written.
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    userAdapter.toJson(writer, response.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GetUserResponse").append(')') }
}
