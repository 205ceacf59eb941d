/*
 * Request body with three required strings, sent under the keys phone_number_country_code,
 * phone_number and client_id.
 */
package com.evtelio.android.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyPhoneNumberBody(
    @Json(name = "phone_number_country_code")
    val phoneNumberCountryCode: String,
    @Json(name = "phone_number")
    val phoneNumber: String,
    @Json(name = "client_id")
    val clientId: String,
)
