/*
 * Converts Swap.Item between a JSON object and the Kotlin object through Moshi. The constructor
 * gets one delegate adapter per value type from the given Moshi. fromJson reads keys in any order
 * into local variables by matching them against options, then builds the item, and toJson writes
 * the fields back under the same snake_case keys. The order of keys in options and the branch
 * numbers in fromJson must stay in step.
 */
package com.evtelio.android.model.swap

import com.evtelio.android.model.Category
import com.evtelio.android.model.Image
import com.evtelio.android.model.ItemAction
import com.evtelio.android.model.Sale

import org.threeten.bp.OffsetDateTime

import java.math.BigDecimal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

public class Swap_ItemJsonAdapter(moshi: Moshi) : JsonAdapter<Swap.Item>() {
  public override fun toString(): kotlin.String = buildString {
    append("GeneratedJsonAdapter(").append("Swap.Item").append(')')
  }

  /**
   * Each key's position here is the index selectName returns, so 0 is id and 10 is
   * auction_highest_offer; inserting or reordering a key shifts every branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "actions",
      "images", "price", "sale", "list_price", "categories", "auction",
      "auction_expires_at", "auction_highest_offer")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val listOfItemActionAdapter: JsonAdapter<List<ItemAction>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ItemAction::class.java),
      emptySet(), "actions")

  private val listOfImageAdapter: JsonAdapter<List<Image>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Image::class.java), emptySet(),
      "images")

  /**
   * Shared by price and list_price, both optional decimals, so a JSON null for either is kept as
   * null.
   */
  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "price")

  private val nullableSaleAdapter: JsonAdapter<Sale?> = moshi.adapter(Sale::class.java,
      emptySet(), "sale")

  private val nullableListOfCategoryAdapter: JsonAdapter<List<Category>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java), emptySet(),
      "categories")

  /**
   * javaObjectType asks for the boxed Boolean so a JSON null can come back as null; shared by
   * auction and auction_highest_offer.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "auction")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "auctionExpiresAt")

  public override fun fromJson(reader: JsonReader): Swap.Item {
    // Every local starts null so that after the loop a key absent from the input can be detected;
    // only the required ones are checked there.
    var id: Long? = null
    var name: String? = null
    var actions: List<ItemAction>? = null
    var images: List<Image>? = null
    var price: BigDecimal? = null
    var sale: Sale? = null
    var listPrice: BigDecimal? = null
    var categories: List<Category>? = null
    var auction: Boolean? = null
    var auctionExpiresAt: OffsetDateTime? = null
    var auctionHighestOffer: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required key present with JSON null fails here with unexpectedNull, naming both
        // property and JSON key; if a key appears twice, the later value overwrites the earlier
        // one.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> actions = listOfItemActionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("actions", "actions", reader)
        3 -> images = listOfImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images",
                "images", reader)
        // Optional fields accept null without error, e.g. {"price": null} simply leaves price
        // null.
        4 -> price = nullableBigDecimalAdapter.fromJson(reader)
        5 -> sale = nullableSaleAdapter.fromJson(reader)
        6 -> listPrice = nullableBigDecimalAdapter.fromJson(reader)
        7 -> categories = nullableListOfCategoryAdapter.fromJson(reader)
        8 -> auction = nullableBooleanAdapter.fromJson(reader)
        9 -> auctionExpiresAt = nullableOffsetDateTimeAdapter.fromJson(reader)
        10 -> auctionHighestOffer = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so an unknown key with structured
          // content leaves the reader at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields that never appeared throw missingProperty only here, after the whole object
    // is consumed; e.g. input with id, name and actions but no images fails on images.
    return Swap.Item(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        actions = actions ?: throw Util.missingProperty("actions", "actions", reader),
        images = images ?: throw Util.missingProperty("images", "images", reader),
        price = price,
        sale = sale,
        listPrice = listPrice,
        categories = categories,
        auction = auction,
        auctionExpiresAt = auctionExpiresAt,
        auctionHighestOffer = auctionHighestOffer
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Swap.Item?) {
    // A null item is rejected; to write null, callers wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("actions")
    listOfItemActionAdapter.toJson(writer, value_.actions)
    writer.name("images")
    listOfImageAdapter.toJson(writer, value_.images)
    // Optional fields are always named, but Moshi's JsonWriter drops a name followed by null
    // unless serializeNulls is on, so a null price is normally left out.
    writer.name("price")
    nullableBigDecimalAdapter.toJson(writer, value_.price)
    writer.name("sale")
    nullableSaleAdapter.toJson(writer, value_.sale)
    writer.name("list_price")
    nullableBigDecimalAdapter.toJson(writer, value_.listPrice)
    writer.name("categories")
    nullableListOfCategoryAdapter.toJson(writer, value_.categories)
    writer.name("auction")
    nullableBooleanAdapter.toJson(writer, value_.auction)
    writer.name("auction_expires_at")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.auctionExpiresAt)
    writer.name("auction_highest_offer")
    nullableBooleanAdapter.toJson(writer, value_.auctionHighestOffer)
    writer.endObject()
  }
}
