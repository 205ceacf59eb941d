/*
 * Bridges the drop-in result listener to a coroutine continuation, resuming it with the result or
 * with the error.
 */
package com.evtelio.android.checkout

import com.braintreepayments.api.dropin.DropInResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class DropInResultCallback(private val continuation: Continuation<DropInResult>) :
    DropInResult.DropInResultListener {
    override fun onError(error: Exception?) {
        // A null error still fails the continuation, using a generic RuntimeException instead.
        continuation.resumeWithException(error ?: RuntimeException("Could not get drop in result"))
    }

    override fun onResult(result: DropInResult) {
        continuation.resume(result)
    }
}
