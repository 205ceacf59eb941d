/*
 * Converts ItemDetails.Attribute.Child to and from a JSON object of id, slug and name, using a
 * primitive long adapter for id and one string adapter for both text fields. All three fields are
 * required: fromJson gathers them in any order, skips unknown keys, and after closing the object
 * throws a missing-property error for any that never appeared. toJson writes the three keys in a
 * fixed order and refuses a null child.
 */
package com.evtelio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ItemDetails_Attribute_ChildJsonAdapter(moshi: Moshi) : JsonAdapter<ItemDetails.Attribute.Child>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "name")
    /**
     * The id here is a primitive long, unlike the parent attribute's nullable Int id.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "slug")

    override fun toString(): String = buildString(57) {
	append("GeneratedJsonAdapter(").append("ItemDetails.Attribute.Child")
	append(')') }

    override fun fromJson(reader: JsonReader): ItemDetails.Attribute.Child {
	var id: Long? = null
	var slug: String? = null
	var name: String? = null
	reader.beginObject()
	while (reader.hasNext()) {
	    when (reader.selectName(options)) {
		0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
		// A null slug or name raises an unexpected-null error naming the property and the JSON
		// key, which are the same here.
		1 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
		2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
		-1 -> {
		    reader.skipName()
		    reader.skipValue()
		}
	    }
	}
	reader.endObject()
	// Required fields are checked in the order id, slug, name, so the first absent one is the one
	// reported.
	return ItemDetails.Attribute.Child(
	    id = id ?: throw Util.missingProperty("id", "id", reader),
	    slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
	    name = name ?: throw Util.missingProperty("name", "name", reader))
    }

    override fun toJson(writer: JsonWriter, value: ItemDetails.Attribute.Child?) {
	if (value == null) {
	    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	}
	writer.beginObject()
	writer.name("id")
	longAdapter.toJson(writer, value?.id)
	writer.name("slug")
	stringAdapter.toJson(writer, value?.slug)
	writer.name("name")
	stringAdapter.toJson(writer, value?.name)
	writer.endObject()
    }
}
