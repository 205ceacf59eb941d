package com.evtelio.android.payment.braintree

import com.evtelio.android.api.Resource

/**
 * Adds a payment method from the drop-in result's nonce and the billing address.
 * Returns an error resource when no billing address is set.
 */
internal suspend fun AddBraintreePaymentMethodFragment.ViewModel.createBraintreePaymentMethod(): Resource<Any> {
    // With no billing address set, the repository is never called. The failure comes back as an
    // error resource instead of being thrown.
    val address = (billingAddress.value
        ?: return Resource<Any>(status = Resource.Status.ERROR, error = IllegalArgumentException("No billing address set")))
    // A drop-in result without a payment method nonce passes an empty nonce, and missing address
    // fields go as empty text. The address id is sent as its string form.
    return commerceRepo.addPaymentMethod(
        nonce = dropInResult.paymentMethodNonce?.nonce.orEmpty(),
        firstName = address.firstName.orEmpty(),
        lastName = address.lastName.orEmpty(),
        street1 = address.street1.orEmpty(),
        street2 = address.street2.orEmpty(),
        city = address.city.orEmpty(),
        state = address.state.orEmpty(),
        zip = address.zip,
        country = address.country.orEmpty(),
        sourceAddressId = address.id.toString(),
    )
}
