package com.evtelio.android.api

import android.net.Uri
import java.math.BigDecimal
import lb.p
import lb.r_2

/**
 * Code, url and both amounts are required; message, subject and earnings may be null.
 */
@r_2(generateAdapter = true)
data class ReferralCodeResponse(
    val code: String,
    @p(name = "referral_reward")
    val referralReward: BigDecimal,
    @p(name = "referral_commission")
    val referralCommission: BigDecimal,
    val url: Uri,
    @p(name = "shared_message")
    val sharedMessage: String?,
    @p(name = "email_subject")
    val emailSubject: String?,
    val earnings: List<Earning>?
) {

    @r_2(generateAdapter = true)
    data class Earning(
        val amount: BigDecimal?,
        val count: Int?,
        val slug: Slug
    ) {

        /**
         * Only "total" maps to TOTAL.
         */
        enum class Slug {
            @p(name = "total")
            TOTAL,
            UNSUPPORTED
        }
    }
}
