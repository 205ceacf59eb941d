/*
 * Response carrying a required list of carriers.
 */
package com.evtelio.android.api

import com.evtelio.android.model.Carrier
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCarriersResponse(
  val carriers: List<Carrier>
)
