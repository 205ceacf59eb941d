/*
 * Converts Lander to and from JSON with the keys id, name and query. The Query adapter comes from
 * Moshi, so nested query objects go through whatever adapter that Moshi instance supplies. Only id
 * is required: fromJson collects keys in any order, skips unknown ones, and throws a
 * missing-property error if id never appeared. toJson writes all three keys, and a null name or
 * query is written through its nullable adapter.
 */
package com.evtelio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LanderJsonAdapter(moshi: Moshi) : JsonAdapter<Lander>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "query")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableQueryAdapter: JsonAdapter<Query?> = moshi.adapter(Query::class.java, emptySet(), "query")

    override fun toString(): String = buildString(41) {
	append("GeneratedJsonAdapter(").append("Lander").append(')') }

    override fun fromJson(reader: JsonReader): Lander {
	var id: Long? = null
	var name: String? = null
	var query: Query? = null
	reader.beginObject()
	while (reader.hasNext()) {
	    when (reader.selectName(options)) {
		// A null id fails here rather than defaulting to any value.
		0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
		1 -> name = nullableStringAdapter.fromJson(reader)
		2 -> query = nullableQueryAdapter.fromJson(reader)
		-1 -> {
		    reader.skipName()
		    reader.skipValue()
		}
	    }
	}
	reader.endObject()
	// An object holding only {"id":7} yields Lander(7, null, null).
	return Lander(id = id ?: throw Util.missingProperty("id", "id", reader),
	    name = name,
	    query = query)

    }
    override fun toJson(writer: JsonWriter, value: Lander?) {
	if (value == null) {
	    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	}
	writer.beginObject()
	writer.name("id")
	longAdapter.toJson(writer, value?.id)
	writer.name("name")
	nullableStringAdapter.toJson(writer, value?.name)
	writer.name("query")
	nullableQueryAdapter.toJson(writer, value?.query)
	writer.endObject()
    }
}
