/*
 * Describes the request body for making an offer, wrapping a single Offer under the "offer" key.
 */
package com.evtelio.android.api

import com.evtelio.android.model.PaymentDetail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class MakeV2OfferBody(val offer: Offer) {

  /**
   * Four fields are required. item_variation_id and the two quoted amounts may be null, and all
   * amounts use BigDecimal.
   */
  @JsonClass(generateAdapter = true)
  data class Offer(
      @Json(name = "buy_now")
      val buyNow: Boolean,
      @Json(name = "ship_to_address_id")
      val shipToAddressId: Long,
      val amount: BigDecimal,
      @Json(name = "payment_details")
      val paymentDetails: Set<PaymentDetail>,
      @Json(name = "item_variation_id")
      val itemVariationId: Long?,
      @Json(name = "buyer_payproc_quoted")
      val buyerPayProcQuoted: BigDecimal?,
      @Json(name = "shipping_quoted")
      val shippingQuoted: BigDecimal?
  )
}
