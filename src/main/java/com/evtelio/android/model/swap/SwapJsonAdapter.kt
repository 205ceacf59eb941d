/*
 * Converts a Swap to and from a JSON object with 21 keys, using per-type adapters that are looked
 * up once from the given Moshi. fromJson reads the keys in any order into local variables and
 * rejects a JSON null for a required value as soon as it is read. It checks that the required keys
 * appeared only after the object closes. Whether the transaction key was present is tracked in a
 * bit mask. If it was, the Swap is built with an ordinary constructor call. If not, it is built
 * through a reflectively found constructor that takes the mask, so that the class's default for
 * transaction applies. toJson writes every key in the order of the options list.
 */
package com.evtelio.android.model.swap

import com.evtelio.android.model.Address
import com.evtelio.android.model.Dispute
import com.evtelio.android.model.Seller
import com.evtelio.android.model.User

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.math.BigDecimal

import org.threeten.bp.OffsetDateTime

class SwapJsonAdapter(moshi: Moshi) : JsonAdapter<Swap>() {

    /**
     * The position of each name is its branch number in fromJson. transaction sits at index 17
     * here and is also the 18th constructor parameter, which maps to bit 17 of the mask.
     * Reordering either this list or the constructor parameters therefore requires the mask
     * constant to be changed to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "item",
        "messages",
        "actions",
        "label",
        "state",
        "archived",
        "can_archive",
        "updated_at",
        "buyer",
        "seller",
        "tracker",
        "return_tracker",
        "has_unread",
        "conversion_value",
        "offers",
        "current_offer_id",
        "transaction",
        "ship_from_address",
        "ship_to_address",
        "dispute",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "id",
    )

    private val itemAdapter: JsonAdapter<Swap.Item> = moshi.adapter(
        Swap.Item::class.java,
        emptySet(),
        "item",
    )

    private val listOfMessageAdapter: JsonAdapter<List<Swap.Message>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Swap.Message::class.java),
        emptySet(),
        "messages",
    )

    private val listOfSwapActionAdapter: JsonAdapter<List<SwapAction>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SwapAction::class.java),
        emptySet(),
        "actions",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "label",
    )

    private val stateAdapter: JsonAdapter<Swap.State> = moshi.adapter(
        Swap.State::class.java,
        emptySet(),
        "state",
    )

    /**
     * This adapter is shared by archived, can_archive and has_unread. The object Boolean type lets
     * each of them come back as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "archived",
    )

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(
        OffsetDateTime::class.java,
        emptySet(),
        "updatedAt",
    )

    private val userAdapter: JsonAdapter<User> = moshi.adapter(
        User::class.java,
        emptySet(),
        "buyer",
    )

    private val sellerAdapter: JsonAdapter<Seller> = moshi.adapter(
        Seller::class.java,
        emptySet(),
        "seller",
    )

    /**
     * This adapter is shared by tracker and return_tracker.
     */
    private val nullableTrackerAdapter: JsonAdapter<Swap.Tracker?> = moshi.adapter(
        Swap.Tracker::class.java,
        emptySet(),
        "tracker",
    )

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(
        BigDecimal::class.java,
        emptySet(),
        "conversionValue",
    )

