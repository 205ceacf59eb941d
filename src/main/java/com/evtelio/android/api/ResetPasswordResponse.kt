/*
 * Holds the reset-password reply, whose single required field is meta.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPasswordResponse(val meta: AuthorizationMeta) : ApiResponse()
