/*
 * Request body holding the single email string, stored under the "email" key.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyEmailBody(
    val email: String
)
