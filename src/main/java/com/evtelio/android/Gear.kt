/*
 * Declares a deep-link destination holding one itemId, compared by value.
 */
package com.evtelio.android

data class Gear(
    val itemId: Long,
) : DeepLinkDestination()
