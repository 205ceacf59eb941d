package com.evtelio.android.ktx

import ac.k_2

import g2.d_2

import java.util.UUID

val d_2.externalId
    get() = (q.f["external_id"] ?: g2.a_2()).a()

val d_2.username
    get() = q.a

/**
 * A malformed value is logged and read as null instead of throwing.
 */
val d_2.uuid
    get() = (q.f["uuid"] ?: g2.a_2()).a()?.let {
        try {
            UUID.fromString(it)
        } catch (e: IllegalArgumentException) {
            qg.a_2.d(e, "Could not read UUID")
            null
        }
    }

// A missing expiry date counts as expired.
fun d_2.isExpiredLenient(): Boolean {
    // The double modulo keeps the millisecond remainder in 0..999 even before the epoch, e.g.
    // -1500 gives 500.
    return q.b?.let { hg.d_2.z(((it.time % 1000 + 1000) % 1000).toInt() * 1000000, k_2.W(it.time, 1000L)) < hg.d_2.B() } ?: true
}
