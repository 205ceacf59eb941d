/*
 * Carries a sign-up request with credentials, policy agreement, an optional referral code and a
 * client id. The token lifetimes default to BuildConfig values when a caller omits them, and stay
 * nullable so a caller can pass null explicitly.
 */
package com.evtelio.android.api

import com.evtelio.android.BuildConfig
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
/**
 * This class is used to represent the body for the create user operation
 */
data class RegisterUserBody(

    val username: String,
    val email: String,
    val password: String,
    @Json(name = "agree_with_policy")
    val agreeWithPolicy: Boolean,
    @Json(name = "access_token_ttl")
    val accessTokenTtl: Int? = BuildConfig.DEFAULT_ACCESS_TOKEN_TTL,
    @Json(name = "refresh_token_ttl")
    val refreshTokenTtl: Int? = BuildConfig.DEFAULT_REFRESH_TOKEN_TTL,
    @Json(name = "referral_code")
    val referralCode: String?,

    @Json(name = "client_id")
    val clientId: String
)
