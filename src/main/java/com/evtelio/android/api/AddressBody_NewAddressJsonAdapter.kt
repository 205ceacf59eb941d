/*
 * Converts AddressBody.NewAddress to and from a JSON object with nine keys. Each key is read and
 * written through one of two nullable delegate adapters obtained from the supplied Moshi. While
 * reading, fromJson records in mask0 which keys appeared. That mask then decides whether the
 * object is built by a direct constructor call or through a reflective constructor, which takes
 * the mask and fills absent parameters with their defaults. The reflective constructor is looked
 * up once and cached in constructorRef, and toJson writes all nine keys in a fixed order.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressBody_NewAddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressBody.NewAddress>() {
    /**
     * Key order here fixes the index selectName returns, and so the bit each key clears in mask0:
     * zip is bit 0, flags is bit 1, and so on up to state at bit 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("zip", "flags", "country",
        "first_name", "last_name", "street_1", "street_2", "city", "state")

    /**
     * One String? adapter serves all eight string keys; the last argument only names the property
     * in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "zip")

    private val nullableFlagsAdapter: JsonAdapter<AddressBody.NewAddress.Flags?> =
        moshi.adapter(AddressBody.NewAddress.Flags::class.java, emptySet(), "flags")

    @Volatile
    private var constructorRef: Constructor<AddressBody.NewAddress>? = null

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("AddressBody.NewAddress").append(')')
    }

    override fun fromJson(reader: JsonReader): AddressBody.NewAddress {
        // Starts with every bit set, and each key that appears clears its own bit, so a set bit
        // means that parameter was absent. A key given as JSON null still clears its bit, so null
        // is passed rather than the default.
        var mask0 = -1
        reader.beginObject()
        var zip: String? = null
        var flags: AddressBody.NewAddress.Flags? = null
        var country: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var street1: String? = null
        var street2: String? = null
        var city: String? = null
        var state: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects included, so the loop
                    // resumes at the next key.
                    reader.skipValue()
                }
                0 -> {
                    zip = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    flags = nullableFlagsAdapter.fromJson(reader)
                    // 0x0001 or 2.inv() equals 2.inv(), so this clears only bit 1; the later cases
                    // follow the same pattern for bits 2 to 8.
                    mask0 = mask0 and (0x0001 or 2.inv())
                }
                2 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x0001 or 4.inv())
                }
                3 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x0001 or 8.inv())
                }
                4 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x0001 or 16.inv())
                }
                5 -> {
                    street1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x0001 or 32.inv())
                }
                6 -> {
                    street2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x0001 or 64.inv())
                }
                7 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x0001 or 128.inv())
                }
                8 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x0001 or 256.inv())
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is every bit set except the low nine, which happens only when all nine keys
        // appeared. Example: input with just zip and city clears bits 0 and 7, giving 0xffffff7e,
        // so the reflective branch runs.
        if (mask0 == 0xfffffe00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AddressBody.NewAddress(
                zip = zip,
                flags = flags,
                country = country,
                firstName = firstName,
                lastName = lastName,
                street1 = street1,
                street2 = street2,
                city = city,
				state = state		
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The Kotlin defaults constructor takes the nine parameters, then the int mask,
                // then a marker argument. A set bit i makes parameter i take its declared default
                // instead of the value passed.
                localConstructor = AddressBody.NewAddress::class.java.getDeclaredConstructor(
                    String::class.java,
                    AddressBody.NewAddress.Flags::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            }
            // With the example mask 0xffffff7e, zip and city take the parsed values and the other
            // seven take their defaults; null is passed as the marker.
            return localConstructor.newInstance(
                zip,
                flags,
                country,
                firstName,
                lastName,
                street1,
                street2,
                city,
                state,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AddressBody.NewAddress?) {
        if (value == null) {
            // Accepts non-null values only; callers that need null support wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zip")
        // The writer drops a key whose value is null unless it has serializeNulls enabled.
        nullableStringAdapter.toJson(writer, value.zip)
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
		writer.endObject()
    }
}
