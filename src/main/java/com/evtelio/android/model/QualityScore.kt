/*
 * Holds one listing's quality metrics, six integers and two timestamps, each bound to a snake_case
 * JSON key.
 */
package com.evtelio.android.model

import org.threeten.bp.OffsetDateTime

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi finds this type's adapter by looking for a class named QualityScoreJsonAdapter in the same
 * package.
 */
@JsonClass(generateAdapter = true)
data class QualityScore(
    @Json(name = "relevancy_score") val relevancyScore: Int,
    @Json(name = "item_score") val itemScore: Int,
    @Json(name = "seller_score") val sellerScore: Int,
    @Json(name = "refund_rate") val refundRate: Int,
    @Json(name = "ship_time") val shipTime: Int,
    @Json(name = "active_days") val activeDays: Int,
    @Json(name = "last_bumped_at") val lastBumpedAt: OffsetDateTime,
    @Json(name = "score_bumped_at") val scoreBumpedAt: OffsetDateTime
)
