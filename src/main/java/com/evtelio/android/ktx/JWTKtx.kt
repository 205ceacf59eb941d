/*
 * Reads user identity claims from a JWT and judges its expiry.
 */
package com.evtelio.android.ktx

import com.auth0.android.jwt.JWT
import org.threeten.bp.Instant
import timber.log.Timber
import java.util.UUID

val JWT.externalId
    get() = getClaim("external_id").asString()

val JWT.username
    get() = subject

/**
 * A uuid claim that is present but malformed is logged as a warning and yields null, just as a
 * missing claim does.
 */
val JWT.uuid
    get() = getClaim("uuid").asString()?.let {
        try {
            UUID.fromString(it)
        } catch (e: IllegalArgumentException) {
            Timber.w(e, "Could not read UUID")
            null
        }
    }

// A missing expiry date counts as expired.
fun JWT.isExpiredLenient(): Boolean {
    // Compares in epoch milliseconds, so an expiry exactly equal to now is not yet expired.
    return expiresAt?.let { Instant.ofEpochMilli(it.time) < Instant.now() } ?: true
}
