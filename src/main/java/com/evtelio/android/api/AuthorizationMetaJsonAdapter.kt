/*
 * Converts AuthorizationMeta to and from a JSON object whose one known key is "authorization". The
 * value of that key is delegated to whatever Moshi adapter is registered for Authorization. Any
 * other key is skipped, and a missing or null authorization fails the read.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthorizationMetaJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorizationMeta>() {
	/**
	 * Index 0 in selectName refers to "authorization"; adding a key here needs a matching when
	 * branch.
	 */
	private val options: Options = Options.of("authorization")

	private val authorizationAdapter: JsonAdapter<Authorization> =
		moshi.adapter(Authorization::class.java, emptySet(), "authorization")

	override fun fromJson(reader: JsonReader): AuthorizationMeta? {
		var authorization: Authorization? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// An explicit JSON null throws at once instead of leaving the variable null.
					// If the key appears twice, the later value wins.
					authorization = authorizationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"authorization",
						"authorization",
						reader
					)
				}


				-1 -> {
					// Unknown keys are dropped, so extra server fields do not break parsing.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// An object without the key throws missingProperty, which is a different error from an
		// explicit null.
		return AuthorizationMeta(
			authorization = authorization ?: throw Util.missingProperty(
				"authorization",
				"authorization",
				reader
			)
		)
	}

	override fun toJson(writer: JsonWriter, value: AuthorizationMeta?) {
		// Null is rejected here rather than written as JSON null.
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("authorization")
		authorizationAdapter.toJson(writer, value.authorization)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(AuthorizationMeta)"
}
