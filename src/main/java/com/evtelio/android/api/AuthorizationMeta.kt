/*
 * Wraps an Authorization under the JSON key "authorization".
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthorizationMeta(
	val authorization: Authorization
)
