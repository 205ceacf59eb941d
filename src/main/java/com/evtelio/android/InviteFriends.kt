/*
 * Declares InviteFriends as a singleton deep-link destination with no fields.
 */
package com.evtelio.android

object InviteFriends : DeepLinkDestination()
