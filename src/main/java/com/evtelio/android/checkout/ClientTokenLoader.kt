/*
 * Loads the Braintree client token and posts it to the given LiveData, or null when the response
 * carries no data.
 */
package com.evtelio.android.checkout

import androidx.lifecycle.MutableLiveData
import com.evtelio.android.model.PaymentProcessor

private suspend fun BaseCheckoutViewModel.loadClientToken(liveData: MutableLiveData<String?>) {
    val data = commerceRepo.getClientTokens(PaymentProcessor.BRAINTREE).data
    liveData.postValue(data?.clientToken)
}
