package com.evtelio.android.model.iam

import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so an error body missing any key still parses; check each one before
 * use.
 */
@JsonClass(generateAdapter = true)
data class Error(
    val field: String?,
    val detail: String?,
    val message: String?,
    val code: Code?
) {
    enum class Code {
        /**
         * An invalid username or password has been provided
         */
        INVALID_USERNAME_OR_PASSWORD,
        /**
         * A feature is not supported.
         */
        UNSUPPORTED,
        /**
         * The number of code submission attempts has been reached.
         */
        UNAUTHORIZED_CODE_ATTEMPT_LIMIT,
        /**
         * An invalid code was attempted.
         */
        FORBIDDEN_INVALID_CODE
    }
}
