/*
 * Holds a user-details reply whose only field, email, may be missing or null.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetUserDetailsResponse(
    val email: String?
)
