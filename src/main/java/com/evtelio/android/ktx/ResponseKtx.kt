/*
 * Converts Retrofit responses into Resource values: an HTTP success becomes SUCCESS, and anything
 * else becomes ERROR carrying an HttpException. The body variant also turns a successful reply
 * that lists errors into an ERROR with a WebServiceException. Given a Retrofit instance, it parses
 * the error body into ErrorResponse errors.
 */
package com.evtelio.android.ktx

import com.evtelio.android.api.ApiResponse
import com.evtelio.android.api.BodyResponse
import com.evtelio.android.api.ErrorResponse
import com.evtelio.android.api.Resource
import com.evtelio.android.api.Resource.Status.ERROR
import com.evtelio.android.api.Resource.Status.SUCCESS
import com.evtelio.android.api.WebServiceException

import timber.log.Timber

import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

fun <T : ApiResponse> Response<T>.toResource(): Resource<T> {
    return if (isSuccessful) {
        // The body may be null on a successful empty reply, which gives SUCCESS with null data.
        Resource(data = body(), status = SUCCESS)
    } else {
        Resource(
            status = ERROR,
            error = HttpException(this)
        )
    }
}

fun <T, U : BodyResponse<T>> Response<U>.toResourceWithBody(retrofit: Retrofit? = null): Resource<T> {
    return if (isSuccessful) {
        // A null body or a null errors list both count as no errors.
        body()?.errors.orEmpty().let {
            if (it.isEmpty()) {
                Resource(data = body()?.data, status = SUCCESS)
            } else {
                Resource(
                    status = ERROR,
                    error = WebServiceException(errors = it)
                )
            }
        }
    } else if (retrofit == null) {
        Resource(
            status = ERROR,
            error = HttpException(this)
        )
    } else {
        // Without an error body, the elvis branch below returns a plain HttpException error.
        errorBody()?.run {
            val errorResponse = try {
                // Any parsing failure is logged and leaves errors null, while the HttpException is
                // still set.
                retrofit.responseBodyConverter<ErrorResponse>(ErrorResponse::class.java, emptyArray()).convert(this)
            } catch (e: Throwable) {
                Timber.e(e, "Could not parse error message")
                null
            }
            // Inside run, this is the ResponseBody, so the label is needed to pass the Response
            // itself.
            Resource(
                status = ERROR,
                error = HttpException(this@toResourceWithBody),
                errors = errorResponse?.errors
            )
        } ?: Resource(
            status = ERROR,
            error = HttpException(this)
        )
    }
}
