package com.evtelio.android.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body holding the new password, written under key "new_password".
 */
@JsonClass(generateAdapter = true)
data class ResetPasswordBody(
    @Json(name = "new_password") val newPassword: String
)
