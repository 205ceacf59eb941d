/*
 * Converts a Vacation to and from a JSON object with five keys, using adapters for Long,
 * OffsetDateTime and String that are looked up once from the given Moshi. fromJson reads the keys
 * in any order into local variables and checks only id and started_at as required. Both of those
 * are checked again after the object ends, so a key that never appeared is reported. The three
 * other values may be null or absent. toJson writes all five keys in the same order as the options
 * list.
 */
package com.evtelio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import org.threeten.bp.OffsetDateTime

class VacationJsonAdapter(moshi: Moshi) : JsonAdapter<Vacation>() {

    /**
     * The position of each name is its branch number in fromJson, so inserting or reordering names
     * means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "started_at",
        "ended_at",
        "generated_by",
        "generated_by_details",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "id",
    )

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(
        OffsetDateTime::class.java,
        emptySet(),
        "startedAt",
    )

    /**
     * The OffsetDateTime type appears again here, typed as nullable, so ended_at may be a JSON
     * null or missing and leave endedAt null.
     */
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(
        OffsetDateTime::class.java,
        emptySet(),
        "endedAt",
    )

    /**
     * This one nullable String adapter reads and writes both generated_by and
     * generated_by_details.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "generatedBy",
    )

    override fun fromJson(reader: JsonReader): Vacation {
        reader.beginObject()

        var id: Long? = null
        var startedAt: OffsetDateTime? = null
        var endedAt: OffsetDateTime? = null
        var generatedBy: String? = null
        var generatedByDetails: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for id or started_at fails at once, and the error reports both the
                // Kotlin name and the JSON name. A repeated key overwrites the earlier value.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> startedAt = offsetDateTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startedAt", "started_at", reader)
                // The optional keys are assigned as they are read, so a JSON null and a missing
                // key end the same way, as null.
                2 -> endedAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                3 -> generatedBy = nullableStringAdapter.fromJson(reader)
                4 -> generatedByDetails = nullableStringAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        // Required values are checked only after endObject, id first. So an object that lacks both
        // id and started_at reports id.
        return Vacation(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            startedAt = startedAt ?: throw Util.missingProperty("startedAt", "started_at", reader),
            endedAt = endedAt,
            generatedBy = generatedBy,
            generatedByDetails = generatedByDetails,
        )
    }

    /**
     * Every key is written, including the three nullable ones. Whether a name with a null value is
     * kept in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Vacation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("id")
        longAdapter.toJson(writer, value_.id)

        writer.name("started_at")
        offsetDateTimeAdapter.toJson(writer, value_.startedAt)

        writer.name("ended_at")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.endedAt)

        writer.name("generated_by")
        nullableStringAdapter.toJson(writer, value_.generatedBy)

        writer.name("generated_by_details")
        nullableStringAdapter.toJson(writer, value_.generatedByDetails)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Vacation)"
}
