/*
 * Models an address request body for Moshi, with every address field nested under an "address"
 * key. NewAddress and Flags are Parcelable, so an address can pass between Android components
 * before it is wrapped and sent.
 */
package com.evtelio.android.api

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
data class AddressBody(val address: NewAddress) {
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class NewAddress(
        val zip: String? = null,
        val flags: Flags? = null,
        val country: String? = null,
        @Json(name = "first_name") val firstName: String? = null,
        @Json(name = "last_name")  val lastName: String? = null,
        @Json(name = "street_1")   val street1: String? = null,
        @Json(name = "street_2")   val street2: String? = null,
        val city: String? = null,
        val state: String? = null,
    ) : Parcelable {
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class Flags(
            @Json(name = "ship_to")   val shipTo: Boolean,
            @Json(name = "ship_from") val shipFrom: Boolean,
            @Json(name = "legal")     val legal: Boolean,
        ) : Parcelable
    }
}
