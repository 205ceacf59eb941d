package com.evtelio.android.api

import com.evtelio.android.model.iam.Error

/**
 * This exception is thrown when the web service returns one or more errors.
 */
class WebServiceException(val errors: List<Error>) :
    RuntimeException("Received error(s) from web service: $errors")
