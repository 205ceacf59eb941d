/*
 * Vacation period record read from JSON by Moshi, where endedAt, generatedBy and
 * generatedByDetails may be null. The companion lists known string values for generatedBy and
 * generatedByDetails. Those fields are typed as plain strings, so values outside the list still
 * parse.
 */
package com.evtelio.android.model

import org.threeten.bp.OffsetDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Vacation(
    val id: Long,
    @Json(name = "started_at") val startedAt: OffsetDateTime,
    @Json(name = "ended_at") val endedAt: OffsetDateTime?,
    @Json(name = "generated_by")
    val generatedBy: String?,
    @Json(name = "generated_by_details")
    val generatedByDetails: String?
) {
    companion object {
        /**
         * Values for generatedBy.
         */
        const val GENERATED_BY_USER = "user"
        const val GENERATED_BY_ADMIN = "admin"
        /**
         * Values for generatedByDetails.
         */
        const val GENERATED_DETAIL_INFORM_ACT_COMPLIANCE = "inform_act_compliance"
        const val GENERATED_DETAIL_EBAY_DISCONNECT = "ebay_disconnect"
        const val GENERATED_DETAIL_HIGH_REFUND_RATE = "high_refund_rate"
        const val GENERATED_DETAIL_SELLER_CANCELLED = "seller_cancelled"
        const val GENERATED_DETAIL_SLOW_IMPORT_FREQUENCY = "slow_import_frequency"
        const val GENERATED_DETAIL_NO_SHIP_AUTOMATIC = "no_ship_automatic"
        const val GENERATED_DETAIL_NO_SHIP_BUYER = "no_ship_buyer"
    }

    enum class State {
        @Json(name = "new")
        NEW,
        UNSUPPORTED
    }
}
