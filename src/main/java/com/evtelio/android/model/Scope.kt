/*
 * Four scope values, each serialized to JSON as the same lowercase string its value holds.
 */
package com.evtelio.android.model

import com.squareup.moshi.Json

enum class Scope(val value: String) {
  @Json(name = "all")           ALL("all"),
  @Json(name = "available")     AVAILABLE("available"),
  @Json(name = "price_dropped") PRICE_DROPPED("price_dropped"),
  @Json(name = "sold")          SOLD("sold")
}
