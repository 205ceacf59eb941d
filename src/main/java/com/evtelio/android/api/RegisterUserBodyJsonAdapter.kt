/*
 * Converts RegisterUserBody to and from a JSON object with snake_case keys. fromJson accepts keys
 * in any order, holding each in a local nullable slot, and builds the object only after the
 * closing brace. Value conversion goes to adapters fetched once from the Moshi instance passed to
 * the constructor. When both token TTL keys appear, the primary constructor is called. Otherwise
 * the synthetic defaults constructor is looked up by reflection, cached in constructorRef, and
 * given a bitmask naming the parameters that take their declared defaults.
 */
package com.evtelio.android.api

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterUserBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RegisterUserBody>() {
  /**
   * The key order here fixes the index selectName returns, so reordering it means renumbering the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username",
      "email", "password", "agree_with_policy", "access_token_ttl", "refresh_token_ttl",
      "referral_code", "client_id")

  /**
   * One String adapter is shared by username, email, password and client_id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "agreeWithPolicy")

  /**
   * Boxed Int, so a JSON null for either TTL comes back as null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "accessTokenTtl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "referralCode")

  /**
   * Volatile so a constructor found on one thread is visible to others; a race only repeats the
   * reflective lookup, which yields an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<RegisterUserBody>? = null

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): RegisterUserBody {
    var username: String? = null
    var email: String? = null
    var password: String? = null
    var agreeWithPolicy: Boolean? = null
    var accessTokenTtl: Int? = null
    var refreshTokenTtl: Int? = null
    var referralCode: String? = null
    var clientId: String? = null
    // Each present default-valued parameter clears its bit
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required key that is present with a JSON null fails here through unexpectedNull; an
        // absent required key fails later through missingProperty.
        0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
            "email", reader)
        2 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        3 -> agreeWithPolicy = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agreeWithPolicy",
            "agree_with_policy", reader)
        4 -> {
          accessTokenTtl = nullableIntAdapter.fromJson(reader)
          // Clearing bit 4 (0x10) marks accessTokenTtl as supplied even when its value was JSON
          // null, so that null is kept instead of the declared default.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          refreshTokenTtl = nullableIntAdapter.fromJson(reader)
          // Bit 5 (0x20) does the same for refreshTokenTtl.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        // referral_code clears no bit, so its presence or absence does not change which
        // constructor path is taken.
        6 -> referralCode = nullableStringAdapter.fromJson(reader)
        7 -> clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
            "client_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffcf is -1 with bits 4 and 5 cleared, so this path runs only when both TTL keys
    // appeared; each value then goes straight to the primary constructor.
    if (mask0 == 0xffffffcf.toInt()) {
      return RegisterUserBody(
          username = username ?: throw Util.missingProperty("username", "username", reader),
          email = email ?: throw Util.missingProperty("email", "email", reader),
          password = password ?: throw Util.missingProperty("password", "password", reader),
          agreeWithPolicy = agreeWithPolicy ?: throw Util.missingProperty("agreeWithPolicy",
              "agree_with_policy", reader),
          accessTokenTtl = accessTokenTtl,
          refreshTokenTtl = refreshTokenTtl,
          referralCode = referralCode,
          clientId = clientId ?: throw Util.missingProperty("clientId", "client_id", reader)
      )
    } else {
      // Some defaults are needed, so go through the synthetic defaults constructor
      val localConstructor: Constructor<RegisterUserBody> = this.constructorRef
          ?: RegisterUserBody::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
              Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: with only access_token_ttl present, mask0 is 0xffffffef; bit 5 is still set, so
      // the defaults constructor uses the declared default for refreshTokenTtl and ignores the
      // null passed for it. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          username ?: throw Util.missingProperty("username", "username", reader),
          email ?: throw Util.missingProperty("email", "email", reader),
          password ?: throw Util.missingProperty("password", "password", reader),
          agreeWithPolicy ?: throw Util.missingProperty("agreeWithPolicy", "agree_with_policy",
              reader),
          accessTokenTtl,
          refreshTokenTtl,
          referralCode,
          clientId ?: throw Util.missingProperty("clientId", "client_id", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes all eight keys in a fixed order, nullable ones included; whether a null entry reaches
   * the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: RegisterUserBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.name("agree_with_policy")
    booleanAdapter.toJson(writer, value.agreeWithPolicy)
    writer.name("access_token_ttl")
    nullableIntAdapter.toJson(writer, value.accessTokenTtl)
    writer.name("refresh_token_ttl")
    nullableIntAdapter.toJson(writer, value.refreshTokenTtl)
    writer.name("referral_code")
    nullableStringAdapter.toJson(writer, value.referralCode)
    writer.name("client_id")
    stringAdapter.toJson(writer, value.clientId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RegisterUserBody)"
}
