/*
 * Describes a referral-code reply: the code, reward and commission amounts, a share link, and an
 * optional message, email subject and list of earnings, with snake_case JSON keys mapped onto
 * properties through @Json names.
 */
package com.evtelio.android.api

import android.net.Uri
import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralCodeResponse(
    val code: String,
    @Json(name = "referral_reward")
    val referralReward: BigDecimal,
    @Json(name = "referral_commission")
    val referralCommission: BigDecimal,
    val url: Uri,
    @Json(name = "shared_message")
    val sharedMessage: String?,
    @Json(name = "email_subject")
    val emailSubject: String?,
    val earnings: List<Earning>?
) {

    @JsonClass(generateAdapter = true)
    data class Earning(
        val amount: BigDecimal?,
        val count: Int?,
        val slug: Slug
    ) {

        enum class Slug {
            @Json(name = "total")
            TOTAL,
            UNSUPPORTED
        }
    }
}
