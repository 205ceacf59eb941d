/*
 * Holds the body of a token request, which Moshi maps to snake_case JSON keys; credentials or a
 * JWT travel with a grant type and client id, the two TTLs default to build settings and test_2FA
 * to true.
 */
package com.evtelio.android.api

import com.evtelio.android.BuildConfig
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.auth0.android.jwt.JWT

@JsonClass(generateAdapter = true)
data class RequestTokenBody(
    @Json(name = "username_or_email")
    val usernameOrEmail: String? = null,
    val password: String? = null,
    val token: JWT? = null,
    @Json(name = "grant_type")
    val grantType: GrantType,
    @Json(name = "access_token_ttl")
    val accessTokenTtl: Int? = BuildConfig.DEFAULT_ACCESS_TOKEN_TTL,
    @Json(name = "refresh_token_ttl")
    val refreshTokenTtl: Int? = BuildConfig.DEFAULT_REFRESH_TOKEN_TTL,
    @Json(name = "test_2FA")
    val test2FA: Boolean = true,
    @Json(name = "client_id")
    val clientId: String,
) {
    enum class GrantType {
        @Json(name = "client_credentials")
        CLIENT_CREDENTIALS,

        @Json(name = "refresh_token")
        REFRESH_TOKEN
    }
}
