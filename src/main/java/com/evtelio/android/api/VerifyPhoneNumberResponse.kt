/*
 * Response to phone verification: an optional result, a required token_type and an optional
 * challenge_token decoded as a JWT, which needs a JWT adapter in Moshi.
 */
package com.evtelio.android.api

import com.evtelio.android.model.iam.TokenType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.auth0.android.jwt.JWT

@JsonClass(generateAdapter = true)
data class VerifyPhoneNumberResponse(
    val result: String?,
    @Json(name = "token_type")
    val tokenType: TokenType,
    @Json(name = "challenge_token")
    val challengeToken: JWT?,
)
