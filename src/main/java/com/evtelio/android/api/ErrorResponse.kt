/*
 * Error payload whose errors list may be missing or null.
 */
package com.evtelio.android.api

import com.evtelio.android.model.iam.Error
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class ErrorResponse(
  val errors: List<Error>?
)
