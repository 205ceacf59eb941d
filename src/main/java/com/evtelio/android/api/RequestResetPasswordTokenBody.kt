package com.evtelio.android.api

import com.squareup.moshi.JsonClass

/**
 * Request body carrying only an email address, written under key "email".
 */
@JsonClass(generateAdapter = true)
class RequestResetPasswordTokenBody(
    val email: String
)
