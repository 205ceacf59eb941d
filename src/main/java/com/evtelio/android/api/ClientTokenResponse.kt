/*
 * Extends the data/errors envelope with a required meta block whose configuration carries three
 * payment-method flags. data and errors are passed up to BodyResponse, while meta stays on this
 * class. Data holds a nullable client token.
 */
package com.evtelio.android.api

import com.evtelio.android.model.iam.Error
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ClientTokenResponse(
    data: Data?,
    val meta: Meta,
    errors: List<Error>?,
) : BodyResponse<ClientTokenResponse.Data?>(
    data = data,
    errors = errors,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "client_token") val clientToken: String?,
    )

    @JsonClass(generateAdapter = true)
    data class Meta(
        val configuration: Configuration,
    ) {
        @JsonClass(generateAdapter = true)
        data class Configuration(
            @Json(name = "paypal_enabled") val paypalEnabled: Boolean,
            @Json(name = "applepay_enabled") val applepayEnabled: Boolean,
            @Json(name = "googlepay_enabled") val googlepayEnabled: Boolean,
        )
    }
}
