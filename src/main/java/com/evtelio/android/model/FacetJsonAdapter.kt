/*
 * Converts a facet between JSON and Facet, where name and slug are required strings and children
 * is an optional list of Facet.Child. fromJson gathers values per key and calls the constructor
 * once the object ends. toJson writes the three keys in order.
 */
package com.evtelio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

internal class FacetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Facet>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "slug", "children")

    /**
     * Reused for both name and slug, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * An absent or null children key leaves children null rather than an empty list.
     */
    private val nullableListOfChildAdapter: JsonAdapter<List<Facet.Child>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Facet.Child::class.java),
                    emptySet(), "children")


    override fun toString(): String = "GeneratedJsonAdapter(Facet)"

    override fun fromJson(reader: JsonReader): Facet {
        var name: String? = null
        var slug: String? = null
        var children: List<Facet.Child>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                1 -> {
                    slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug",
                            "slug", reader)
                }
                2 -> {
                    children = nullableListOfChildAdapter.fromJson(reader)
                }
                -1 -> {
                    // Skips unmatched keys; without skipName first, the reader would still be
                    // positioned on the name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are passed by position, so they must stay in the constructor's order: name,
        // slug, children.
        return Facet(name ?: throw Util.missingProperty("name", "name", reader),
                slug ?: throw Util.missingProperty("slug", "slug", reader), children)
    }

    override fun toJson(writer: JsonWriter, value: Facet?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("children")
        // A null children list still goes through the nullable adapter; the writer's
        // serializeNulls setting decides whether the key appears.
        nullableListOfChildAdapter.toJson(writer, value.children)
        writer.endObject()
    }
}
