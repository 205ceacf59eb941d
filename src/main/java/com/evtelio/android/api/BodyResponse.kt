/*
 * Generic reply with a data payload of type T and an optional list of errors.
 */
package com.evtelio.android.api

import com.evtelio.android.model.iam.Error
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class BodyResponse<T>(
	val data: T,
	val errors: List<Error>?
) : ApiResponse()
