/*
 * Reads and writes a Sale as a JSON object with thirteen snake_case members through Moshi. Each
 * member is delegated to a per-type adapter obtained once from the Moshi instance at construction.
 * fromJson fills local nullables in whatever order the members arrive and skips unknown names.
 * Only after the object closes does it check that the seven required members (id, slug, opened_at,
 * started_at, ended_at, name, discount) were present. toJson emits all thirteen names in a fixed
 * order, under the same names fromJson accepts.
 */
package com.evtelio.android.model

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.OffsetDateTime

class SaleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Sale>() {
    /**
     * Position in this list is the branch number in fromJson, from 0 for "id" through 12 for
     * "categories". Inserting or reordering a name means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "opened_at",
            "started_at", "ended_at", "label", "name", "subtitle", "query", "destination",
            "discount", "commission_rate", "categories")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
            "id")

    /**
     * Shared by the required string members slug and name. nullableStringAdapter asks for the same
     * String class and differs only in its declared nullability.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "slug")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
            moshi.adapter<OffsetDateTime>(OffsetDateTime::class.java, emptySet(), "openedAt")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "label")

    private val nullableQueryAdapter: JsonAdapter<Query?> = moshi.adapter<Query?>(Query::class.java,
            emptySet(), "query")

    private val nullableUriAdapter: JsonAdapter<Uri?> = moshi.adapter<Uri?>(Uri::class.java,
            emptySet(), "destination")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java,
            emptySet(), "discount")

    /**
     * Float::class.javaObjectType requests the boxed Float, whose Moshi adapter accepts JSON null.
     * discount above requests the primitive float class instead.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(Float::class.javaObjectType,
            emptySet(), "commissionRate")

    /**
     * Builds the List<Category> type at runtime so Moshi can pick a collection adapter that hands
     * each element to Category's adapter.
     */
    private val nullableListOfCategoryAdapter: JsonAdapter<List<Category>?> =
            moshi.adapter<List<Category>?>(Types.newParameterizedType(List::class.java,
            Category::class.java), emptySet(), "categories")

    override fun fromJson(reader: JsonReader): Sale {
        var id: Long? = null
        var slug: String? = null
        var openedAt: OffsetDateTime? = null
        var startedAt: OffsetDateTime? = null
        var endedAt: OffsetDateTime? = null
        var label: String? = null
        var name: String? = null
        var subtitle: String? = null
        var query: Query? = null
        var destination: Uri? = null
        var discount: Float? = null
        var commissionRate: Float? = null
        var categories: List<Category>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For a required member, JSON null throws unexpectedNull with the property name
                // and the JSON name; for example, "opened_at": null reports openedAt. A later
                // duplicate of any name simply overwrites the earlier value.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug",
                        "slug", reader)
                2 -> openedAt = offsetDateTimeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("openedAt", "opened_at", reader)
                3 -> startedAt = offsetDateTimeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("startedAt", "started_at", reader)
                4 -> endedAt = offsetDateTimeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("endedAt", "ended_at", reader)
                // Nullable members accept JSON null and also stay null when absent, so the
                // constructor receives null in both cases.
                5 -> label = nullableStringAdapter.fromJson(reader)
                6 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                7 -> subtitle = nullableStringAdapter.fromJson(reader)
                8 -> query = nullableQueryAdapter.fromJson(reader)
                9 -> destination = nullableUriAdapter.fromJson(reader)
                10 -> discount = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discount", "discount", reader)
                11 -> commissionRate = nullableFloatAdapter.fromJson(reader)
                12 -> categories = nullableListOfCategoryAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects and arrays included, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required members still null here were never present. For example, a payload without
        // "discount" throws missingProperty("discount", "discount") even if every other member is
        // valid.
        return Sale(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
                openedAt = openedAt ?: throw Util.missingProperty("openedAt", "opened_at", reader),
                startedAt = startedAt ?: throw Util.missingProperty("startedAt", "started_at",
                        reader),
                endedAt = endedAt ?: throw Util.missingProperty("endedAt", "ended_at", reader),
                label = label,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                subtitle = subtitle,
                query = query,
                destination = destination,
                discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
                commissionRate = commissionRate,
                categories = categories
        )
    }

    /**
     * Throws NullPointerException on a null Sale instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Sale?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("opened_at")
        offsetDateTimeAdapter.toJson(writer, value_.openedAt)
        writer.name("started_at")
        offsetDateTimeAdapter.toJson(writer, value_.startedAt)
        writer.name("ended_at")
        offsetDateTimeAdapter.toJson(writer, value_.endedAt)
        writer.name("label")
        // When label, subtitle, query, destination, commission_rate or categories is null, the
        // nullable adapters write a JSON null. Whether the name is kept then depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("query")
        nullableQueryAdapter.toJson(writer, value_.query)
        writer.name("destination")
        nullableUriAdapter.toJson(writer, value_.destination)
        writer.name("discount")
        floatAdapter.toJson(writer, value_.discount)
        writer.name("commission_rate")
        nullableFloatAdapter.toJson(writer, value_.commissionRate)
        writer.name("categories")
        nullableListOfCategoryAdapter.toJson(writer, value_.categories)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Sale)"
}
