/*
 * Maps ZipInfoBody to and from JSON whose keys match the property names exactly, sharing one
 * String, one BigDecimal and one Boolean adapter across fields of the same type. Every one of the
 * eight fields is required: fromJson reads them in any order into nullable locals, then builds the
 * object through the primary constructor, and toJson writes them back in declaration order. No
 * defaults are tracked, so there is no mask or reflective constructor path.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

internal class ZipInfoBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ZipInfoBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "orderId",
    "merchantId",
    "merchantReference",
    "amount",
    "currency",
    "test",
    "success",
    "customer",
  )

  /**
   * Serves orderId, merchantId, merchantReference and currency.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "orderId")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

  /**
   * Boolean::class.java is the primitive boolean class in Kotlin, and this one adapter is shared
   * by test and success.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "test")

  private val customerAdapter: JsonAdapter<ZipInfoBody.Customer> =
      moshi.adapter(ZipInfoBody.Customer::class.java, emptySet(), "customer")

  override fun fromJson(reader: JsonReader): ZipInfoBody {
    var orderId: String? = null
    var merchantId: String? = null
    var merchantReference: String? = null
    var amount: BigDecimal? = null
    var currency: String? = null
    var test: Boolean? = null
    var success: Boolean? = null
    var customer: ZipInfoBody.Customer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice keeps its last value, since each branch just reassigns the local.
      when (reader.selectName(options)) {
        // A present key with a JSON null fails immediately with unexpectedNull, naming both the
        // property and the JSON path.
        0 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
            "orderId", reader)
        1 -> merchantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantId",
            "merchantId", reader)
        2 -> merchantReference = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("merchantReference", "merchantReference", reader)
        3 -> amount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        4 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        5 -> test = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("test", "test",
            reader)
        6 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)
        7 -> customer = customerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customer",
            "customer", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value only works after skipName above, because selectName leaves the
          // reader on the unmatched name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in parameter order, so an object lacking both amount and customer
    // reports amount first.
    return ZipInfoBody(
        orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
        merchantId = merchantId ?: throw Util.missingProperty("merchantId", "merchantId", reader),
        merchantReference = merchantReference ?: throw
            Util.missingProperty("merchantReference", "merchantReference", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        test = test ?: throw Util.missingProperty("test", "test", reader),
        success = success ?: throw Util.missingProperty("success", "success", reader),
        customer = customer ?: throw Util.missingProperty("customer", "customer", reader)
    )
  }

  /**
   * value must be non-null; callers wanting null support wrap this adapter with nullSafe(), as the
   * message says.
   */
  override fun toJson(writer: JsonWriter, value: ZipInfoBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    stringAdapter.toJson(writer, value.orderId)
    writer.name("merchantId")
    stringAdapter.toJson(writer, value.merchantId)
    writer.name("merchantReference")
    stringAdapter.toJson(writer, value.merchantReference)
    writer.name("amount")
    bigDecimalAdapter.toJson(writer, value.amount)
    writer.name("currency")
    stringAdapter.toJson(writer, value.currency)
    writer.name("test")
    booleanAdapter.toJson(writer, value.test)
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.name("customer")
    customerAdapter.toJson(writer, value.customer)
    writer.endObject()
  }

  /**
   * The 34 passed to buildString is only the starting capacity, and the result reads
   * GeneratedJsonAdapter(ZipInfoBody).
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ZipInfoBody").append(')') }
}
