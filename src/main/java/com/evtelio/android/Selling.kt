/*
 * Deep-link destination with no data, held as a single shared object.
 */
package com.evtelio.android

object Selling : DeepLinkDestination()
