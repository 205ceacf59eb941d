/*
 * Models the authorization block of an auth reply: a required token type and three optional JWTs,
 * each keyed by its snake_case JSON name.
 */
package com.evtelio.android.api

import com.evtelio.android.model.iam.TokenType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.auth0.android.jwt.JWT

@JsonClass(generateAdapter = true)
data class Authorization(
	@Json(name = "token_type") val tokenType: TokenType,
	@Json(name = "access_token") val accessToken: JWT? = null,
	@Json(name = "refresh_token") val refreshToken: JWT? = null,
	@Json(name = "challenge_token") val challengeToken: JWT? = null
)
