/*
 * Body sent when giving feedback, made of a required Rating and required text.
 */
package com.evtelio.android.api

import com.evtelio.android.model.Rating
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiveFeedbackBody(
  val rating: Rating,
  val body: String
): ApiResponse()
