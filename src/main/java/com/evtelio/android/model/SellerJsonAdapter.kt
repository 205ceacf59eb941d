/*
 * Converts Seller to and from a JSON object with snake_case keys, using one Moshi adapter per
 * field type fetched once in the constructor. Reading collects values into nullable locals in any
 * key order and builds Seller only after the object closes. It fails if id, username or emblems is
 * absent or explicitly null. Writing always emits all six keys in a fixed order.
 */
package com.evtelio.android.model

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SellerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Seller>() {
  /**
   * The index of each name here is the branch number selectName yields in fromJson, and -1 means
   * an unlisted key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ships_from_region", "feedback",
      "id", "username", "emblems", "avatar_url")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "shipsFromRegion")

  private val nullableFeedbackAdapter: JsonAdapter<Feedback?> =
      moshi.adapter(Feedback::class.java, emptySet(), "feedback")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "id")

  /**
   * This is the non-null counterpart of nullableStringAdapter, so username is read through it and
   * a JSON null is rejected.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "username")

  private val listOfEmblemAdapter: JsonAdapter<List<Emblem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Emblem::class.java), emptySet(),
      "emblems")

  private val nullableUriAdapter: JsonAdapter<Uri?> =
      moshi.adapter(Uri::class.java, emptySet(), "avatarUrl")

  override fun fromJson(reader: JsonReader): Seller {
    var shipsFromRegion: String? = null
    var feedback: Feedback? = null
    // id is a boxed Long? so that null can mean the key never appeared. Seller has no defaults, so
    // no bit mask is needed.
    var id: Long? = null
    var username: String? = null
    var emblems: List<Emblem>? = null
    var avatarUrl: Uri? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> shipsFromRegion = nullableStringAdapter.fromJson(reader)
        1 -> feedback = nullableFeedbackAdapter.fromJson(reader)
        // An explicit null fails at once with unexpectedNull. A repeated key overwrites the
        // earlier value, so the last one wins.
        2 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        3 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        4 -> emblems = listOfEmblemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emblems",
            "emblems", reader)
        5 -> avatarUrl = nullableUriAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are detected only here, after the whole object is read, and reported
    // through missingProperty. Missing nullable keys stay null.
    return Seller(
        shipsFromRegion = shipsFromRegion,
        feedback = feedback,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        username = username ?: throw Util.missingProperty("username", "username", reader),
        emblems = emblems ?: throw Util.missingProperty("emblems", "emblems", reader),
        avatarUrl = avatarUrl
    )
  }

  /**
   * A null value throws instead of writing JSON null, so callers that may hold null must wrap this
   * adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: Seller?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ships_from_region")
    nullableStringAdapter.toJson(writer, value.shipsFromRegion)
    writer.name("feedback")
    nullableFeedbackAdapter.toJson(writer, value.feedback)
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("emblems")
    listOfEmblemAdapter.toJson(writer, value.emblems)
    writer.name("avatar_url")
    nullableUriAdapter.toJson(writer, value.avatarUrl)
    writer.endObject()
  }

  /**
   * 33 is only the initial buffer capacity, and the 28-character result fits within it.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Seller").append(')') }
}
