/*
 * Holds an id together with optional shipping and tax amounts.
 */
package com.evtelio.android.model

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class CartItemization(
    val id: Long,
    val shipping: BigDecimal?,
    val tax: BigDecimal?,
)
