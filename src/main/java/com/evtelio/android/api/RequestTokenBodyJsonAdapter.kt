/*
 * Converts RequestTokenBody to and from a JSON object with eight keys. fromJson reads keys in any
 * order, skips unknown ones, and requires a non-null grant_type and client_id. Each of the other
 * six keys clears its parameter's bit in mask0 when seen. Only when all six appear does it call
 * the constructor directly. Otherwise it reflectively calls the defaults constructor, cached in
 * constructorRef, so the class supplies defaults for the omitted keys. toJson writes all eight
 * keys in a fixed order.
 */
package com.evtelio.android.api

import com.auth0.android.jwt.JWT
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestTokenBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestTokenBody>() {
    /**
     * Positions 0 through 7 match both the when branches in fromJson and the parameter order of
     * the reflective constructor.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "username_or_email",
        "password",
        "token", "grant_type", "access_token_ttl", "refresh_token_ttl", "test_2FA", "client_id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "usernameOrEmail")

    /**
     * The JWT adapter is resolved from whatever factories this Moshi instance has registered for
     * JWT.
     */
    private val nullableJWTAdapter: JsonAdapter<JWT?> =
        moshi.adapter(JWT::class.java, emptySet(), "token")

    private val grantTypeAdapter: JsonAdapter<RequestTokenBody.GrantType> =
        moshi.adapter(RequestTokenBody.GrantType::class.java, emptySet(), "grantType")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "accessTokenTtl")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "test2FA")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "clientId")

    /**
     * Looked up on the first reflective call. Concurrent first calls may each perform the same
     * lookup, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<RequestTokenBody>? = null

    override fun fromJson(reader: JsonReader): RequestTokenBody {
        var usernameOrEmail: String? = null
        var password: String? = null
        var token: JWT? = null
        var grantType: RequestTokenBody.GrantType? = null
        var accessTokenTtl: Int? = null
        var refreshTokenTtl: Int? = null
        // false is only a placeholder. On the reflective path, a still-set bit 6 makes the
        // constructor ignore it and use the default.
        var test2FA: Boolean = false
        var clientId: String? = null
        // Bits 0, 1, 2, 4, 5 and 6 belong to the defaulted parameters. Bit 3 (grantType) and bit 7
        // (clientId) are never cleared, because this adapter treats those parameters as required.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    usernameOrEmail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    password = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    token = nullableJWTAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                // A JSON null grant type throws here, while an absent one throws missingProperty
                // after the object ends.
                3 ->
                    grantType =
                        grantTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "grantType",
                                "grant_type",
                                reader
                            )


                4 -> {
                    accessTokenTtl = nullableIntAdapter.fromJson(reader)
                    // Clears bit 4 (value 16) and passes over bit 3, because mask bits follow
                    // parameter position rather than the order of the defaulted keys.
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    refreshTokenTtl = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    test2FA =
                        booleanAdapter
                            .fromJson(reader) ?: throw Util.unexpectedNull(
                            "test2FA", "test_2FA", reader
                        )
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 ->
                    clientId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "clientId",
                                "client_id",
                                reader
                            )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0, 1, 2, 4, 5 and 6 removes 1+2+4+16+32+64 = 119 from -1, giving -120
        // (0xffffff88). Example: a body with no token key leaves bit 2 set, so mask0 is -116 and
        // the else branch lets the class choose token's default.
        if (mask0 == 0xffffff88.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RequestTokenBody(
                usernameOrEmail = usernameOrEmail,
                password = password,
                token = token,
                grantType =
                    grantType
                        ?: throw Util.missingProperty("grantType", "grant_type", reader),
                accessTokenTtl = accessTokenTtl,
                refreshTokenTtl = refreshTokenTtl,
                test2FA = test2FA,
                clientId =
                    clientId
                        ?: throw Util.missingProperty("clientId", "client_id", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<RequestTokenBody> =
                this.constructorRef ?: RequestTokenBody::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    JWT::class.java,
                    RequestTokenBody.GrantType::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Boolean::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // grantType and clientId are checked here just as on the direct path. mask0 tells the
            // constructor which passed values to replace with defaults, and the trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(
                usernameOrEmail,
                password,
                token,
                grantType
                    ?: throw Util.missingProperty("grantType", "grant_type", reader),
                accessTokenTtl,
                refreshTokenTtl,
                test2FA,
                clientId
                    ?: throw Util.missingProperty("clientId", "client_id", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Writes all eight keys even when the nullable ones are null; those appear as JSON null only
     * if the writer serializes nulls.
     */
    override fun toJson(writer: JsonWriter, value: RequestTokenBody?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("username_or_email")
        nullableStringAdapter.toJson(writer, value.usernameOrEmail)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value.password)
        writer.name("token")
        nullableJWTAdapter.toJson(writer, value.token)
        writer.name("grant_type")
        grantTypeAdapter.toJson(writer, value.grantType)

        writer.name("access_token_ttl")
        nullableIntAdapter.toJson(writer, value.accessTokenTtl)
        writer.name("refresh_token_ttl")
        nullableIntAdapter.toJson(writer, value.refreshTokenTtl)
        writer.name("test_2FA")
        booleanAdapter.toJson(writer, value.test2FA)
        writer.name("client_id")
        stringAdapter.toJson(writer, value.clientId)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("RequestTokenBody").append(')')
    }
}
