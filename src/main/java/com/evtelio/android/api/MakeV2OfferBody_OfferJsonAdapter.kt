/*
 * Maps MakeV2OfferBody.Offer to and from a flat JSON object with seven snake_case keys.
 * Construction fetches one Moshi adapter per field type. fromJson stores each matched value in a
 * nullable local and validates only after the closing brace. The four required fields throw when
 * absent or null, while the other three accept null and absence alike. toJson visits all seven
 * keys in declaration order.
 */
package com.evtelio.android.api

import com.evtelio.android.model.PaymentDetail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class MakeV2OfferBody_OfferJsonAdapter(moshi: Moshi) : JsonAdapter<MakeV2OfferBody.Offer>() {
  /**
   * Positions in this list are the numbers matched in fromJson, from buy_now at 0 to
   * shipping_quoted at 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("buy_now", "ship_to_address_id",
      "amount", "payment_details", "item_variation_id", "buyer_payproc_quoted", "shipping_quoted")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "buyNow")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "shipToAddressId")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "amount")

  private val setOfPaymentDetailAdapter: JsonAdapter<Set<PaymentDetail>> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, PaymentDetail::class.java),
      emptySet(), "paymentDetails")

  /**
   * Uses the boxed Long type, so a JSON null for item_variation_id is read as null rather than
   * rejected.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "itemVariationId")

  /**
   * This one adapter serves both buyer_payproc_quoted and shipping_quoted.
   */
  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "buyerPayProcQuoted")

  override fun fromJson(reader: JsonReader): MakeV2OfferBody.Offer {
    var buyNow: Boolean? = null
    var shipToAddressId: Long? = null
    var amount: BigDecimal? = null
    var paymentDetails: Set<PaymentDetail>? = null
    var itemVariationId: Long? = null
    var buyerPayProcQuoted: BigDecimal? = null
    var shippingQuoted: BigDecimal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For required fields, a JSON null throws at once through unexpectedNull; for example,
        // "amount": null fails here and names amount.
        0 -> buyNow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buyNow",
            "buy_now", reader)
        1 -> shipToAddressId = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("shipToAddressId", "ship_to_address_id", reader)
        2 -> amount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        3 -> paymentDetails = setOfPaymentDetailAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("paymentDetails", "payment_details", reader)
        // Optional fields take whatever the adapter returns, so an explicit null overwrites an
        // earlier value for the same key.
        4 -> itemVariationId = nullableLongAdapter.fromJson(reader)
        5 -> buyerPayProcQuoted = nullableBigDecimalAdapter.fromJson(reader)
        6 -> shippingQuoted = nullableBigDecimalAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields that are still null here were never present, so a body without
    // ship_to_address_id throws missingProperty. Optional fields pass through as null.
    return MakeV2OfferBody.Offer(
        buyNow = buyNow ?: throw Util.missingProperty("buyNow", "buy_now", reader),
        shipToAddressId = shipToAddressId ?: throw Util.missingProperty("shipToAddressId",
            "ship_to_address_id", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        paymentDetails = paymentDetails ?: throw Util.missingProperty("paymentDetails",
            "payment_details", reader),
        itemVariationId = itemVariationId,
        buyerPayProcQuoted = buyerPayProcQuoted,
        shippingQuoted = shippingQuoted
    )
  }

  override fun toJson(writer: JsonWriter, value_: MakeV2OfferBody.Offer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("buy_now")
    booleanAdapter.toJson(writer, value_.buyNow)
    writer.name("ship_to_address_id")
    longAdapter.toJson(writer, value_.shipToAddressId)
    writer.name("amount")
    bigDecimalAdapter.toJson(writer, value_.amount)
    writer.name("payment_details")
    setOfPaymentDetailAdapter.toJson(writer, value_.paymentDetails)
    // Nullable fields are written too. Whether a key with a null value is kept depends on the
    // writer's serializeNulls setting.
    writer.name("item_variation_id")
    nullableLongAdapter.toJson(writer, value_.itemVariationId)
    writer.name("buyer_payproc_quoted")
    nullableBigDecimalAdapter.toJson(writer, value_.buyerPayProcQuoted)
    writer.name("shipping_quoted")
    nullableBigDecimalAdapter.toJson(writer, value_.shippingQuoted)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("MakeV2OfferBody.Offer").append(')') }
}
