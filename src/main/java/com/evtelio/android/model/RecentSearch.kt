package com.evtelio.android.model

import android.os.Parcelable
import org.threeten.bp.Instant
import kotlinx.parcelize.Parcelize

/**
 * A timestamp that is not passed in is set from Instant.now(), called again for each new instance.
 */
@Parcelize
data class RecentSearch(val query: String, val timestamp: Instant = Instant.now()) : Parcelable
