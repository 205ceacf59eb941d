/*
 * Reads and writes an ApiResponse as a JSON object with no fields. On reading, every name is
 * skipped along with its value, so any object decodes to a new empty ApiResponse. On writing, an
 * empty object is always produced.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiResponse>() {
	/**
	 * The options list is empty, so selectName returns -1 for every name and the skip branch is
	 * the only one ever taken.
	 */
	private val options: Options = Options.of()

	override fun fromJson(reader: JsonReader): ApiResponse {
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// The returned instance carries nothing from the input, because all of it was skipped.
		return ApiResponse()
	}

	override fun toJson(writer: JsonWriter, value: ApiResponse?) {
		if (value == null) {
			// A null value is rejected here rather than written as JSON null.
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(ApiResponse)"
}
