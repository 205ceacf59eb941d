/*
 * Retrofit API that POSTs a RequestTokenBody to iam/v1/auth/token with caching disabled and
 * returns the raw Response.
 */
package com.evtelio.android.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface WebServiceRefreshToken {

    @Headers("Cache-Control: no-cache")
    @POST("iam/v1/auth/token")
    suspend fun refreshToken(
        @Body
        body: RequestTokenBody
    ): Response<BodyResponse<Authorization>>
}
