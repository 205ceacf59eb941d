/*
 * Reads and writes the generic data/errors envelope as JSON for any payload type T. The
 * constructor takes the Moshi instance and the resolved type argument for T. From these it builds
 * a child adapter for the payload and one for a list of Error, and both fromJson and toJson hand
 * each field to those children. Reading tolerates missing, null and unknown keys. Writing emits
 * both keys on every call.
 */
package com.evtelio.android.api

import com.evtelio.android.model.iam.Error
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class BodyResponseJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<BodyResponse<T>>() {
    init {
        // Exactly one type argument is required because types[0] picks the payload adapter; an
        // empty or longer array fails here with IllegalArgumentException.
        require(types.size == 1) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }
    }

    /**
     * Index order matters: selectName returns 0 for data and 1 for errors, which match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "errors")

    private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "data")

    private val nullableListOfErrorAdapter: JsonAdapter<List<Error>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java), emptySet(), "errors")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): BodyResponse<T> {
        var data: T? = null
        var errors: List<Error>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableTNullableAnyAdapter.fromJson(reader)
                }
                1 -> {
                    errors = nullableListOfErrorAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return BodyResponse<T>(
            data = data as T,
            errors = errors
        )
    }

    override fun toJson(writer: JsonWriter, value_: BodyResponse<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableTNullableAnyAdapter.toJson(writer, value_.data)
        writer.name("errors")
        nullableListOfErrorAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("BodyResponse").append(')')
    }
}
