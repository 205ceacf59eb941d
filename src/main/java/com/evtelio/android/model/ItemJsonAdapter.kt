/*
 * Converts Item to and from a JSON object with Moshi, mapping snake_case keys to Item's properties
 * through one child adapter per property type. fromJson reads keys in any order into locals and
 * skips unknown ones. It also uses an int mask to record which of the three defaulted properties
 * (favoriters_count, sold_via_offer, auction) appeared. When all three appeared it calls Item's
 * primary constructor; otherwise it calls Kotlin's synthetic default-argument constructor, which
 * is looked up by reflection and cached. The key list, the numbered branches and the mask bits
 * must stay in step with Item's parameter order.
 */
package com.evtelio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import org.threeten.bp.OffsetDateTime

import java.lang.reflect.Constructor
import java.math.BigDecimal

class ItemJsonAdapter(moshi: Moshi) : JsonAdapter<Item>() {
    @Volatile
    private var constructorRef: Constructor<Item>? = null

    /**
     * selectName returns a key's position in this list, so the numbered branches in fromJson
     * depend on this exact order; any other key yields -1.
     */
    private val options = JsonReader.Options
        .of(
            "id", "name", "primary_image", "seller", "price", "favorite", "label",
            "favoriters_count", "sold_via_offer", "price_before", "list_price",
            "price_retail", "images", "state", "actions", "shipping_label",
            "auction", "auction_ended_at",
        )

