/*
 * Reads and writes V2PaymentMethodBody as JSON with keys nonce, billing_address and
 * payment_processor, using one delegate adapter per property type taken from the Moshi instance at
 * construction. fromJson collects values in a single pass over the object, then picks the primary
 * constructor when payment_processor was read, or the reflective default-argument constructor
 * otherwise, tracking which through a bit mask. toJson always writes all three keys in a fixed
 * order.
 */
package com.evtelio.android.api

import com.evtelio.android.model.PaymentProcessor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class V2PaymentMethodBodyJsonAdapter(moshi: Moshi) : JsonAdapter<V2PaymentMethodBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "nonce",
    "billing_address",
    "payment_processor"
  )

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "nonce")

  private val addressAdapter: JsonAdapter<V2PaymentMethodBody.Address> =
      moshi.adapter(V2PaymentMethodBody.Address::class.java, emptySet(), "billingAddress")

  private val paymentProcessorAdapter: JsonAdapter<PaymentProcessor> =
      moshi.adapter(PaymentProcessor::class.java, emptySet(), "paymentProcessor")

  @Volatile
  private var constructorRef: Constructor<V2PaymentMethodBody>? = null

  override fun fromJson(reader: JsonReader): V2PaymentMethodBody {
    // Every bit starts set; bit 2 stands for paymentProcessor and is cleared once it is read, so
    // after the loop -1 means absent and -5 (that is, ~4) means present.
    var mask0 = -1
    var nonce: String? = null
    var billingAddress: V2PaymentMethodBody.Address? = null
    var paymentProcessor: PaymentProcessor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key simply overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> nonce = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null throws here, while an absent key is caught only after the loop by
        // missingProperty.
        1 -> billingAddress = addressAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("billingAddress", "billing_address", reader)
        2 -> {
          paymentProcessor = paymentProcessorAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("paymentProcessor", "payment_processor", reader)
          // Clear the bit of the defaulted parameter that was read
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == (1 shl 2).inv()) {
      // Every defaulted parameter was present, so the primary constructor can be used
      return V2PaymentMethodBody(
          nonce = nonce,
          billingAddress = billingAddress ?: throw
              Util.missingProperty("billingAddress", "billing_address", reader),
          paymentProcessor = paymentProcessor as PaymentProcessor
      )
    } else {
      // Missing defaulted parameters are filled in by the synthetic default constructor
      val localConstructor: Constructor<V2PaymentMethodBody> = this.constructorRef
          ?: V2PaymentMethodBody::class.java.getDeclaredConstructor(String::class.java,
              V2PaymentMethodBody.Address::class.java, PaymentProcessor::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The mask tells the constructor to use paymentProcessor's default, and the trailing null
      // fills the marker parameter.
      return localConstructor.newInstance(
          nonce,
          billingAddress ?: throw Util.missingProperty("billingAddress", "billing_address", reader),
          paymentProcessor,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: V2PaymentMethodBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nonce")
    nullableStringAdapter.toJson(writer, value.nonce)
    writer.name("billing_address")
    addressAdapter.toJson(writer, value.billingAddress)
    writer.name("payment_processor")
    paymentProcessorAdapter.toJson(writer, value.paymentProcessor)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("V2PaymentMethodBody").append(')') }
}
