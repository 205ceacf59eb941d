/*
 * Converts GetUserResponse.User to and from a JSON object with twelve keys. fromJson holds each
 * key in a local and fills it through the delegate adapter chosen by the key's index in options.
 * After the object closes, it requires id, username and emblems and leaves the other nine
 * nullable. Several keys share one delegate: the String? adapter serves ships_from_region and
 * email, and the Int? adapter serves both counts. toJson writes all twelve keys back under the
 * same names and in the same order.
 */
package com.evtelio.android.api

import android.net.Uri
import com.evtelio.android.model.Emblem
import com.evtelio.android.model.Feedback
import com.evtelio.android.model.Vacation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetUserResponse_UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetUserResponse.User>() {
    /**
     * selectName returns positions in this list, so the when branches in fromJson depend on the
     * order here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ships_from_region", "feedback",
        "id", "username", "email", "emblems", "avatar_url", "follower_count", "following_count",
        "properties", "active_vacation", "following")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "shipsFromRegion")

    private val nullableFeedbackAdapter: JsonAdapter<Feedback?> = moshi.adapter(Feedback::class.java
        , emptySet(), "feedback")

    /**
     * Built for the primitive long type, matching the rule that id is required.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "username")

    /**
     * Decodes the emblems array into a Set, so entries equal by Emblem's equality collapse into
     * one.
     */
    private val setOfEmblemAdapter: JsonAdapter<Set<Emblem>> =
        moshi.adapter(Types.newParameterizedType(Set::class.java, Emblem::class.java), emptySet(),
        "emblems")

    /**
     * Decoding and encoding of avatar_url rest on whatever adapter this Moshi instance supplies
     * for android.net.Uri.
     */
    private val nullableUriAdapter: JsonAdapter<Uri?> = moshi.adapter(Uri::class.java, emptySet(),
        "avatarUrl")

    /**
     * javaObjectType requests the boxed Integer, so a JSON null can be returned for either count.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "followerCount")

    private val nullablePropertiesAdapter: JsonAdapter<GetUserResponse.User.Properties?> =
        moshi.adapter(GetUserResponse.User.Properties::class.java, emptySet(), "properties")

    private val nullableVacationAdapter: JsonAdapter<Vacation?> = moshi.adapter(Vacation::class.java,
        emptySet(), "activeVacation")

    /**
     * Boxed Boolean, so following can be null as well as true or false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "following")

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("GetUserResponse.User").append(')')
    }

    override fun fromJson(reader: JsonReader): GetUserResponse.User {
        // Every local starts as null, so after the loop a null means the key was absent or, for
        // nullable keys, given as JSON null.
        var shipsFromRegion: String? = null
        var feedback: Feedback? = null
        var id: Long? = null
        var username: String? = null
        var email: String? = null
        var emblems: Set<Emblem>? = null
        var avatarUrl: Uri? = null
        var followerCount: Int? = null
        var followingCount: Int? = null
        var properties: GetUserResponse.User.Properties? = null
        var activeVacation: Vacation? = null
        var following: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> shipsFromRegion = nullableStringAdapter.fromJson(reader)
                1 -> feedback = nullableFeedbackAdapter.fromJson(reader)
                // Required keys throw at once on JSON null; an absent id, username or emblems is
                // caught only after endObject.
                2 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                3 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
                    "username", reader)
                4 -> email = nullableStringAdapter.fromJson(reader)
                5 -> emblems = setOfEmblemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emblems",
                    "emblems", reader)
                6 -> avatarUrl = nullableUriAdapter.fromJson(reader)
                // A JSON null count stays null rather than becoming zero.
                7 -> followerCount = nullableIntAdapter.fromJson(reader)
                8 -> followingCount = nullableIntAdapter.fromJson(reader)
                9 -> properties = nullablePropertiesAdapter.fromJson(reader)
                10 -> activeVacation = nullableVacationAdapter.fromJson(reader)
                // A later duplicate of any key overwrites the value read earlier, because each
                // branch assigns without checking.
                11 -> following = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Missing required keys are checked in argument order, so id is reported before username,
        // and username before emblems.
        return GetUserResponse.User(
            shipsFromRegion = shipsFromRegion,
            feedback = feedback,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            username = username ?: throw Util.missingProperty("username", "username", reader),
            email = email,
            emblems = emblems ?: throw Util.missingProperty("emblems", "emblems", reader),
            avatarUrl = avatarUrl,
            followerCount = followerCount,
            followingCount = followingCount,
            properties = properties,
            activeVacation = activeVacation,
            following = following
        )
    }

    override fun toJson(writer: JsonWriter, value: GetUserResponse.User?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ships_from_region")
        // The writer omits nullable keys with null values unless it has serializeNulls enabled.
        nullableStringAdapter.toJson(writer, value.shipsFromRegion)
        writer.name("feedback")
        nullableFeedbackAdapter.toJson(writer, value.feedback)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("emblems")
        // The set is written as a JSON array in the set's iteration order.
        setOfEmblemAdapter.toJson(writer, value.emblems)
        writer.name("avatar_url")
        nullableUriAdapter.toJson(writer, value.avatarUrl)
        writer.name("follower_count")
        nullableIntAdapter.toJson(writer, value.followerCount)
        writer.name("following_count")
        nullableIntAdapter.toJson(writer, value.followingCount)
        writer.name("properties")
        nullablePropertiesAdapter.toJson(writer, value.properties)
        writer.name("active_vacation")
        nullableVacationAdapter.toJson(writer, value.activeVacation)
        writer.name("following")
        nullableBooleanAdapter.toJson(writer, value.following)
        writer.endObject()
    }
}
