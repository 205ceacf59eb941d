/*
 * Token kinds whose JSON names match what headerName builds from each constant.
 */
package com.evtelio.android.model.iam

import com.squareup.moshi.Json

enum class TokenType {
    @Json(name = "Bearer")
    BEARER,
    @Json(name = "Token")
    TOKEN;

    fun headerName() = name.toLowerCase().capitalize()
}
