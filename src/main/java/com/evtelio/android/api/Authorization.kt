package com.evtelio.android.api

import com.evtelio.android.model.iam.TokenType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import g2.d_2

/**
 * Only tokenType is required; each token defaults to null when its key is absent.
 */
@JsonClass(generateAdapter = true)
data class Authorization(
	@Json(name = "token_type") val tokenType: TokenType,
	@Json(name = "access_token") val accessToken: d_2? = null,
	@Json(name = "refresh_token") val refreshToken: d_2? = null,
	@Json(name = "challenge_token") val challengeToken: d_2? = null
)
