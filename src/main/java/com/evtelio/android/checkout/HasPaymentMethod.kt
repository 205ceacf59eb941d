/*
 * Function object that is true only when the payment detail set is neither null nor empty.
 */
package com.evtelio.android.checkout

import com.evtelio.android.model.PaymentDetail

internal object HasPaymentMethod : (Set<PaymentDetail>?) -> Boolean {

    override fun invoke(brainTreePaymentDetails: Set<PaymentDetail>?) = !brainTreePaymentDetails.isNullOrEmpty()

}
