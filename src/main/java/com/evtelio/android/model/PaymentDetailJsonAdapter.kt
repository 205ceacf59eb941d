/*
 * Converts PaymentDetail to and from a JSON object with the keys processor, amount, currency,
 * nonce and type, using Moshi adapters fetched once in the constructor. Reading accepts the keys
 * in any order and records in a bit mask which ones appeared. When all five appear, the
 * constructor is called directly; otherwise a cached reflective constructor gets the mask so the
 * absent parameters take their defaults. Writing emits all five keys in a fixed order.
 */
package com.evtelio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal
import java.util.Currency

class PaymentDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentDetail>() {
  /**
   * selectName returns a key's index in this list, so this order fixes the branch numbers 0 to 4
   * in fromJson, and an unlisted key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("processor", "amount", "currency",
      "nonce", "type")

  private val paymentProcessorAdapter: JsonAdapter<PaymentProcessor> =
      moshi.adapter(PaymentProcessor::class.java, emptySet(), "processor")

  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

  private val nullableCurrencyAdapter: JsonAdapter<Currency?> =
      moshi.adapter(Currency::class.java, emptySet(), "currency")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "nonce")

  @Volatile
  private var constructorRef: Constructor<PaymentDetail>? = null

  override fun fromJson(reader: JsonReader): PaymentDetail {
    var processor: PaymentProcessor? = null
    var amount: BigDecimal? = null
    var currency: Currency? = null
    var nonce: String? = null
    var type: String? = null
    // Starts with all bits set, and each key read clears its own bit, from processor at bit 0 to
    // type at bit 4, so any low bit still set marks a key that never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for processor fails here, while a missing processor key leaves
          // bit 0 set and the default is used.
          processor = paymentProcessorAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "processor", "processor", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null still clears bit 1, so amount ends up null rather than taking its default.
          amount = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          currency = nullableCurrencyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          nonce = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, meaning every key was present. For example,
    // JSON holding only processor and amount leaves 0xfffffffc, with bits 2 to 4 set, so currency,
    // nonce and type are defaulted.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PaymentDetail(
          processor = processor as PaymentProcessor,
          amount = amount,
          currency = currency,
          nonce = nonce,
          type = type
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<PaymentDetail> = this.constructorRef ?:
          PaymentDetail::class.java.getDeclaredConstructor(PaymentProcessor::class.java,
          BigDecimal::class.java, Currency::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          processor,
          amount,
          currency,
          nonce,
          type,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PaymentDetail?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("processor")
    paymentProcessorAdapter.toJson(writer, value.processor)
    writer.name("amount")
    nullableBigDecimalAdapter.toJson(writer, value.amount)
    writer.name("currency")
    nullableCurrencyAdapter.toJson(writer, value.currency)
    writer.name("nonce")
    nullableStringAdapter.toJson(writer, value.nonce)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PaymentDetail").append(')') }
}
