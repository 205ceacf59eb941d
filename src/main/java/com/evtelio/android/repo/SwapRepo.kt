/*
 * Sends each swap request to the web service inside wrap and turns the Retrofit response into a
 * Resource; most calls use toResourceWithBody with the Retrofit instance, while getSwaps uses
 * toResource. getSwapTypes also sums unread counts into a LiveData that resetCountUnreadMessages
 * sets to zero. sendZipInfo takes the user id from AuthRepo's auth token and builds its own
 * Resource from the response status.
 */
package com.evtelio.android.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evtelio.android.api.GiveFeedbackBody
import com.evtelio.android.api.MakeV2OfferBody
import com.evtelio.android.api.MessageBody
import com.evtelio.android.api.PartialRefundBody
import com.evtelio.android.api.Resource
import com.evtelio.android.api.ShipmentBody
import com.evtelio.android.api.WebService
import com.evtelio.android.api.ZipInfoBody
import com.evtelio.android.api.swaps.AcceptCounterOfferBody
import com.evtelio.android.api.swaps.CancelSwapBody
import com.evtelio.android.api.swaps.CreateSwapBody
import com.evtelio.android.api.swaps.MakeCounterOfferBody
import com.evtelio.android.ktx.toResource
import com.evtelio.android.ktx.toResourceWithBody
import com.evtelio.android.ktx.uuid
import com.evtelio.android.model.PaymentDetail
import com.evtelio.android.model.Rating
import com.evtelio.android.model.swap.SwapScope
import com.evtelio.android.model.swap.SwapType
import retrofit2.Retrofit
import java.math.BigDecimal

/**
 * Swaps: a buyer's and a seller's conversation about one item, with its offers, payment, label,
 * shipment and feedback. Each call goes to the WebService method of its name.
 */
