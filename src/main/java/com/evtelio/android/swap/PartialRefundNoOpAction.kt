/*
 * A single shared callback for partial-refund results that does nothing when invoked.
 */
package com.evtelio.android.swap

private object PartialRefundNoOpAction : () -> Unit {
    override fun invoke() {
        // NO-OP
    }
}
