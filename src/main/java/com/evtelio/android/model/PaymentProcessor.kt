/*
 * Lists payment processors with their JSON strings; UNSUPPORTED has no @Json name.
 */
package com.evtelio.android.model

import com.squareup.moshi.Json

enum class PaymentProcessor {
  @Json(name = "BRAINTREE") BRAINTREE,
  @Json(name = "EVTELIO") EVTELIO,
  @Json(name = "bnpl_zip") BNPL_ZIP,
  UNSUPPORTED
}
