/*
 * Converts Model to and from a JSON object with Moshi, requiring id, display_name and name to be
 * present and non-null. fromJson reads them in any order into nullable locals and always builds
 * Model through its primary constructor.
 */
package com.evtelio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ModelJsonAdapter(moshi: Moshi) : JsonAdapter<Model>() {
    private val options = JsonReader.Options.of("id", "display_name", "name")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "id")
    /**
     * One String adapter serves both display_name and name.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "displayName")

    override fun fromJson(reader: JsonReader): Model {
        var id: Int? = null
        var displayName: String? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here immediately, naming both the Kotlin property and the
                // JSON key.
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> displayName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("displayName", "display_name", reader)
                2 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unrecognised keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A local still null after the object ends means its key was absent. missingProperty
        // reports the first such key in the order id, display_name, name.
        return Model(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            displayName = displayName ?: throw Util.missingProperty("displayName", "display_name", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Model?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        // Keys go out under the same names fromJson reads.
        writer.name("id"); intAdapter.toJson(writer, value_.id)
        writer.name("display_name"); stringAdapter.toJson(writer, value_.displayName)
        writer.name("name"); stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Model)"
}
