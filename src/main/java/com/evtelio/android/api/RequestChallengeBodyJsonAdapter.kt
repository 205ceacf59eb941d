/*
 * Converts RequestChallengeBody to and from the JSON keys "pin", "client_id", "access_token_ttl"
 * and "refresh_token_ttl". fromJson requires a non-null pin and client_id and skips unknown keys.
 * For each lifetime key it sees, it clears a bit in mask0. When both lifetimes are present the
 * constructor runs directly. Otherwise the cached defaults constructor is called reflectively, so
 * the class fills in the missing lifetimes. toJson always writes all four keys.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestChallengeBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestChallengeBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pin", "client_id",
        "access_token_ttl", "refresh_token_ttl")

    /**
     * This one adapter serves both pin and client_id.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "pin")

    /**
     * Uses boxed Int, so a JSON null is accepted and becomes a null lifetime. One adapter serves
     * both lifetime keys.
     */
    private val nullableIntAdapter : JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "accessTokenTtl")

    @Volatile
    private var constructorRef: Constructor<RequestChallengeBody>? = null

    override fun fromJson(reader: JsonReader): RequestChallengeBody {
        var pin: String? = null
        var clientId: String? = null
        var accessTokenTtl: Int? = null
        var refreshTokenTtl: Int? = null
        // All bits start set. Bits 2 and 3 (values 4 and 8) belong to the third and fourth
        // parameters, the two lifetimes, and each is cleared when its key is read. pin and
        // clientId get no bits.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    pin =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "pin",
                                "pin",
                                reader
                            )

                1 ->
                    clientId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "clientId",
                                "client_id",
                                reader
                            )

                2 -> {
                    accessTokenTtl =
                        nullableIntAdapter.fromJson (reader)
                    // An explicit "access_token_ttl": null clears the bit too, so the field ends
                    // up null instead of the BuildConfig default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    refreshTokenTtl =
                        nullableIntAdapter.fromJson (reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 2 and 3 cleared is -13 (0xfffffff3). Example: a body with only
        // access_token_ttl leaves mask0 at -5 and takes the else branch, so refreshTokenTtl gets
        // DEFAULT_REFRESH_TOKEN_TTL.
        if (mask0 == 0xfffffff3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RequestChallengeBody(
                pin =
                    pin
                        ?: throw Util.missingProperty("pin", "pin", reader),
                clientId =
                    clientId
                        ?: throw Util.missingProperty("clientId", "client_id", reader),
                accessTokenTtl = accessTokenTtl,
                refreshTokenTtl = refreshTokenTtl
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<RequestChallengeBody> =
                this.constructorRef ?: RequestChallengeBody::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter. Whichever lifetime still has its bit
            // set has its passed null ignored in favour of the default.
            return localConstructor.newInstance(
                pin ?: throw Util.missingProperty("pin", "pin", reader),
                clientId ?: throw Util.missingProperty("clientId", "client_id", reader),
                accessTokenTtl,
                refreshTokenTtl,
                mask0,
                null
            )
        }
    }

    /**
     * Both lifetimes are always written; a null one appears as JSON null only if the writer
     * serializes nulls.
     */
    override fun toJson(writer: JsonWriter, value: RequestChallengeBody?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("pin")
        stringAdapter.toJson(writer, value.pin)
        writer.name("client_id")
        stringAdapter.toJson(writer, value.clientId)
        writer.name("access_token_ttl")
        nullableIntAdapter.toJson(writer, value.accessTokenTtl)
        writer.name("refresh_token_ttl")
        nullableIntAdapter.toJson(writer, value.refreshTokenTtl)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RequestChallengeBody").append(')')
    }
}
