/*
 * Converts VerifyPhoneNumberResponse to and from JSON with keys result, token_type and
 * challenge_token, delegating each value to an adapter obtained from the given Moshi. Only
 * token_type is required: fromJson fails if it is null or absent, while result and challenge_token
 * become null when missing. toJson writes the three keys in the same order every time.
 */
package com.evtelio.android.api

import com.evtelio.android.model.iam.TokenType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.auth0.android.jwt.JWT

internal class VerifyPhoneNumberResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerifyPhoneNumberResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "result",
    "token_type",
    "challenge_token",
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "result")

  private val tokenTypeAdapter: JsonAdapter<TokenType> = moshi.adapter(TokenType::class.java,
      emptySet(), "tokenType")

  /**
   * The challenge token is decoded by whatever adapter the Moshi instance supplies for JWT.
   */
  private val nullableJWTAdapter: JsonAdapter<JWT?> =
      moshi.adapter(JWT::class.java, emptySet(), "challengeToken")

  override fun fromJson(reader: JsonReader): VerifyPhoneNumberResponse {
    var result: String? = null
    var tokenType: TokenType? = null
    var challengeToken: JWT? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes match the order of names in options; -1 means a key not listed, whose name and
      // value are both skipped.
      when (reader.selectName(options)) {
        0 -> result = nullableStringAdapter.fromJson(reader)
        1 -> tokenType = tokenTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("tokenType", "token_type", reader)
        2 -> challengeToken = nullableJWTAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent token_type throws missingProperty here, whereas an explicit null already threw
    // unexpectedNull inside the loop.
    return VerifyPhoneNumberResponse(
        result = result,
        tokenType = tokenType ?: throw Util.missingProperty("tokenType", "token_type", reader),
        challengeToken = challengeToken
    )
  }

  override fun toJson(writer: JsonWriter, value: VerifyPhoneNumberResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    nullableStringAdapter.toJson(writer, value.result)
    writer.name("token_type")
    tokenTypeAdapter.toJson(writer, value.tokenType)
    writer.name("challenge_token")
    nullableJWTAdapter.toJson(writer, value.challengeToken)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("VerifyPhoneNumberResponse").append(')') }
}