    private val nullableListOfOfferAdapter: JsonAdapter<List<Swap.Offer>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Swap.Offer::class.java),
        emptySet(),
        "offers",
    )

    /**
     * This uses the object Long type, unlike longAdapter for id, so current_offer_id can hold
     * null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "currentOfferId",
    )

    private val nullableTransactionAdapter: JsonAdapter<Transaction?> = moshi.adapter(
        Transaction::class.java,
        emptySet(),
        "transaction",
    )

    /**
     * This adapter is shared by ship_from_address and ship_to_address.
     */
    private val nullableAddressAdapter: JsonAdapter<Address?> = moshi.adapter(
        Address::class.java,
        emptySet(),
        "shipFromAddress",
    )

    private val nullableDisputeAdapter: JsonAdapter<Dispute?> = moshi.adapter(
        Dispute::class.java,
        emptySet(),
        "dispute",
    )

    @Volatile
    private var constructorRef: Constructor<Swap>? = null

    override fun fromJson(reader: JsonReader): Swap {
        reader.beginObject()

        var id: Long? = null
        var item: Swap.Item? = null
        var messages: List<Swap.Message>? = null
        var actions: List<SwapAction>? = null
        var label: String? = null
        var state: Swap.State? = null
        var archived: Boolean? = null
        var canArchive: Boolean? = null
        var updatedAt: OffsetDateTime? = null
        var buyer: User? = null
        var seller: Seller? = null
        var tracker: Swap.Tracker? = null
        var returnTracker: Swap.Tracker? = null
        var hasUnread: Boolean? = null
        var conversionValue: BigDecimal? = null
        var offers: List<Swap.Offer>? = null
        var currentOfferId: Long? = null
        var transaction: Transaction? = null
        var shipFromAddress: Address? = null
        var shipToAddress: Address? = null
        var dispute: Dispute? = null
        // A value of -1 has all 32 bits set, and a set bit marks a constructor parameter as not
        // supplied. Only bit 17 (transaction) is ever cleared, so after the loop the mask is
        // either -1 or -1 with bit 17 cleared.
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A required key that is present as a JSON null fails here at once. A required key
                // that is missing entirely fails after endObject.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> item = itemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("item", "item", reader)
                2 -> messages = listOfMessageAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("messages", "messages", reader)
                3 -> actions = listOfSwapActionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("actions", "actions", reader)
                4 -> label = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("label", "label", reader)
                5 -> state = stateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("state", "state", reader)
                // Nullable keys are assigned as they are read, so a JSON null and a missing key
                // both leave the variable null.
                6 -> archived = nullableBooleanAdapter.fromJson(reader)
                7 -> canArchive = nullableBooleanAdapter.fromJson(reader)
                8 -> updatedAt = offsetDateTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("updatedAt", "updated_at", reader)
                9 -> buyer = userAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("buyer", "buyer", reader)
                10 -> seller = sellerAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("seller", "seller", reader)
                11 -> tracker = nullableTrackerAdapter.fromJson(reader)
                12 -> returnTracker = nullableTrackerAdapter.fromJson(reader)
                13 -> hasUnread = nullableBooleanAdapter.fromJson(reader)
                14 -> conversionValue = nullableBigDecimalAdapter.fromJson(reader)
                15 -> offers = nullableListOfOfferAdapter.fromJson(reader)
                16 -> currentOfferId = nullableLongAdapter.fromJson(reader)
                17 -> {
                    transaction = nullableTransactionAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is a JSON null, so an explicit
                    // "transaction": null gives a null transaction rather than the default. For
                    // example, 0x0002_0000 is 1 shl 17, and -1 with that bit cleared is
                    // 0xFFFDFFFF.
                    mask = mask and 0x0002_0000.inv()
                }
                18 -> shipFromAddress = nullableAddressAdapter.fromJson(reader)
                19 -> shipToAddress = nullableAddressAdapter.fromJson(reader)
                20 -> dispute = nullableDisputeAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        // Equality here means the transaction key was seen. The only other possible value, -1,
        // sends control to the constructor lookup below.
        if (mask == 0x0002_0000.inv()) {
            // The defaulted transaction parameter was read, so the constructor can be called directly.
            return Swap(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                item = item ?: throw Util.missingProperty("item", "item", reader),
                messages = messages ?: throw Util.missingProperty("messages", "messages", reader),
                actions = actions ?: throw Util.missingProperty("actions", "actions", reader),
                label = label ?: throw Util.missingProperty("label", "label", reader),
                state = state ?: throw Util.missingProperty("state", "state", reader),
                archived = archived,
                canArchive = canArchive,
                updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader),
                buyer = buyer ?: throw Util.missingProperty("buyer", "buyer", reader),
                seller = seller ?: throw Util.missingProperty("seller", "seller", reader),
                tracker = tracker,
                returnTracker = returnTracker,
                hasUnread = hasUnread,
                conversionValue = conversionValue,
                offers = offers,
                currentOfferId = currentOfferId,
                transaction = transaction,
                shipFromAddress = shipFromAddress,
                shipToAddress = shipToAddress,
                dispute = dispute,
            )
        }

        // Copying the field into a local variable reads the volatile field only once per call.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The parameter types list the 21 Swap properties in constructor order, followed by
            // the Int mask and the marker class that Kotlin adds to its default-arguments
            // constructor. Any mismatch in types or order makes getDeclaredConstructor throw
            // NoSuchMethodException.
            localConstructor = Swap::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Swap.Item::class.java,
                List::class.java,
                List::class.java,
                String::class.java,
                Swap.State::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                OffsetDateTime::class.java,
                User::class.java,
                Seller::class.java,
                Swap.Tracker::class.java,
                Swap.Tracker::class.java,
                Boolean::class.javaObjectType,
                BigDecimal::class.java,
                List::class.java,
                Long::class.javaObjectType,
                Transaction::class.java,
                Address::class.java,
                Address::class.java,
                Dispute::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        }

        // The array has 23 slots: the 21 property values, then the mask, then the marker.
        val args = arrayOfNulls<Any?>(23)
        // Required values are checked in parameter order, so when several are missing, the first
        // one in this order is the one reported.
        args[0] = id ?: throw Util.missingProperty("id", "id", reader)
        args[1] = item ?: throw Util.missingProperty("item", "item", reader)
        args[2] = messages ?: throw Util.missingProperty("messages", "messages", reader)
        args[3] = actions ?: throw Util.missingProperty("actions", "actions", reader)
        args[4] = label ?: throw Util.missingProperty("label", "label", reader)
        args[5] = state ?: throw Util.missingProperty("state", "state", reader)
        args[6] = archived
        args[7] = canArchive
        args[8] = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader)
        args[9] = buyer ?: throw Util.missingProperty("buyer", "buyer", reader)
        args[10] = seller ?: throw Util.missingProperty("seller", "seller", reader)
        args[11] = tracker
        args[12] = returnTracker
        args[13] = hasUnread
        args[14] = conversionValue
        args[15] = offers
        args[16] = currentOfferId
        // transaction is still null at this point because its key never appeared. Bit 17, still
        // set in the mask, makes the constructor use transaction's default instead.
        args[17] = transaction
        args[18] = shipFromAddress
        args[19] = shipToAddress
        args[20] = dispute
        // The mask must be passed unchanged, because this is where the constructor learns that
        // transaction was not supplied.
        args[21] = mask
        // The marker parameter only gives this constructor a distinct signature, and it takes
        // null.
        args[22] = null

        // newInstance wraps any exception thrown inside the Swap constructor in an
        // InvocationTargetException. Callers therefore see that wrapper rather than the original
        // exception.
        return localConstructor!!.newInstance(*args)
    }

    override fun toJson(writer: JsonWriter, value_: Swap?) {
        // A null Swap is rejected instead of being written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 21 keys are written in the options order, including the nullable ones. Whether a
        // name with a null value is kept depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id"); longAdapter.toJson(writer, value_.id)
        writer.name("item"); itemAdapter.toJson(writer, value_.item)
        writer.name("messages"); listOfMessageAdapter.toJson(writer, value_.messages)
        writer.name("actions"); listOfSwapActionAdapter.toJson(writer, value_.actions)
        writer.name("label"); stringAdapter.toJson(writer, value_.label)
        writer.name("state"); stateAdapter.toJson(writer, value_.state)
        writer.name("archived"); nullableBooleanAdapter.toJson(writer, value_.archived)
        writer.name("can_archive"); nullableBooleanAdapter.toJson(writer, value_.canArchive)
        writer.name("updated_at"); offsetDateTimeAdapter.toJson(writer, value_.updatedAt)
        writer.name("buyer"); userAdapter.toJson(writer, value_.buyer)
        writer.name("seller"); sellerAdapter.toJson(writer, value_.seller)
        writer.name("tracker"); nullableTrackerAdapter.toJson(writer, value_.tracker)
        writer.name("return_tracker"); nullableTrackerAdapter.toJson(writer, value_.returnTracker)
        writer.name("has_unread"); nullableBooleanAdapter.toJson(writer, value_.hasUnread)
        writer.name("conversion_value"); nullableBigDecimalAdapter.toJson(writer, value_.conversionValue)
        writer.name("offers"); nullableListOfOfferAdapter.toJson(writer, value_.offers)
        writer.name("current_offer_id"); nullableLongAdapter.toJson(writer, value_.currentOfferId)
        // transaction is written as the Swap holds it, whether that came from JSON or from the
        // constructor default.
        writer.name("transaction"); nullableTransactionAdapter.toJson(writer, value_.transaction)
        writer.name("ship_from_address"); nullableAddressAdapter.toJson(writer, value_.shipFromAddress)
        writer.name("ship_to_address"); nullableAddressAdapter.toJson(writer, value_.shipToAddress)
        writer.name("dispute"); nullableDisputeAdapter.toJson(writer, value_.dispute)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Swap)"
}
