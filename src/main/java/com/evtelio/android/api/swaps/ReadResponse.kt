/*
 * Holds the list of swap actions returned in a read response.
 */
package com.evtelio.android.api.swaps

import com.evtelio.android.model.swap.SwapAction

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReadResponse(
    val actions: List<SwapAction>,
)