class SwapRepo(
    private val webService: WebService,
    private val retrofit: Retrofit,
    private val authRepo: AuthRepo
) : BaseRepo() {
    /**
     * The order of the swap list; apiName is the value getSwaps sends to the service.
     */
    enum class Sort(val apiName: String) {
        NEWEST("newest"),
        OLDEST("oldest"),
        UNREAD("unread")
    }

    /**
     * Null until getSwapTypes first returns data; postValue lets the repo set it from any thread,
     * and observers get it on the main thread.
     */
    private val _countUnreadSwaps = MutableLiveData<Int?>()

    /** Unread swaps over every scope, refreshed by getSwapTypes. */
    val countUnreadSwaps: LiveData<Int?>
        get() = _countUnreadSwaps

    /**
     * The resource is returned as it came; the count is posted only when it carries data. Scopes
     * with slug ALL are skipped: a type whose children are ALL with 5 unread, one scope with 3 and
     * one with 2 adds 5.
     */
    suspend fun getSwapTypes() = wrap {
        webService.getSwapTypes().toResourceWithBody(retrofit).also { resource ->
            resource.data?.let { types ->
                _countUnreadSwaps.postValue(types.sumOf { type ->
                    type.children.filter { it.slug != SwapScope.Slug.ALL }.sumOf { it.unread }
                })
            }
        }
    }

    /**
     * Sets the count to 0 without asking the service; the next getSwapTypes that returns data
     * overwrites it.
     */
    fun resetCountUnreadMessages() {
        _countUnreadSwaps.postValue(0)
    }

    /**
     * The service takes these in another order: page, pageSize, type slug, scope slug, then sort.
     * This call uses toResource, which is given no Retrofit instance.
     */
    suspend fun getSwaps(scope: SwapScope, type: SwapType, sort: Sort, pageSize: Int, page: Int) = wrap {
        webService.getSwaps(page, pageSize, type.slug.apiName, scope.slug.apiName, sort.apiName).toResource()
    }

    suspend fun getSwap(swapId: Long) = wrap { webService.getSwap(swapId).toResourceWithBody(retrofit) }

    /**
     * The item id goes inside the nested CreateSwapBody.SwapDetails.
     */
    suspend fun createSwap(itemId: Long) = wrap {
        webService.createSwap(CreateSwapBody(CreateSwapBody.SwapDetails(itemId))).toResourceWithBody(retrofit)
    }

    suspend fun pingSwap(swapId: Long) = wrap { webService.pingSwap(swapId).toResourceWithBody(retrofit) }

    suspend fun makeSwapRead(swapId: Long) = wrap { webService.markSwapRead(swapId).toResourceWithBody(retrofit) }

    suspend fun makeSwapUnread(swapId: Long) = wrap { webService.markSwapUnread(swapId).toResourceWithBody(retrofit) }

    suspend fun archiveSwap(swapId: Long) = wrap { webService.archiveSwap(swapId).toResourceWithBody(retrofit) }

    suspend fun unarchiveSwap(swapId: Long) = wrap { webService.unarchiveSwap(swapId).toResourceWithBody(retrofit) }

    /**
     * The text is wrapped twice, in MessageBody.Message and then MessageBody.
     */
    suspend fun sendMessage(swapId: Long, text: String) = wrap {
        webService.sendMessage(swapId, MessageBody(MessageBody.Message(text))).toResourceWithBody(retrofit)
    }

    /**
     * Calls the service's makeOffer; variationId, protectionAmount and shippingAmount are passed
     * as given, so a null goes into the offer as null.
     */
    suspend fun makeV2Offer(
        swapId: Long,
        buyNow: Boolean,
        destinationId: Long,
        offerAmount: BigDecimal,
        paymentDetails: Set<PaymentDetail>,
        variationId: Long?,
        protectionAmount: BigDecimal?,
        shippingAmount: BigDecimal?
    ) = wrap {
        webService.makeOffer(
            swapId,
            MakeV2OfferBody(
                MakeV2OfferBody.Offer(
                    buyNow, destinationId, offerAmount, paymentDetails, variationId, protectionAmount, shippingAmount
                )
            )
        ).toResourceWithBody(retrofit)
    }

    suspend fun acceptOffer(swapId: Long, offerId: Long) = wrap {
        webService.acceptOffer(swapId, offerId).toResourceWithBody(retrofit)
    }

    suspend fun rejectOffer(swapId: Long, offerId: Long) = wrap {
        webService.rejectOffer(swapId, offerId).toResourceWithBody(retrofit)
    }

    suspend fun withdrawOffer(swapId: Long, offerId: Long) = wrap {
        webService.withdrawOffer(swapId, offerId).toResourceWithBody(retrofit)
    }

    /**
     * Only the price is sent, in the same body type that makeSellerOffer uses.
     */
    suspend fun counterOffer(swapId: Long, price: BigDecimal) = wrap {
        webService.counterOffer(swapId, MakeCounterOfferBody(MakeCounterOfferBody.Offer(price))).toResourceWithBody(retrofit)
    }

    /**
     * address is passed as a Long inside AcceptCounterOfferBody.Offer, the same body that
     * acceptSellerOffer builds.
     */
    suspend fun acceptCounterOffer(
        swapId: Long,
        offerId: Long,
        variationId: Long?,
        paymentDetails: Set<PaymentDetail>,
        address: Long,
        deliveryFee: BigDecimal
    ) = wrap {
        webService.acceptCounterOffer(
            swapId, offerId, AcceptCounterOfferBody(AcceptCounterOfferBody.Offer(variationId, paymentDetails, address, deliveryFee))
        ).toResourceWithBody(retrofit)
    }

    suspend fun rejectCounterOffer(swapId: Long, offerId: Long) = wrap {
        webService.rejectCounterOffer(swapId, offerId).toResourceWithBody(retrofit)
    }

    suspend fun withdrawCounterOffer(swapId: Long, offerId: Long) = wrap {
        webService.withdrawCounterOffer(swapId, offerId).toResourceWithBody(retrofit)
    }

    suspend fun makeSellerOffer(swapId: Long, price: BigDecimal) = wrap {
        webService.makeSellerOffer(swapId, MakeCounterOfferBody(MakeCounterOfferBody.Offer(price))).toResourceWithBody(retrofit)
    }

    suspend fun acceptSellerOffer(
        swapId: Long,
        offerId: Long,
        variationId: Long?,
        paymentDetails: Set<PaymentDetail>,
        address: Long,
        deliveryFee: BigDecimal
    ) = wrap {
        webService.acceptSellerOffer(
            swapId, offerId, AcceptCounterOfferBody(AcceptCounterOfferBody.Offer(variationId, paymentDetails, address, deliveryFee))
        ).toResourceWithBody(retrofit)
    }

    suspend fun rejectSellerOffer(swapId: Long, offerId: Long) = wrap {
        webService.rejectSellerOffer(swapId, offerId).toResourceWithBody(retrofit)
    }

    suspend fun withdrawSellerOffer(swapId: Long, offerId: Long) = wrap {
        webService.withdrawSellerOffer(swapId, offerId).toResourceWithBody(retrofit)
    }

    suspend fun markSwapAccepted(swapId: Long) = wrap { webService.markSwapAccepted(swapId).toResourceWithBody(retrofit) }

    suspend fun markSwapReceived(swapId: Long) = wrap { webService.markSwapReceived(swapId).toResourceWithBody(retrofit) }

    suspend fun giveFeedback(swapId: Long, rating: Rating, body: String) = wrap {
        webService.giveFeedback(swapId, GiveFeedbackBody(rating, body)).toResourceWithBody(retrofit)
    }

    /** Refunds to the original payment method when external, else as store credit. */
    suspend fun cancelSwap(swapId: Long, external: Boolean) = wrap {
        // The refund method goes to the service as a plain string argument, not inside a body.
        webService.cancelSwap(swapId, if (external) "original_payment" else "store_credit").toResourceWithBody(retrofit)
    }

    /**
     * Delegates to doQuickCancelSwap, so both names send the same request.
     */
    suspend fun quickCancelSwap(swapId: Long, reason: CancelSwapBody.Reason) = doQuickCancelSwap(swapId, reason)

    suspend fun doQuickCancelSwap(swapId: Long, reason: CancelSwapBody.Reason) = wrap {
        webService.doQuickCancelSwap(swapId, CancelSwapBody(reason)).toResourceWithBody(retrofit)
    }

    /**
     * The amount goes as a Double inside PartialRefundBody.
     */
    suspend fun doPartialRefund(swapId: Long, amount: Double) = wrap {
        webService.doPartialRefund(swapId, PartialRefundBody(amount)).toResourceWithBody(retrofit)
    }

    suspend fun closeDispute(swapId: Long) = wrap { webService.closeDispute(swapId).toResourceWithBody(retrofit) }

    suspend fun printLabel(swapId: Long) = wrap { webService.printLabel(swapId).toResourceWithBody(retrofit) }

    suspend fun printDisputeLabel(swapId: Long) = wrap { webService.printDisputeLabel(swapId).toResourceWithBody(retrofit) }

    suspend fun updateLabel(swapId: Long) = wrap { webService.updateLabel(swapId).toResourceWithBody(retrofit) }

    /**
     * Carrier and tracking number are nested in ShipmentBody.Shipment.
     */
    suspend fun updateTrackingLabel(swapId: Long, carrier: String, trackingNumber: String) = wrap {
        webService.updateTrackingLabel(swapId, ShipmentBody(ShipmentBody.Shipment(carrier, trackingNumber))).toResourceWithBody(retrofit)
    }

    suspend fun getSupportedCarriers() = wrap { webService.getSupportedCarriers().toResourceWithBody(retrofit) }

    suspend fun sendZipInfo(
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
        customerLastName: String
    ): Resource<Void> = wrap {
        // With no auth token, or a token with no uuid, this returns an ERROR resource and sends
        // nothing; return@wrap leaves only the wrap lambda.
        val userId = authRepo.getAuthToken()?.uuid ?: return@wrap Resource(status = Resource.Status.ERROR)
        val response = webService.sendZipInfo(
            userId,
            ZipInfoBody(
                orderId, merchantId, merchantReference, amount, currency, test, success,
                ZipInfoBody.Customer(customerEmail, customerPhone, customerFirstName, customerLastName)
            )
        )
        // Only the response's success flag decides the status; the body is not read, so the
        // Resource carries no data.
        Resource(status = if (response.isSuccessful) Resource.Status.SUCCESS else Resource.Status.ERROR)
    }
}
