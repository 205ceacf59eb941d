/*
 * Carries a typed list in data on top of ApiResponse.
 */
package com.evtelio.android.api

open class ListResponse<T>(val data: List<T>) : ApiResponse()
