/*
 * Request body shaped as {"swap":{"item_id":N}}, with the nested object held in SwapDetails.
 */
package com.evtelio.android.api.swaps

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateSwapBody(val swap: SwapDetails) {
    @JsonClass(generateAdapter = true)
    data class SwapDetails(
            @Json(name = "item_id") val itemId: Long
    )
}
