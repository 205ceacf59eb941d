/*
 * Deep-link destination for swaps, with no parameters, held as one shared object.
 */
package com.evtelio.android

object Swaps : DeepLinkDestination()
