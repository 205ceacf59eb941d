/*
 * Declares a deep-link destination holding a username that may be null.
 */
package com.evtelio.android

data class Locker(
    val username: String?,
) : DeepLinkDestination()
