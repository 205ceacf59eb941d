/*
 * Generic reply with a data payload, an optional list of errors and a typed meta section.
 */
package com.evtelio.android.api

import com.evtelio.android.model.iam.Error
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class BodyMetaResponse<Data, Meta>(
	val data: Data,
	val errors: List<Error>?,
	val meta: Meta
) : ApiResponse()
