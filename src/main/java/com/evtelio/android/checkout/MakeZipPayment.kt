/*
 * Records a Zip buy-now-pay-later payment with the swap repository, then places the offer with it.
 * The caller's onStart runs first, and onFinish runs on both exit paths. If sending the Zip info
 * fails, an error event is published and no offer is made. Otherwise the EVTELIO payment details
 * plus one Zip entry go into makeV2Offer. Its result is wrapped in an Event on _makeOfferResource.
 */
package com.evtelio.android.checkout

import com.evtelio.android.api.Resource
import com.evtelio.android.ktx.itemization
import com.evtelio.android.model.Address
import com.evtelio.android.model.Event
import com.evtelio.android.model.Itemization
import com.evtelio.android.model.PaymentDetail
import com.evtelio.android.model.PaymentProcessor
import com.evtelio.android.model.Variation
import java.math.BigDecimal

suspend fun CheckoutSummaryViewModel.makeZipPayment(
    onStart: () -> Unit,
    orderId: String,
    merchantId: String,
    merchantReference: String,
    amount: BigDecimal,
    currency: String,
    test: Boolean,
    success: Boolean,
    customerEmail: String,
    customerPhone: String,
    customerFirstName: String,
    customerLastName: String,
    onFinish: () -> Unit
) {

    onStart()

    val sendZipInfoResource = swapRepo.sendZipInfo(
        orderId = orderId,
        merchantId = merchantId,
        merchantReference = merchantReference,
        amount = amount,
        currency = currency,
        success = success,
        test = test,
        customerEmail = customerEmail,
        customerPhone = customerPhone,
        customerFirstName = customerFirstName,
        customerLastName = customerLastName
    )

    // Any status other than SUCCESS stops here, and onFinish still runs so it always pairs with
    // onStart.
    if (sendZipInfoResource.status !== Resource.Status.SUCCESS) {
        _makeOfferResource.value = Event(Resource(status = Resource.Status.ERROR))
        onFinish()
        return
    }
    
    // Only EVTELIO details carry over, and details from any other processor are left out in
    // favour of the Zip entry below.
    val paymentDetails: MutableSet<PaymentDetail> = mutableSetOf()
    this.paymentDetails.value?.filter { it.processor == PaymentProcessor.EVTELIO }?.let {
        paymentDetails.addAll(
            it
        )
    }

    // The Zip amount is the TOTAL itemization, or zero when itemizations are not loaded, and
    // merchantReference serves as the nonce.
    paymentDetails.add(
        PaymentDetail(
            processor = PaymentProcessor.BNPL_ZIP,
            amount = itemizations.value?.data?.itemizations?.itemization(Itemization.Type.TOTAL) ?: BigDecimal.ZERO,
            nonce = merchantReference,
            type = "bnpl_zip"
        )
    )

    // A missing swap id falls back to 0L. A destination that is absent or not an Address also
    // gives 0L. variationId stays null unless an actual Variation is selected.
    _makeOfferResource.value = Event(
        swapRepo.makeV2Offer(
            swapId = swapResource.value?.data?.id ?: 0L,
            buyNow = action == Action.BUY_NOW,
            destinationId = (destination.value as? Address)?.id ?: 0L,
            offerAmount = offerAmount.value ?: BigDecimal.ZERO,
            paymentDetails = paymentDetails,
            variationId = (selectedVariation.value as? Variation)?.id,
            protectionAmount = itemizations.value?.data?.itemizations?.itemization(Itemization.Type.MERCHANT_FEE) ?: BigDecimal.ZERO,
            shippingAmount = itemizations.value?.data?.itemizations?.itemization(Itemization.Type.SHIPPING) ?: BigDecimal.ZERO
        )
    )

    onFinish()
}
