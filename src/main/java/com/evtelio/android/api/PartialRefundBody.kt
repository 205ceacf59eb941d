package com.evtelio.android.api

import lb.r_2

/**
 * Sent as a one-field object whose amount is a plain double.
 */
@r_2(generateAdapter = true)
/**
 * This class is used to represent the body for partial refund operation
 */
data class PartialRefundBody(val amount: Double)
