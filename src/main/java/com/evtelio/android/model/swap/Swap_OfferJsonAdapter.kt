/*
 * Maps a swap offer object to Swap.Offer and back. The fields id, quantity and state are required,
 * while itemization and seel_assurance are optional. The itemization is read and written through
 * the SwapOfferItemization adapter from the same Moshi instance. fromJson accepts the keys in any
 * order and skips unknown ones. A null required value fails immediately, and a missing required
 * key fails after the object closes. toJson writes the five keys in one fixed order.
 */
package com.evtelio.android.model.swap

import com.evtelio.android.model.swap.Swap.Offer
import com.evtelio.android.model.swap.Swap.Offer.State
import com.evtelio.android.model.swap.Swap.Offer.SwapOfferItemization
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "ClassName", "RedundantVisibilityModifier")
public class Swap_OfferJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Offer>() {
  /**
   * The positions match the fromJson branches: 0 id, 1 quantity, 2 state, 3 itemization and 4
   * seel_assurance. The JSON name seel_assurance maps to the property seelAssurance.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "quantity", "state",
      "itemization", "seel_assurance")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
  /**
   * Int::class.java gives the primitive int adapter, which reads the value as an Int. A quantity
   * such as 2.5, or one beyond the Int range, fails during the read.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "quantity")
  private val stateAdapter: JsonAdapter<State> = moshi.adapter(State::class.java, emptySet(),
      "state")
  private val nullableSwapOfferItemizationAdapter: JsonAdapter<SwapOfferItemization?> =
      moshi.adapter(SwapOfferItemization::class.java, emptySet(), "itemization")
  /**
   * The boxed Boolean type from javaObjectType gives an adapter that returns null for JSON null.
   * That lets seel_assurance be null as well as absent, instead of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "seelAssurance")

  public override fun fromJson(reader: JsonReader): Offer {
    reader.beginObject()
    var id: Long? = null
    var quantity: Int? = null
    var state: State? = null
    var itemization: SwapOfferItemization? = null
    var seelAssurance: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
            "quantity", reader)
        2 -> state = stateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        3 -> itemization = nullableSwapOfferItemizationAdapter.fromJson(reader)
        4 -> seelAssurance = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":1,"quantity":2,"state":...} without itemization or seel_assurance builds an
    // Offer with both of those null. Dropping quantity instead fails here on quantity.
    return Offer(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader),
        itemization = itemization,
        seelAssurance = seelAssurance
    )
  }

  /**
   * Null itemization and seelAssurance are written as JSON null, which the writer omits along with
   * their names unless it serializes nulls.
   */
  public override fun toJson(writer: JsonWriter, value_: Offer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("state")
    stateAdapter.toJson(writer, value_.state)
    writer.name("itemization")
    nullableSwapOfferItemizationAdapter.toJson(writer, value_.itemization)
    writer.name("seel_assurance")
    nullableBooleanAdapter.toJson(writer, value_.seelAssurance)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("Swap.Offer").append(')') }
}
