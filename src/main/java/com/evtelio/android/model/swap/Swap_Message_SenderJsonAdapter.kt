/*
 * Maps a message sender object to Swap.Message.Sender and back. The fields following, id, username
 * and emblems are required, and avatar_url may be null or absent. The constructor resolves
 * adapters for Boolean, Long, String, a set of Emblem and Uri. fromJson reads the keys in any
 * order and skips unknown ones. A null required value fails at once, and a missing required key
 * fails after the object closes. toJson writes the five keys in one fixed order.
 */
package com.evtelio.android.model.swap

import android.net.Uri
import com.evtelio.android.model.Emblem
import com.evtelio.android.model.swap.Swap.Message.Sender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused", "ClassName", "RedundantVisibilityModifier")
public class Swap_Message_SenderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Sender>() {
  /**
   * Index order matters: 0 is following, 1 id, 2 username, 3 emblems and 4 avatar_url, matching
   * the branches in fromJson. The JSON key avatar_url maps to the Kotlin property avatarUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("following", "id", "username",
      "emblems", "avatar_url")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "following")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")
  /**
   * The Set element type has to be spelled out with newParameterizedType so that each array entry
   * is decoded by the Emblem adapter. Because the result is a Set, repeated emblems in the array
   * do not produce repeated elements.
   */
  private val setOfEmblemAdapter: JsonAdapter<Set<Emblem>> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, Emblem::class.java), emptySet(),
      "emblems")
  /**
   * Uri is an Android platform class, for which Moshi has no built-in adapter. The Moshi instance
   * passed in must supply one, or this lookup throws and the adapter cannot be built.
   */
  private val nullableUriAdapter: JsonAdapter<Uri?> = moshi.adapter(Uri::class.java, emptySet(),
      "avatarUrl")

  public override fun fromJson(reader: JsonReader): Sender {
    reader.beginObject()
    var following: Boolean? = null
    var id: Long? = null
    var username: String? = null
    var emblems: Set<Emblem>? = null
    var avatarUrl: Uri? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> following = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("following",
            "following", reader)
        1 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> username = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("username", "username", reader)
        // An empty array is accepted and yields an empty set. Only a JSON null or an absent
        // emblems key is rejected.
        3 -> emblems = setOfEmblemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("emblems", "emblems", reader)
        4 -> avatarUrl = nullableUriAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":7,"username":"u","emblems":[]} reaches this point with following still null,
    // so it fails on following. That key is checked first, even though the input lacks only that
    // one field.
    return Sender(
        following = following ?: throw Util.missingProperty("following", "following", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        username = username ?: throw Util.missingProperty("username", "username", reader),
        emblems = emblems ?: throw Util.missingProperty("emblems", "emblems", reader),
        avatarUrl = avatarUrl
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Sender?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("following")
    booleanAdapter.toJson(writer, value_.following)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("emblems")
    setOfEmblemAdapter.toJson(writer, value_.emblems)
    writer.name("avatar_url")
    nullableUriAdapter.toJson(writer, value_.avatarUrl)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("Swap.Message.Sender").append(')') }
}
