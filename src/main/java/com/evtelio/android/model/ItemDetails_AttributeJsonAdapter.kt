/*
 * Reads and writes ItemDetails.Attribute as a JSON object with Moshi, using field adapters taken
 * from the Moshi instance at construction. fromJson collects slug, name, id and the child list
 * into locals as keys arrive in any order, then builds the attribute once the object closes.
 * toJson writes all four keys in a fixed order. The child list travels under the JSON key
 * "values", not "children".
 */
package com.evtelio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ItemDetails_AttributeJsonAdapter(moshi: Moshi) : JsonAdapter<ItemDetails.Attribute>() {
    /**
     * These positions are the indexes selectName returns, so they must stay aligned with the when
     * branches in fromJson; position 3, "values", fills children.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slug", "name", "id", "values")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "slug")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val nullableListOfChildAdapter: JsonAdapter<List<ItemDetails.Attribute.Child>?> = moshi.adapter(Types.newParameterizedType(
	    List::class.java, ItemDetails.Attribute.Child::class.java), emptySet(), "children")

    override fun toString(): String = buildString(48) {
	append("GeneratedJsonAdapter(").append("ItemDetails.Attribute").append(')') }

    override fun fromJson(reader: JsonReader): ItemDetails.Attribute {
	var slug: String? = null
	var name: String? = null
	var id: Int? = null
	var children: List<ItemDetails.Attribute.Child>? = null
	reader.beginObject()
	while (reader.hasNext()) {
	    when (reader.selectName(options)) {
		// A JSON null for slug or name fails at once, while a missing key fails only after the
		// loop; a repeated key keeps its last value.
		0 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
		1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
		2 -> id = nullableIntAdapter.fromJson(reader)
		3 -> children = nullableListOfChildAdapter.fromJson(reader)
		-1 -> {
		    // Unknown keys are skipped together with their value, so extra fields in the payload
		    // are ignored.
		    reader.skipName()
		    reader.skipValue()
		}
	    }
	}
	reader.endObject()
	return ItemDetails.Attribute(
	    slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
	    name = name ?: throw Util.missingProperty("name", "name", reader),
	    id = id,
	    children = children)
    }

    override fun toJson(writer: JsonWriter, value: ItemDetails.Attribute?) {
	if (value == null) {
	    // Wrapping the adapter with nullSafe() lets a null attribute be written as JSON null
	    // instead of failing here.
	    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	}
	writer.beginObject()
	writer.name("slug")
	stringAdapter.toJson(writer, value?.slug)
	writer.name("name")
	stringAdapter.toJson(writer, value?.name)
	writer.name("id")
	// id and children are written even when null, so the output always holds all four keys.
	nullableIntAdapter.toJson(writer, value?.id)
	writer.name("values")
	nullableListOfChildAdapter.toJson(writer, value?.children)
	writer.endObject()
    }
}
