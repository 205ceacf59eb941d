/*
 * Declares an open base type with no properties for API response models, marked for adapter
 * generation.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class ApiResponse
