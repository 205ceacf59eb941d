package com.evtelio.android.checkout

import com.braintreepayments.api.dropin.DropInResult
import com.evtelio.android.api.Resource
import com.evtelio.android.model.PaymentProcessor
import com.evtelio.android.model.V2PaymentMethod
import com.braintreepayments.api.models.CardNonce

// Keeps the drop-in result only when its nonce matches a registered Braintree payment method
private object RegisteredDropInResult :
    (
        DropInResult?,
        Resource<List<V2PaymentMethod>>?
    ) -> DropInResult? {

    override fun invoke(
        dropInResult: DropInResult?,
        registeredPaymentModels: Resource<List<V2PaymentMethod>>?
    ): DropInResult? {
        // Any other type of nonce, or a null result, makes braintree null and drops the result.
        val braintree = (dropInResult?.paymentMethodNonce as? CardNonce)
        val registered = registeredPaymentModels
            ?.data
            ?.any {
                // One entry must match processor, descriptor and type together; null data counts
                // as unregistered.
                it.paymentProcessor == PaymentProcessor.BRAINTREE &&
                        braintree?.lastFour == it.descriptor &&
                        braintree?.cardType == it.paymentType
            } ?: false
        return when {
            braintree == null || !registered -> null
            else -> dropInResult
        }
    }

}
