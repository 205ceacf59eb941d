package com.evtelio.android.api

import com.evtelio.android.BuildConfig
import lb.p
import lb.r_2

@r_2(generateAdapter = true)
/**
 * This class is used to represent the body for the create user operation
 */
data class RegisterUserBody(

    val username: String,
    val email: String,
    val password: String,
    @p(name = "agree_with_policy")
    val agreeWithPolicy: Boolean,
    @p(name = "access_token_ttl")
    val accessTokenTtl: Int? = BuildConfig.DEFAULT_ACCESS_TOKEN_TTL,
    @p(name = "refresh_token_ttl")
    val refreshTokenTtl: Int? = BuildConfig.DEFAULT_REFRESH_TOKEN_TTL,
    @p(name = "referral_code")
    val referralCode: String?,

    @p(name = "client_id")
    val clientId: String
)
