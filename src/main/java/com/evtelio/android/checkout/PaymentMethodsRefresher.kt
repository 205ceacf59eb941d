/*
 * Fetches the registered payment methods from the commerce repository, returned wrapped in a
 * Resource.
 */
package com.evtelio.android.checkout

import com.evtelio.android.api.Resource
import com.evtelio.android.model.V2PaymentMethod

private suspend fun BaseCheckoutViewModel.fetchRegisteredPaymentMethods(): Resource<List<V2PaymentMethod>> =
    commerceRepo.getPaymentMethods()
