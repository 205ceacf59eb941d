/*
 * Request body with a pin, a client id and two nullable token lifetimes, whose defaults come from
 * BuildConfig when a caller or the JSON omits them.
 */
package com.evtelio.android.api

import com.evtelio.android.BuildConfig
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestChallengeBody(
    @Json(name = "pin")
    val pin: String,

    @Json(name = "client_id")
    val clientId: String,

    @Json(name = "access_token_ttl")
    val accessTokenTtl: Int? =  BuildConfig.DEFAULT_ACCESS_TOKEN_TTL,

    @Json(name = "refresh_token_ttl")
    val refreshTokenTtl: Int? = BuildConfig.DEFAULT_REFRESH_TOKEN_TTL

)
