/*
 * Declares a deep-link destination holding an itemId; equal ids compare equal.
 */
package com.evtelio.android

data class Item(
    val itemId: Long,
) : DeepLinkDestination()
