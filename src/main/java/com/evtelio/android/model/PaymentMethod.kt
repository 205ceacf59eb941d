/*
 * Saved card record that Moshi maps from snake_case JSON and that Parcelize makes Parcelable. The
 * expiry year is a threeten Year while the month stays a plain Int, and only the billing address
 * may be absent.
 */
package com.evtelio.android.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.Year
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PaymentMethod(
        val id: Long,
        val name: String,
        val brand: String,
        @Json(name = "last4") val lastFourDigits: String,
        @Json(name = "exp_year") val expirationYear: Year,
        @Json(name = "exp_month") val expirationMonth: Int,
        val flags: Flags,
        @Json(name = "billing_address") val billingAddress: Address? = null
) : Parcelable {

    /**
     * Nested JSON object that holds the card's boolean flags.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Flags(val default: Boolean) : Parcelable

}
