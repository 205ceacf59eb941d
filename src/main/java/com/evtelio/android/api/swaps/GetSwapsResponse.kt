/*
 * Models one page of swaps plus its paging metadata, as read from and written to JSON by the
 * adapters in this package.
 */
package com.evtelio.android.api.swaps

import com.evtelio.android.api.ApiResponse
import com.evtelio.android.model.Paging
import com.evtelio.android.model.swap.Swap

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GetSwapsResponse(
    val data: List<Swap>,
    val meta: Meta,
) : ApiResponse() {
    @JsonClass(generateAdapter = true)
    data class Meta(
        val paging: Paging,
    )
}
