/*
 * Sends Zip payment data to swapRepo. Only on SUCCESS does it keep the existing EVTELIO payment
 * details, add one BNPL_ZIP detail, send them through the V2 update and then finalize checkout.
 * onStart and onFinish bracket the whole call, and onFinish runs even when the send fails.
 */
package com.evtelio.android.cart

import com.evtelio.android.api.Resource
import com.evtelio.android.ktx.itemization
import com.evtelio.android.model.Itemization
import com.evtelio.android.model.PaymentDetail
import com.evtelio.android.model.PaymentProcessor
import java.math.BigDecimal

suspend fun CartCheckoutViewModel.runZipPayment(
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

    val result = swapRepo.sendZipInfo(
        orderId,
        merchantId,
        merchantReference,
        amount,
        currency,
        test,
        success,
        customerEmail,
        customerPhone,
        customerFirstName,
        customerLastName
    )

    if (result.status == Resource.Status.SUCCESS) {
        // Keeps only existing EVTELIO details in insertion order, with equal details
        // collapsed to one.
        val currentDetails = LinkedHashSet<PaymentDetail>().apply {
            // Any detail whose processor is not EVTELIO is dropped here, including an earlier Zip
            // detail.
            paymentDetails.value?.filter { it.processor == PaymentProcessor.EVTELIO }
                ?.let { this.addAll(it) }
        }

        // The BNPL_ZIP detail takes the cart's TOTAL itemization amount, or zero when itemizations
        // are not loaded.
        currentDetails.add(
            PaymentDetail(
                PaymentProcessor.BNPL_ZIP,
                itemizations.value?.data?.itemizations?.itemization(Itemization.Type.TOTAL)
                    ?: BigDecimal.ZERO, null, merchantReference, "bnpl_zip"
            )
        )

        updateV2CartCheckoutInfo(currentDetails)
        // Finalizing is called only after the V2 update call has returned.
        finalizeCartCheckout()
    }

    onFinish()
}
