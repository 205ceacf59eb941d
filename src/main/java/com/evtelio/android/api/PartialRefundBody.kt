package com.evtelio.android.api

import com.squareup.moshi.JsonClass

/**
 * Sent as a one-field object whose amount is a plain double.
 */
@JsonClass(generateAdapter = true)
/**
 * This class is used to represent the body for partial refund operation
 */
data class PartialRefundBody(val amount: Double)
