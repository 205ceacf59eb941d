/*
 * Converts the generic BodyMetaResponse<Data, Meta> to and from JSON. The delegate adapters for
 * data and meta are built from the two concrete type arguments that Moshi passes in. data and
 * errors may be absent or null, while meta is required. toJson writes data, errors and meta in
 * that order.
 */
package com.evtelio.android.api

import com.evtelio.android.model.iam.Error
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class BodyMetaResponseJsonAdapter<Data, Meta>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<BodyMetaResponse<Data, Meta>>() {
    init {
		// types[0] is used for Data and types[1] for Meta below, so any other count is rejected
		// before the property initializers that index the array run.
		require(types.size == 2) { "TypeVariable mismatch: Expecting 2 types for generic type variables [Data, Meta], but received ${types.size}"
		 } 
	}

    private val options: JsonReader.Options = JsonReader.Options.of("data", "errors", "meta")

    /**
     * The delegate is fetched as Any? and cast, because the actual type is known only at runtime
     * from types[0].
     */
    private val nullableDataNullableAnyAdapter: JsonAdapter<Data?> =
        moshi.adapter<Any?>(types[0], emptySet(), "data") as JsonAdapter<Data?>

    private val nullableListOfErrorAdapter: JsonAdapter<List<Error>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java), emptySet(),
        "errors")

    private val metaNullableAnyAdapter: JsonAdapter<Meta> = moshi.adapter<Any?>(types[1],
        emptySet(), "meta") as JsonAdapter<Meta>

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("BodyMetaResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): BodyMetaResponse<Data, Meta> {
        var data: Data? = null
        var errors: List<Error>? = null
        var meta: Meta? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> data = nullableDataNullableAnyAdapter.fromJson(reader)
                1 -> errors = nullableListOfErrorAdapter.fromJson(reader)
                // Any null meta, whether it came from JSON null or from the delegate returning
                // null, fails here.
                2 -> meta = metaNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta"
                    , "meta", reader)
            }
        }
        reader.endObject()
        // data is null here when its key was absent or JSON null and goes through the cast as is;
        // a null or absent meta has already thrown by this point.
        return BodyMetaResponse(
            data = data as Data,
            errors = errors,
            meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BodyMetaResponse<Data, Meta>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableDataNullableAnyAdapter.toJson(writer, value.data)
        writer.name("errors")
        nullableListOfErrorAdapter.toJson(writer, value.errors)
        writer.name("meta")
        metaNullableAnyAdapter.toJson(writer, value.meta)
        writer.endObject()
    }
}
