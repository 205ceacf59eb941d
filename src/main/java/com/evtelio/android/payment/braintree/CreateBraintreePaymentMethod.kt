package com.evtelio.android.payment.braintree

import com.evtelio.android.api.Resource

/**
 * Adds a payment method from the drop-in result's nonce and the billing address.
 * Returns an error resource when no billing address is set or the repository returns nothing.
 */
internal suspend fun AddBraintreePaymentMethodFragment.ViewModel.createBraintreePaymentMethod(): Resource<*> {
    // With no billing address set, the repository is never called. The failure comes back as an
    // error resource instead of being thrown.
    val address = (billingAddress.value
        ?: return Resource<Any>(status = Resource.Status.ERROR, error = IllegalArgumentException("No billing address set")))
    // A drop-in result without a payment method nonce passes a null nonce. The address id is sent
    // as its string form.
    return commerceRepo.addPaymentMethod(
        nonce = dropInResult.paymentMethodNonce?.nonce,
        firstName = address.firstName,
        lastName = address.lastName,
        street1 = address.street1,
        street2 = address.street2,
        city = address.city,
        state = address.state,
        zip = address.zip,
        country = address.country,
        templateAddressId = address.id.toString(),
    ) ?: Resource<Any>(status = Resource.Status.ERROR, error = IllegalArgumentException("No billing address set"))
}