    /**
     * The last argument only names the property in Moshi's error messages.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "id")
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")
    private val nullableImageAdapter = moshi.adapter<Image>(Image::class.java, emptySet(), "primaryImage")
    private val nullableSellerAdapter = moshi.adapter<Seller>(Seller::class.java, emptySet(), "seller")
    /**
     * This one BigDecimal adapter serves price, price_before, list_price and price_retail.
     */
    private val nullableBigDecimalAdapter = moshi.adapter<BigDecimal>(BigDecimal::class.java, emptySet(), "price")
    /**
     * The boxed Boolean class gives Moshi's null-accepting adapter for favorite, unlike the
     * primitive Boolean adapter used for sold_via_offer and auction.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "favorite")
    private val nullableLabelAdapter = moshi.adapter<Label>(Label::class.java, emptySet(), "label")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "favoritersCount")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "soldViaOffer")
    private val nullableListOfImageAdapter =
        moshi.adapter<List<Image>?>(Types.newParameterizedType(List::class.java, Image::class.java), emptySet(), "images")
    private val nullableItemStateAdapter = moshi.adapter<ItemState>(ItemState::class.java, emptySet(), "state")
    private val nullableListOfStringAdapter =
        moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "actions")
    private val nullableShippingLabelAdapter =
        moshi.adapter<ShippingLabel>(ShippingLabel::class.java, emptySet(), "shippingLabel")
    private val nullableOffsetDateTimeAdapter =
        moshi.adapter<OffsetDateTime>(OffsetDateTime::class.java, emptySet(), "auctionEndedAt")

    override fun fromJson(reader: JsonReader): Item {
        // id stays null until it is read, so a missing key can still be detected after the object
        // ends.
        var id: Long? = null
        var name: String? = null
        var primaryImage: Image? = null
        var seller: Seller? = null
        var price: BigDecimal? = null
        var favorite: Boolean? = null
        var label: Label? = null
        // These placeholders reach Item only when the matching key was read; if the key is absent,
        // its mask bit stays set and Item's own default replaces the placeholder.
        var favoritersCount: Int = 0
        var soldViaOffer = false
        var priceBefore: BigDecimal? = null
        var listPrice: BigDecimal? = null
        var priceRetail: BigDecimal? = null
        var images: List<Image>? = null
        var state: ItemState? = null
        var actions: List<String>? = null
        var shippingLabel: ShippingLabel? = null
        var auction: Boolean = false
        var auctionEndedAt: OffsetDateTime? = null
        // A cleared bit marks a property with a default value that was present in the JSON
        var mask = -1

        // Bit positions equal constructor parameter indexes: 7 for favoriters_count, 8 for
        // sold_via_offer, 16 for auction; no other key touches the mask.
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again, and its later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // An explicit JSON null for id throws at once; an absent id is only caught after
                // endObject.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> primaryImage = nullableImageAdapter.fromJson(reader)
                3 -> seller = nullableSellerAdapter.fromJson(reader)
                4 -> price = nullableBigDecimalAdapter.fromJson(reader)
                5 -> favorite = nullableBooleanAdapter.fromJson(reader)
                6 -> label = nullableLabelAdapter.fromJson(reader)
                7 -> {
                    favoritersCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("favoritersCount", "favoriters_count", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    soldViaOffer = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("soldViaOffer", "sold_via_offer", reader)
                    mask = mask and 0x100.inv()
                }
                9 -> priceBefore = nullableBigDecimalAdapter.fromJson(reader)
                10 -> listPrice = nullableBigDecimalAdapter.fromJson(reader)
                11 -> priceRetail = nullableBigDecimalAdapter.fromJson(reader)
                12 -> images = nullableListOfImageAdapter.fromJson(reader)
                13 -> state = nullableItemStateAdapter.fromJson(reader)
                14 -> actions = nullableListOfStringAdapter.fromJson(reader)
                15 -> shippingLabel = nullableShippingLabelAdapter.fromJson(reader)
                16 -> {
                    auction = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("auction", "auction", reader)
                    mask = mask and 0x10000.inv()
                }
                17 -> auctionEndedAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed together with their whole value, nested objects or
                    // arrays included, so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All defaulted properties were present, so the primary constructor is enough
        if (mask == -65921) {
            // 0x80 + 0x100 + 0x10000 is 65920, so -65921 is -1 with just those three bits cleared.
            // That means every defaulted value came from the JSON and no reflection is needed.
            return Item(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name,
                primaryImage = primaryImage,
                seller = seller,
                price = price,
                favorite = favorite,
                label = label,
                favoritersCount = favoritersCount,
                soldViaOffer = soldViaOffer,
                priceBefore = priceBefore,
                listPrice = listPrice,
                retailPrice = priceRetail,
                images = images,
                state = state,
                actions = actions,
                shippingLabel = shippingLabel,
                auction = auction,
                auctionEndedAt = auctionEndedAt,
            )
        }

        // Missing properties take Item's own defaults through its synthetic constructor
        val localConstructor: Constructor<Item> = this.constructorRef
            ?: Item::class.java.getDeclaredConstructor(
                Long::class.java,
                String::class.java,
                Image::class.java,
                Seller::class.java,
                BigDecimal::class.java,
                Boolean::class.javaObjectType,
                Label::class.java,
                Int::class.java,
                Boolean::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                List::class.java,
                ItemState::class.java,
                List::class.java,
                ShippingLabel::class.java,
                Boolean::class.java,
                OffsetDateTime::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The mask goes in as the extra Int argument, and the synthetic constructor substitutes
        // Item's default for each defaulted parameter whose bit is still set. Example: JSON
        // without favoriters_count leaves mask at -65793 (only 0x100 and 0x10000 cleared), so
        // favoritersCount takes Item's default instead of the local 0. The trailing null fills the
        // DefaultConstructorMarker slot.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name,
            primaryImage,
            seller,
            price,
            favorite,
            label,
            favoritersCount,
            soldViaOffer,
            priceBefore,
            listPrice,
            priceRetail,
            images,
            state,
            actions,
            shippingLabel,
            auction,
            auctionEndedAt,
            mask,
            /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Item?) {
        // Moshi adapters are not null-safe by default, so a null Item is rejected here rather than
        // written as JSON null.
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        // Every property is written in this fixed order. Whether null values appear as null or are
        // left out depends on the writer's serializeNulls setting.
        writer.name("id"); longAdapter.toJson(writer, value_.id)
        writer.name("name"); nullableStringAdapter.toJson(writer, value_.name)
        writer.name("primary_image"); nullableImageAdapter.toJson(writer, value_.primaryImage)
        writer.name("seller"); nullableSellerAdapter.toJson(writer, value_.seller)
        writer.name("price"); nullableBigDecimalAdapter.toJson(writer, value_.price)
        writer.name("favorite"); nullableBooleanAdapter.toJson(writer, value_.favorite)
        writer.name("label"); nullableLabelAdapter.toJson(writer, value_.label)
        writer.name("favoriters_count"); intAdapter.toJson(writer, value_.favoritersCount)
        writer.name("sold_via_offer"); booleanAdapter.toJson(writer, value_.soldViaOffer)
        writer.name("price_before"); nullableBigDecimalAdapter.toJson(writer, value_.priceBefore)
        writer.name("list_price"); nullableBigDecimalAdapter.toJson(writer, value_.listPrice)
        // The Kotlin property is retailPrice, but it is written under the same price_retail key
        // that fromJson reads, so a round trip keeps it.
        writer.name("price_retail"); nullableBigDecimalAdapter.toJson(writer, value_.retailPrice)
        writer.name("images"); nullableListOfImageAdapter.toJson(writer, value_.images)
        writer.name("state"); nullableItemStateAdapter.toJson(writer, value_.state)
        writer.name("actions"); nullableListOfStringAdapter.toJson(writer, value_.actions)
        writer.name("shipping_label"); nullableShippingLabelAdapter.toJson(writer, value_.shippingLabel)
        writer.name("auction"); booleanAdapter.toJson(writer, value_.auction)
        writer.name("auction_ended_at"); nullableOffsetDateTimeAdapter.toJson(writer, value_.auctionEndedAt)
        writer.endObject()
    }

    /**
     * Identifies which model this adapter handles when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Item)"
}
