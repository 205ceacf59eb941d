/*
 * Converts Meta to and from a JSON object with Moshi. fromJson reads the four keys in any order
 * and skips unknown ones. It clears a mask bit for each of facets, query and label that it sees.
 * If all three appeared it calls Meta's primary constructor; otherwise it calls the reflected
 * synthetic default-argument constructor, which is cached after first use. toJson writes all four
 * keys in a fixed order.
 */
package com.evtelio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MetaJsonAdapter(moshi: Moshi) : JsonAdapter<Meta>() {
    /**
     * Synthetic constructor shared across calls and threads; a racing lookup only repeats the same
     * reflection.
     */
    @Volatile
    private var constructorRef: Constructor<Meta>? = null

    /**
     * Positions in this list are the numbers selectName returns and the when branches expect.
     */
    private val options = JsonReader.Options
        .of("paging", "facets", "query", "label")

    private val nullablePagingAdapter = moshi.adapter<Paging>(Paging::class.java, emptySet(), "paging")
    private val nullableListOfFacetAdapter =
        moshi.adapter<List<Facet>?>(Types.newParameterizedType(List::class.java, Facet::class.java), emptySet(), "facets")
    private val nullableQueryAdapter = moshi.adapter<Query>(Query::class.java, emptySet(), "query")
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "label")

    override fun fromJson(reader: JsonReader): Meta {
        var paging: Paging? = null
        var facets: List<Facet>? = null
        var query: Query? = null
        var label: String? = null
        // A cleared bit marks a property with a default value that was present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // paging has no default in Meta, so it clears no bit; if the key is absent, paging
                // stays null.
                0 -> paging = nullablePagingAdapter.fromJson(reader)
                1 -> {
                    facets = nullableListOfFacetAdapter.fromJson(reader)
                    // 0x2, 0x4 and 0x8 are bits 1 to 3, matching the parameter indexes of facets,
                    // query and label.
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    query = nullableQueryAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                -1 -> {
                    // Unknown keys and their whole values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All defaulted properties were present, so the primary constructor is enough
        if (mask == -15) {
            // -15 is -1 with 0x2, 0x4 and 0x8 (together 14) cleared, so all three defaulted keys
            // were present in the JSON.
            return Meta(
                paging = paging,
                facets = facets,
                query = query,
                label = label,
            )
        }

        // Missing properties take Meta's own defaults through its synthetic constructor
        val localConstructor: Constructor<Meta> = this.constructorRef
            ?: Meta::class.java.getDeclaredConstructor(
                Paging::class.java,
                List::class.java,
                Query::class.java,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Set bits tell the synthetic constructor to use Meta's defaults, which are all null. For
        // example, an object holding only paging keeps mask -1 and yields the same nulls the
        // locals already hold.
        return localConstructor.newInstance(
            paging,
            facets,
            query,
            label,
            mask,
            /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Meta?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        // Null properties are written or dropped according to the writer's serializeNulls setting.
        writer.name("paging"); nullablePagingAdapter.toJson(writer, value_.paging)
        writer.name("facets"); nullableListOfFacetAdapter.toJson(writer, value_.facets)
        writer.name("query"); nullableQueryAdapter.toJson(writer, value_.query)
        writer.name("label"); nullableStringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Meta)"
}
