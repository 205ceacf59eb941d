/*
 * Carries the list of category ids sent as preferred_category_ids in a request body.
 */
package com.evtelio.android.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetPreferredCategoriesBody(
    @Json(name = "preferred_category_ids") val preferredCategoryIdList: List<Long>,
)
