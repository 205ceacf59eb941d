/*
 * Reads and writes Address objects as JSON with Moshi, mapping snake_case keys such as first_name
 * and street_1 to the model's properties. fromJson walks the keys through a precomputed options
 * table, hands each value to a type-specific adapter and records in a bit mask which optional
 * properties appeared. When all of them appeared it calls the plain constructor; otherwise it
 * calls Kotlin's default-argument constructor, looked up by reflection and cached, so absent
 * properties take their declared defaults. toJson writes all ten keys in a fixed order.
 */
package com.evtelio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Address>() {
    /**
     * Cached default-argument constructor; volatile so a lookup made on one thread is seen by
     * others, and a race only repeats the same reflection lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Address>? = null

    /**
     * The index of each name is the number selectName returns in fromJson, so this order must
     * match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "zip", "flags", "country", "first_name", "last_name",
        "street_1", "street_2", "city", "state", "id"
    )

    /**
     * Non-null adapter, so a JSON null for zip is rejected in fromJson instead of being stored.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "zip")

    private val nullableFlagsAdapter: JsonAdapter<Address.Flags?> =
        moshi.adapter(Address.Flags::class.java, emptySet(), "flags")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "country")

    /**
     * Primitive long adapter, so id can never hold null.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    override fun fromJson(reader: JsonReader): Address {
        var zip: String? = null
        var flags: Address.Flags? = null
        var country: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var street1: String? = null
        var street2: String? = null
        var city: String? = null
        var state: String? = null
        var id: Long? = null
        // One bit per optional property; a bit is cleared once that property was read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their value; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                // A JSON null for a required property throws here at once, while an absent key is
                // only reported after the whole object has been read.
                0 -> zip = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("zip", "zip", reader)
                1 -> {
                    flags = nullableFlagsAdapter.fromJson(reader)
                    // Bits 1 to 8 (2 up to 0x100) stand for flags through state; zip's bit 0 and
                    // id's bit 9 are never cleared. Reading an explicit null still clears the bit,
                    // so a null overrides the default.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    street1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    street2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1 and clearing bits 1 to 8 (0x1FE) gives -511, so this holds only when
        // every optional key was present and no defaults are needed.
        if (mask0 == -511) {
            return Address(
                zip ?: throw Util.missingProperty("zip", "zip", reader),
                flags,
                country,
                firstName,
                lastName,
                street1,
                street2,
                city,
                state,
                id ?: throw Util.missingProperty("id", "id", reader)
            )
        }
        // Absent optional properties take their defaults through the synthetic constructor
        val localConstructor: Constructor<Address> = this.constructorRef
            ?: Address::class.java.getDeclaredConstructor(
                String::class.java, Address.Flags::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Set bits in the passed mask tell the synthetic constructor which parameters get their
        // defaults; if only city was absent, mask0 is -511 plus 0x80, that is -383, so only city
        // is defaulted. The required zip and id checks still run first.
        return localConstructor.newInstance(
            zip ?: throw Util.missingProperty("zip", "zip", reader),
            flags,
            country,
            firstName,
            lastName,
            street1,
            street2,
            city,
            state,
            id ?: throw Util.missingProperty("id", "id", reader),
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value: Address?) {
        // A null Address throws; callers that need null must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written and nullable properties go through their adapter; with Moshi a
        // null value is emitted only if the writer serializes nulls.
        writer.beginObject()
        writer.name("zip")
        stringAdapter.toJson(writer, value.zip)
        writer.name("flags")
        nullableFlagsAdapter.toJson(writer, value.flags)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("street_1")
        nullableStringAdapter.toJson(writer, value.street1)
        writer.name("street_2")
        nullableStringAdapter.toJson(writer, value.street2)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    /**
     * 33 is only the builder's starting capacity; the result is GeneratedJsonAdapter(Address).
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Address").append(')')
    }
}
