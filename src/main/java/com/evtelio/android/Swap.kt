/*
 * Deep-link destination pointing at one swap, identified by its id.
 */
package com.evtelio.android

data class Swap(val swapId: Long) : DeepLinkDestination()
