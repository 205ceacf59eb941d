/*
 * Converts ItemizationResponse to and from JSON by matching its three keys itself and handing each
 * list to a list adapter that Moshi supplies once, at construction. Reading stores each list in a
 * nullable local and builds the object only after the closing brace. So a missing key fails at the
 * end, while an explicit null fails as soon as it is read. Writing emits the three keys in a fixed
 * order.
 */
package com.evtelio.android.api

import com.evtelio.android.model.Balance
import com.evtelio.android.model.CommerceCredit
import com.evtelio.android.model.Itemization
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ItemizationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ItemizationResponse>() {
  /**
   * The order of keys here sets the indices that fromJson matches on: "itemization" is 0,
   * "credits" is 1 and "balances" is 2. Reordering one side without the other swaps fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("itemization", "credits",
      "balances")

  private val listOfItemizationAdapter: JsonAdapter<List<Itemization>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Itemization::class.java), emptySet(),
      "itemizations")

  private val listOfCommerceCreditAdapter: JsonAdapter<List<CommerceCredit>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CommerceCredit::class.java),
      emptySet(), "credits")

  private val listOfBalanceAdapter: JsonAdapter<List<Balance>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Balance::class.java), emptySet(),
      "balances")

  override fun fromJson(reader: JsonReader): ItemizationResponse {
    var itemizations: List<Itemization>? = null
    var credits: List<CommerceCredit>? = null
    var balances: List<Balance>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A literal null for a list throws at once, naming both the Kotlin property and the JSON
        // key.
        0 -> itemizations = listOfItemizationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("itemizations", "itemization", reader)
        1 ->
            credits = listOfCommerceCreditAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("credits", "credits", reader)
        2 -> balances = listOfBalanceAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("balances", "balances", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumes the unmatched name that selectName left unread. Only then can
          // skipValue drop the whole value, nested or not.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears more than once, the last value wins, because each match simply overwrites
    // its local.
    return ItemizationResponse(
        itemizations = itemizations ?: throw Util.missingProperty("itemizations", "itemization",
            reader),
        credits = credits ?: throw Util.missingProperty("credits", "credits", reader),
        balances = balances ?: throw Util.missingProperty("balances", "balances", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ItemizationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("itemization")
    listOfItemizationAdapter.toJson(writer, value_.itemizations)
    writer.name("credits")
    listOfCommerceCreditAdapter.toJson(writer, value_.credits)
    writer.name("balances")
    listOfBalanceAdapter.toJson(writer, value_.balances)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ItemizationResponse").append(')') }
}
