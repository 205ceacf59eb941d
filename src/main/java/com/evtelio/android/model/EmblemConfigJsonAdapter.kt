/*
 * Converts an emblem description between JSON and EmblemConfig, in which all four properties are
 * required. fromJson reads the keys in any order, rejects explicit nulls as they arrive and checks
 * for absent keys after the object closes. toJson writes slug, name, small_url and display in that
 * order. The Moshi instance must supply adapters for Emblem, Uri and a Set of locations.
 */
package com.evtelio.android.model

import android.net.Uri

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

internal class EmblemConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmblemConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("slug", "name", "small_url",
            "display")

    private val emblemAdapter: JsonAdapter<Emblem> = moshi.adapter(Emblem::class.java, emptySet(),
            "slug")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * Uri is an Android platform type, so this lookup relies on an adapter registered with the
     * Moshi instance; otherwise building this adapter fails.
     */
    private val uriAdapter: JsonAdapter<Uri> = moshi.adapter(Uri::class.java, emptySet(),
            "smallUrl")

    /**
     * Decodes display from a JSON array into a Set, so a location listed twice appears only once.
     */
    private val setOfLocationAdapter: JsonAdapter<Set<EmblemConfig.Location>> =
            moshi.adapter(Types.newParameterizedType(Set::class.java,
                    EmblemConfig.Location::class.java), emptySet(), "display")

    override fun toString(): String = "GeneratedJsonAdapter(EmblemConfig)"

    override fun fromJson(reader: JsonReader): EmblemConfig {
        var slug: Emblem? = null
        var name: String? = null
        var smallUrl: Uri? = null
        var display: Set<EmblemConfig.Location>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    slug = emblemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug",
                            "slug", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                2 -> {
                    // The error carries both the property name smallUrl and the JSON key
                    // small_url, so either one can be traced.
                    smallUrl = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smallUrl",
                            "small_url", reader)
                }
                3 -> {
                    display = setOfLocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "display", "display", reader)
                }
                -1 -> {
                    // Both the name and the value of an unknown key are skipped, leaving the
                    // reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A payload lacking small_url throws here even if the other three keys were read, because
        // this check follows endObject.
        return EmblemConfig(slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                smallUrl = smallUrl ?: throw Util.missingProperty("smallUrl", "small_url", reader),
                display = display ?: throw Util.missingProperty("display", "display", reader))
    }

    override fun toJson(writer: JsonWriter, value: EmblemConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slug")
        emblemAdapter.toJson(writer, value.slug)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("small_url")
        uriAdapter.toJson(writer, value.smallUrl)
        writer.name("display")
        setOfLocationAdapter.toJson(writer, value.display)
        writer.endObject()
    }
}
