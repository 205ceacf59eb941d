/*
 * A single shared DeepLinkDestination that carries no data of its own.
 */
package com.evtelio.android

object NewItem: DeepLinkDestination()
