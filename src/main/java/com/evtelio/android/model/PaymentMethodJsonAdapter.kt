/*
 * Converts PaymentMethod objects to and from JSON objects with snake_case keys, handing each value
 * to an adapter that Moshi supplies. fromJson collects values into nullable locals in whatever
 * order the keys arrive, skips unknown keys and checks required fields only after the whole object
 * is read. A bit mask records whether billing_address appeared; if it did not, a reflective
 * constructor applies that parameter's Kotlin default. That constructor is looked up once and
 * cached in a volatile field. toJson always writes all eight keys in one fixed order.
 */
package com.evtelio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.Year

class PaymentMethodJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentMethod>() {
  /**
   * Each name's position here is the index that selectName returns and that fromJson's when
   * branches on, so reordering or inserting names silently shifts which field a key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "brand",
      "last4", "exp_year", "exp_month", "flags", "billing_address")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * One String adapter serves name, brand and last4; the final argument is only a label, so
   * sharing the adapter is fine.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val yearAdapter: JsonAdapter<Year> = moshi.adapter(Year::class.java, emptySet(),
      "expirationYear")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "expirationMonth")

  private val flagsAdapter: JsonAdapter<PaymentMethod.Flags> =
      moshi.adapter(PaymentMethod.Flags::class.java, emptySet(), "flags")

  private val nullableAddressAdapter: JsonAdapter<Address?> =
      moshi.adapter(Address::class.java, emptySet(), "billingAddress")

  /**
   * Volatile makes a constructor cached by one thread visible to others; two threads racing on an
   * empty cache each look up the same constructor, which only repeats work.
   */
  @Volatile
  private var constructorRef: Constructor<PaymentMethod>? = null

  override fun fromJson(reader: JsonReader): PaymentMethod {
    var id: Long? = null
    var name: String? = null
    var brand: String? = null
    var lastFourDigits: String? = null
    var expirationYear: Year? = null
    var expirationMonth: Int? = null
    var flags: PaymentMethod.Flags? = null
    var billingAddress: Address? = null
    // All bits start set; only bit 7, for billingAddress, is ever cleared, and a set bit tells the
    // synthetic constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a non-null field fails at once, before any later keys are read.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand",
            reader)
        3 -> lastFourDigits = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastFourDigits",
            "last4", reader)
        4 -> expirationYear = yearAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expirationYear",
            "exp_year", reader)
        5 -> expirationMonth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expirationMonth",
            "exp_month", reader)
        6 -> flags = flagsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flags", "flags",
            reader)
        7 -> {
          // An explicit JSON null also counts as present, so null replaces the default rather than
          // triggering it.
          billingAddress = nullableAddressAdapter.fromJson(reader)
          // Clear the bit of billing_address: it was present in the JSON
          mask0 = mask0 and (1 shl 7).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With billing_address present, mask0 is -1 and not 128, which is -129, equal to (1 shl
    // 7).inv(), so this branch runs; with it absent mask0 stays -1 and the code falls through.
    if (mask0 == (1 shl 7).inv()) {
      // Every parameter with a default was read, so the primary constructor is used
      return PaymentMethod(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
          lastFourDigits = lastFourDigits ?: throw Util.missingProperty("lastFourDigits", "last4",
              reader),
          expirationYear = expirationYear ?: throw Util.missingProperty("expirationYear", "exp_year",
              reader),
          expirationMonth = expirationMonth ?: throw Util.missingProperty("expirationMonth",
              "exp_month", reader),
          flags = flags ?: throw Util.missingProperty("flags", "flags", reader),
          billingAddress = billingAddress
      )
    }
    // Missing parameters take their defaults through the synthetic constructor
    val localConstructor: Constructor<PaymentMethod> = this.constructorRef
        ?: PaymentMethod::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            String::class.java, String::class.java, String::class.java, Year::class.java,
            Int::class.javaPrimitiveType, PaymentMethod.Flags::class.java, Address::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Required fields are still checked here; the final two arguments are the bit mask and the
    // null marker the synthetic constructor expects.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        name ?: throw Util.missingProperty("name", "name", reader),
        brand ?: throw Util.missingProperty("brand", "brand", reader),
        lastFourDigits ?: throw Util.missingProperty("lastFourDigits", "last4", reader),
        expirationYear ?: throw Util.missingProperty("expirationYear", "exp_year", reader),
        expirationMonth ?: throw Util.missingProperty("expirationMonth", "exp_month", reader),
        flags ?: throw Util.missingProperty("flags", "flags", reader),
        billingAddress,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentMethod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("brand")
    stringAdapter.toJson(writer, value_.brand)
    writer.name("last4")
    stringAdapter.toJson(writer, value_.lastFourDigits)
    writer.name("exp_year")
    yearAdapter.toJson(writer, value_.expirationYear)
    writer.name("exp_month")
    intAdapter.toJson(writer, value_.expirationMonth)
    writer.name("flags")
    flagsAdapter.toJson(writer, value_.flags)
    // billing_address is always named; whether a null value is actually emitted depends on the
    // writer's serializeNulls setting.
    writer.name("billing_address")
    nullableAddressAdapter.toJson(writer, value_.billingAddress)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PaymentMethod").append(')') }
}
