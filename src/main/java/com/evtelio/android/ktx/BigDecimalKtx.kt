/*
 * Helpers for testing a BigDecimal's sign and for treating a null BigDecimal as zero.
 */
package com.evtelio.android.ktx

import java.math.BigDecimal

/**
 * Uses compareTo rather than equals, so scale is ignored and 0.00 is not greater than zero.
 */
fun BigDecimal.greaterThanZero() = compareTo(BigDecimal.ZERO) > 0

fun BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO
