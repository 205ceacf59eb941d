package com.evtelio.android.ktx

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

/** The day of this instant in the device's zone, e.g. "Mar 4, 2024". */
fun Instant.toDisplayDate(): String =
    DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.getDefault()).withZone(ZoneId.systemDefault()).format(this)
