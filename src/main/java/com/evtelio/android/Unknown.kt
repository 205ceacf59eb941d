package com.evtelio.android

/**
 * An unknown universal link or other deeplink
 */
object Unknown : DeepLinkDestination()
