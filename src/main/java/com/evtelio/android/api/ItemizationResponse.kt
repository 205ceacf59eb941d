/*
 * Holds one parsed response: itemizations read from the JSON key "itemization", plus credit and
 * balance lists, all three required.
 */
package com.evtelio.android.api

import com.evtelio.android.model.Balance
import com.evtelio.android.model.CommerceCredit
import com.evtelio.android.model.Itemization
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemizationResponse(
    @Json(name = "itemization")
    val itemizations: List<Itemization>,
    val credits: List<CommerceCredit>,
    val balances: List<Balance>
)
