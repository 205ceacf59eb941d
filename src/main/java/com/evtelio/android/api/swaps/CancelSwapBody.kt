/*
 * Request body that carries one cancellation reason, sent as the snake_case string on each
 * constant, for example SOLD_ELSEWHERE as "sold_elsewhere".
 */
package com.evtelio.android.api.swaps

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelSwapBody(val reason: Reason) {
    enum class Reason {
        @Json(name = "not_for_sale") NOT_FOR_SALE,
        @Json(name = "sold_elsewhere") SOLD_ELSEWHERE,
        @Json(name = "unable_to_ship") UNABLE_TO_SHIP,
        @Json(name = "buyer_requested") BUYER_REQUESTED,
        @Json(name = "bundling_order") BUNDLING_ORDER
    }
}
