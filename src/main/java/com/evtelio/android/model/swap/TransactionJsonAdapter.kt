/*
 * Converts Transaction between JSON and Kotlin through delegate adapters taken from the given
 * Moshi. id, amount, name and created_at are required and non-null; swapId and the two lists of
 * Transaction.Subtotal and Transaction.SubtotalSection are optional. fromJson fills locals by key
 * index, checks required fields after endObject and builds the Transaction; toJson writes every
 * field back in the same key order.
 */
package com.evtelio.android.model.swap

import org.threeten.bp.OffsetDateTime

import java.math.BigDecimal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

public class TransactionJsonAdapter(moshi: Moshi) : JsonAdapter<Transaction>() {
  public override fun toString(): kotlin.String = buildString {
    append("GeneratedJsonAdapter(").append("Transaction").append(')')
  }

  /**
   * swapId is the one camelCase key among snake_case ones; input must use exactly "swapId" for the
   * value to be read, and toJson writes it the same way.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "amount", "name",
      "created_at", "swapId", "subtotals", "subtotal_sections")

  /**
   * Long::class.java is the primitive long; swapId below uses javaObjectType to get the boxed Long
   * so it can hold null.
   */
  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * amount is a required BigDecimal, so the Moshi passed in must be able to supply a BigDecimal
   * adapter.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdAt")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "swapId")

  private val nullableListOfSubtotalAdapter: JsonAdapter<List<Transaction.Subtotal>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Transaction.Subtotal::class.java),
      emptySet(), "subtotals")

  private val nullableListOfSubtotalSectionAdapter: JsonAdapter<List<Transaction.SubtotalSection>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Transaction.SubtotalSection::class.java), emptySet(), "subtotalSections")

  public override fun fromJson(reader: JsonReader): Transaction {
    var id: Long? = null
    var amount: BigDecimal? = null
    var name: String? = null
    var createdAt: OffsetDateTime? = null
    var swapId: Long? = null
    var subtotals: List<Transaction.Subtotal>? = null
    var subtotalSections: List<Transaction.SubtotalSection>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> amount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // unexpectedNull gets the property name createdAt and the JSON key created_at, so the
        // error can name both.
        3 -> createdAt = offsetDateTimeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("createdAt", "created_at", reader)
        // The optional fields take whatever their adapters return, including null, with no check.
        4 -> swapId = nullableLongAdapter.fromJson(reader)
        5 -> subtotals = nullableListOfSubtotalAdapter.fromJson(reader)
        6 -> subtotalSections = nullableListOfSubtotalSectionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are found only here; e.g. {"id":1,"amount":9.50,"name":"Fee"} reads
    // three fields and then fails with missingProperty for createdAt.
    return Transaction(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        swapId = swapId,
        subtotals = subtotals,
        subtotalSections = subtotalSections
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Transaction?) {
    // A null transaction is rejected; callers wrap the adapter with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("amount")
    bigDecimalAdapter.toJson(writer, value_.amount)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("created_at")
    offsetDateTimeAdapter.toJson(writer, value_.createdAt)
    // With Moshi's default JsonWriter a null swapId, subtotals or subtotal_sections is left out
    // unless serializeNulls is on.
    writer.name("swapId")
    nullableLongAdapter.toJson(writer, value_.swapId)
    writer.name("subtotals")
    nullableListOfSubtotalAdapter.toJson(writer, value_.subtotals)
    writer.name("subtotal_sections")
    nullableListOfSubtotalSectionAdapter.toJson(writer, value_.subtotalSections)
    writer.endObject()
  }
}
