/*
 * Builds a request body that Moshi serializes with the vacation's start and end dates nested under
 * one "vacation" key.
 */
package com.evtelio.android.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate

@JsonClass(generateAdapter = true)
data class AddVacationBody(val vacation: Vacation) {
    /**
     * Lets callers pass the two dates directly instead of building a Vacation first.
     */
    constructor(startDate: LocalDate, endDate: LocalDate) : this(Vacation(startDate, endDate))

    @JsonClass(generateAdapter = true)
    data class Vacation(
        @Json(name = "started_at") val startedAt: LocalDate,
        @Json(name = "ended_at") val endedAt: LocalDate,
    )
}
