package com.evtelio.android.api

import com.evtelio.android.model.iam.Error

data class Resource<T>(
    val data: T? = null,
    val status: Status,
    val error: Throwable? = null,
    val errors: List<Error>? = null
) {
    // Detail of the first error not tied to a field, falling back to the first such message.
    val errorString: String? = run {
        // Null when errors is null, empty, or every entry has a field. Blank detail and message
        // values are skipped.
        errors?.let { errors ->
            errors.firstOrNull { it.field == null && !it.detail.isNullOrBlank() }?.detail
                ?: errors.firstOrNull { it.field == null && !it.message.isNullOrBlank() }?.message
        }
    }

    enum class Status {
        SUCCESS, ERROR, LOADING
    }
}
