/*
 * Looks up an itemization amount by its type, and sums any collection through a selector into a
 * BigDecimal or a Long, starting from zero so that empty input yields zero.
 */
package com.evtelio.android.ktx

import com.evtelio.android.model.Itemization

import java.math.BigDecimal

/**
 * Returns the amount of the first entry with that type, or null when no entry matches.
 */
fun Iterable<Itemization>.itemization(type: Itemization.Type) = firstOrNull { it.type == type }?.amount

fun <T> Iterable<T>.sumByBigDecimal(selector: (T) -> BigDecimal): BigDecimal {
    var sum: BigDecimal = BigDecimal.ZERO
    for (element in this) {
        sum += selector(element)
    }
    return sum
}

fun <T> Iterable<T>.sumByLong(selector: (T) -> Long): Long {
    var sum: Long = 0
    for (element in this) {
        sum += selector(element)
    }
    return sum
}
