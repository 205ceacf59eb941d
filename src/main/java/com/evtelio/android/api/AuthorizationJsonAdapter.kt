/*
 * Converts Authorization to and from JSON, reading token_type through a TokenType adapter and the
 * three token keys through one shared nullable JWT adapter. fromJson tracks in mask0 which token
 * keys appeared and leaves bit 0 untouched, because token_type is always passed explicitly. The
 * mask picks between a direct constructor call and a cached reflective constructor that applies
 * defaults for absent tokens. toJson writes all four keys in the same order as options.
 */
package com.evtelio.android.api

import com.evtelio.android.model.iam.TokenType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.auth0.android.jwt.JWT
import java.lang.reflect.Constructor

/**
 * token_type is required. The three tokens are decoded by the JWT adapter and fall back to
 * constructor defaults when their keys are absent.
 */
class AuthorizationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Authorization>() {
    /**
     * Index order sets the bits: access_token clears bit 1, refresh_token clears bit 2 and
     * challenge_token clears bit 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token_type", "access_token",
        "refresh_token", "challenge_token")

    private val tokenTypeAdapter: JsonAdapter<TokenType> = moshi.adapter(TokenType::class.java,
        emptySet(), "tokenType")

    private val nullableJWTAdapter: JsonAdapter<JWT?> = moshi.adapter(JWT::class.java, emptySet(),
        "accessToken")

    /**
     * fromJson fills this on first use and reuses it afterwards; it is volatile so other threads
     * see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<Authorization>? = null

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("Authorization").append(')')
    }

    override fun fromJson(reader: JsonReader): Authorization {
        var mask0 = -1
        var tokenType: TokenType? = null
        var accessToken: JWT? = null
        var refreshToken: JWT? = null
        var challengeToken: JWT? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // JSON null for token_type fails immediately; an absent token_type is only
                    // detected after endObject.
                    tokenType = tokenTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenType",
                        "token_type", reader)
                }
                1 -> {
                    // A present key clears its bit even when its value is JSON null, so null is
                    // passed rather than the default.
                    accessToken = nullableJWTAdapter.fromJson(reader)
                    mask0 = mask0 and (0x0001 or 2.inv())
                }
                2 -> {
                    refreshToken = nullableJWTAdapter.fromJson(reader)
                    mask0 = mask0 and (0x0001 or 4.inv())
                }
                3 -> {
                    challengeToken = nullableJWTAdapter.fromJson(reader)
                    mask0 = mask0 and (0x0001 or 8.inv())
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 keeps bit 0 and bits 4 and up set with bits 1 to 3 cleared, so all three
        // token keys must have appeared. Example: token_type plus access_token alone gives
        // 0xfffffffd, which takes the reflective branch.
        if (mask0 == 0xfffffff1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Authorization(
                tokenType = tokenType ?: throw Util.missingProperty("tokenType", "token_type",
                    reader),
                accessToken = accessToken,
                refreshToken = refreshToken,
                challengeToken = challengeToken
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameters are the four properties, then the int mask, then the marker. In
                // the example, set bits 2 and 3 make the refresh and challenge tokens use their
                // defaults.
                localConstructor = Authorization::class.java.getDeclaredConstructor(
                    TokenType::class.java,
                    JWT::class.java,
                    JWT::class.java,
                    JWT::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            }
            // token_type is checked on this path too, so it stays required however many token keys
            // are absent.
            return localConstructor.newInstance(
                tokenType ?: throw Util.missingProperty("tokenType", "token_type", reader),
                accessToken,
                refreshToken,
                challengeToken,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Authorization?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token_type")
        tokenTypeAdapter.toJson(writer, value.tokenType)
        writer.name("access_token")
        nullableJWTAdapter.toJson(writer, value.accessToken)
        writer.name("refresh_token")
        nullableJWTAdapter.toJson(writer, value.refreshToken)
        writer.name("challenge_token")
        nullableJWTAdapter.toJson(writer, value.challengeToken)
        writer.endObject()
    }
}
