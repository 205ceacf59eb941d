/*
 * Generated-style Moshi adapter that converts the three payment-method flags of
 * ClientTokenResponse.Meta.Configuration between JSON and Kotlin. fromJson fills one nullable
 * local per flag while scanning the object, then builds the value only after the whole object is
 * read, so key order in the input does not matter. toJson writes the three keys in a fixed order
 * using one shared Boolean adapter obtained from the Moshi instance.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [ClientTokenResponse.Meta.Configuration].
 */
class ClientTokenResponse_Meta_ConfigurationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClientTokenResponse.Meta.Configuration>() {
  /**
   * The index of each name in this list is the branch selectName returns, so 0 is paypal_enabled,
   * 1 is applepay_enabled and 2 is googlepay_enabled; reordering these names means reordering the
   * when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paypal_enabled", "applepay_enabled", "googlepay_enabled")
  /**
   * One Boolean adapter serves all three flags in both directions.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "paypalEnabled")

  override fun fromJson(reader: JsonReader): ClientTokenResponse.Meta.Configuration {
    var paypalEnabled: Boolean? = null
    var applepayEnabled: Boolean? = null
    var googlepayEnabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once with unexpectedNull, naming the property and key; a
        // repeated key simply overwrites the earlier value.
        0 -> paypalEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paypalEnabled", "paypal_enabled", reader)
        1 -> applepayEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("applepayEnabled", "applepay_enabled", reader)
        2 -> googlepayEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("googlepayEnabled", "googlepay_enabled", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped to keep the reader positioned on the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are caught here, after endObject; for an empty object {} the first check fails,
    // reporting paypalEnabled and paypal_enabled.
    return ClientTokenResponse.Meta.Configuration(
        paypalEnabled = paypalEnabled ?: throw Util.missingProperty("paypalEnabled", "paypal_enabled", reader),
        applepayEnabled = applepayEnabled ?: throw Util.missingProperty("applepayEnabled", "applepay_enabled", reader),
        googlepayEnabled = googlepayEnabled ?: throw Util.missingProperty("googlepayEnabled", "googlepay_enabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ClientTokenResponse.Meta.Configuration?) {
    if (value == null) {
      // Null values are rejected rather than written; callers needing nulls must use nullSafe() as
      // the message says.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paypal_enabled")
    booleanAdapter.toJson(writer, value.paypalEnabled)
    writer.name("applepay_enabled")
    booleanAdapter.toJson(writer, value.applepayEnabled)
    writer.name("googlepay_enabled")
    booleanAdapter.toJson(writer, value.googlepayEnabled)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ClientTokenResponse.Meta.Configuration").append(')')
    }
}
