package com.evtelio.android

/**
 * Deep-link target for the mailed reset link: the new-password screen with the link's token.
 */
data class ResetPassword(val token: String) : DeepLinkDestination()
