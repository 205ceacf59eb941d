/*
 * Reads and writes ReferralCodeResponse.Earning objects whose keys are amount, count and slug.
 * Only slug is required. It fails with unexpectedNull when it is JSON null, and with
 * missingProperty when it is absent once the object ends. amount and count stay null when they are
 * absent or null. Unknown keys are skipped, and toJson always emits all three keys in order.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class ReferralCodeResponse_EarningJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReferralCodeResponse.Earning>() {
  /**
   * The indexes 0, 1 and 2 here correspond to amount, count and slug in the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "count", "slug")

  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "amount")

  /**
   * Using javaObjectType requests the boxed Integer adapter, which lets count be null instead of
   * requiring a primitive.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  private val slugAdapter: JsonAdapter<ReferralCodeResponse.Earning.Slug> =
      moshi.adapter(ReferralCodeResponse.Earning.Slug::class.java, emptySet(), "slug")

  override fun fromJson(reader: JsonReader): ReferralCodeResponse.Earning {
    var amount: BigDecimal? = null
    var count: Int? = null
    var slug: ReferralCodeResponse.Earning.Slug? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = nullableBigDecimalAdapter.fromJson(reader)
        1 -> count = nullableIntAdapter.fromJson(reader)
        // A slug value that the Slug adapter cannot map is not handled here, but a JSON null is
        // rejected immediately.
        2 -> slug = slugAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReferralCodeResponse.Earning(
        amount = amount,
        count = count,
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader)
    )
  }

  /**
   * A null Earning is refused, and a null amount or count is handed to its nullable adapter
   * unchanged.
   */
  override fun toJson(writer: JsonWriter, value_: ReferralCodeResponse.Earning?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableBigDecimalAdapter.toJson(writer, value_.amount)
    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.name("slug")
    slugAdapter.toJson(writer, value_.slug)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ReferralCodeResponse.Earning)"
}
