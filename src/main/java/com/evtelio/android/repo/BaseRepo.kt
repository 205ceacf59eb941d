/*
 * Runs a suspending call and returns an ERROR Resource holding any Throwable, after logging it.
 */
package com.evtelio.android.repo

import com.evtelio.android.api.Resource
import timber.log.Timber

abstract class BaseRepo {
    suspend fun <T> wrap(call: suspend () -> Resource<T>) = try {
        call.invoke()
    } catch (t: Throwable) {
        Timber.w(t, "Received exception")

        Resource<T>(status = Resource.Status.ERROR, error = t)
    }
}
