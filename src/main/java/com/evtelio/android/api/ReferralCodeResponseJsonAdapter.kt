/*
 * Converts between JSON objects and ReferralCodeResponse using Moshi. The constructor resolves
 * each delegate adapter from the given Moshi instance once, and both directions reuse them.
 * fromJson reads keys in any order into local variables. It then builds the response, failing when
 * a required field is null or absent. toJson writes all seven keys in one fixed order. Values are
 * passed to the matching delegate, and no null-value check is made for the optional fields.
 */
package com.evtelio.android.api

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class ReferralCodeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReferralCodeResponse>() {
  /**
   * The position of each name here is the index that selectName returns, so 0 to 6 must stay
   * aligned with the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "referral_reward",
      "referral_commission", "url", "shared_message", "email_subject", "earnings")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * A single BigDecimal adapter serves both referral_reward and referral_commission.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "referralReward")

  private val uriAdapter: JsonAdapter<Uri> = moshi.adapter(Uri::class.java, emptySet(), "url")

  /**
   * This adapter is shared by shared_message and email_subject, and both accept an explicit JSON
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sharedMessage")

  private val nullableListOfEarningAdapter: JsonAdapter<List<ReferralCodeResponse.Earning>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReferralCodeResponse.Earning::class.java),
      emptySet(), "earnings")

  /**
   * If a key appears twice, the later value overwrites the earlier one, because each branch simply
   * reassigns its local.
   */
  override fun fromJson(reader: JsonReader): ReferralCodeResponse {
    var code: String? = null
    var referralReward: BigDecimal? = null
    var referralCommission: BigDecimal? = null
    var url: Uri? = null
    var sharedMessage: String? = null
    var emailSubject: String? = null
    var earnings: List<ReferralCodeResponse.Earning>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for a required key fails here with unexpectedNull, while an absent key
        // is reported later by missingProperty.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> referralReward = bigDecimalAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("referralReward", "referral_reward", reader)
        2 -> referralCommission = bigDecimalAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("referralCommission", "referral_commission", reader)
        3 -> url = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        4 -> sharedMessage = nullableStringAdapter.fromJson(reader)
        5 -> emailSubject = nullableStringAdapter.fromJson(reader)
        // An absent earnings key and an explicit null both leave earnings as null, and neither is
        // treated as an error.
        6 -> earnings = nullableListOfEarningAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after endObject, so the whole object is consumed before a
    // missing property is reported.
    return ReferralCodeResponse(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        referralReward = referralReward ?: throw Util.missingProperty("referralReward",
            "referral_reward", reader),
        referralCommission = referralCommission ?: throw
            Util.missingProperty("referralCommission", "referral_commission", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        sharedMessage = sharedMessage,
        emailSubject = emailSubject,
        earnings = earnings
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReferralCodeResponse?) {
    // A null top-level value is refused outright, so nullable use needs the nullSafe wrapper named
    // in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("referral_reward")
    bigDecimalAdapter.toJson(writer, value_.referralReward)
    writer.name("referral_commission")
    bigDecimalAdapter.toJson(writer, value_.referralCommission)
    writer.name("url")
    uriAdapter.toJson(writer, value_.url)
    writer.name("shared_message")
    nullableStringAdapter.toJson(writer, value_.sharedMessage)
    writer.name("email_subject")
    nullableStringAdapter.toJson(writer, value_.emailSubject)
    writer.name("earnings")
    nullableListOfEarningAdapter.toJson(writer, value_.earnings)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ReferralCodeResponse)"
}
