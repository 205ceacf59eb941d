/*
 * Converts a User to and from a JSON object with the keys id, username, emblems and avatar_url,
 * passing each value to an adapter that is looked up from the given Moshi once, at construction.
 * fromJson collects the keys in any order into local variables and builds the User only after the
 * closing brace, which is where it catches any required key that never appeared. toJson writes the
 * same four keys in a fixed order.
 */
package com.evtelio.android.model

import android.net.Uri

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
    /**
     * The index of each name here is the branch number in fromJson, so reordering this list means
     * renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "username", "emblems", "avatar_url")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "username")
    private val setOfEmblemAdapter: JsonAdapter<Set<Emblem>> = moshi.adapter<Set<Emblem>>(
        Types.newParameterizedType(Set::class.java, Emblem::class.java),
        emptySet(),
        "emblems",
    )
    private val nullableUriAdapter: JsonAdapter<Uri?> = moshi.adapter(Uri::class.java, emptySet(), "avatarUrl")

    override fun fromJson(reader: JsonReader): User {
        reader.beginObject()
        var id: Long? = null
        var username: String? = null
        var emblems: Set<Emblem>? = null
        var avatarUrl: Uri? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A key that is present with a JSON null fails here at once. A key that never
                // appears fails later, when the User is built.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username", reader)
                2 -> emblems = setOfEmblemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("emblems", "emblems", reader)
                // avatar_url is the one optional key: a JSON null and a missing key both leave
                // avatarUrl null.
                3 -> avatarUrl = nullableUriAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return User(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            username = username ?: throw Util.missingProperty("username", "username", reader),
            emblems = emblems ?: throw Util.missingProperty("emblems", "emblems", reader),
            avatarUrl = avatarUrl,
        )
    }

    override fun toJson(writer: JsonWriter, value: User?) {
        // A null User is rejected instead of being written as a JSON null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); longAdapter.toJson(writer, value.id)
        writer.name("username"); stringAdapter.toJson(writer, value.username)
        writer.name("emblems"); setOfEmblemAdapter.toJson(writer, value.emblems)
        writer.name("avatar_url"); nullableUriAdapter.toJson(writer, value.avatarUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(User)"
}
