/*
 * Drives a checkout summary screen for a single item. On creation it requests a swap for the item,
 * then derives display values (image, name, price, sale, selected option, address lines) from the
 * swap resource, the selected variation and the destination. Destination, swap id, offer amount,
 * balance flag and zip flag are combined into itemization parameters for the base class, whose
 * itemizations in turn feed the subtotal, the action state and the fee amounts sent with an offer.
 * makeOffer reads the current values of these LiveData when it runs, picks one of three repository
 * calls and publishes the outcome as a one-shot Event.
 */
package com.evtelio.android.checkout

import android.app.Application
import android.net.Uri
import android.text.Spanned
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewmodel.CreationExtras
import com.evtelio.android.R
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.analytics.Source
import com.evtelio.android.api.Resource
import com.evtelio.android.ktx.LiveDataEx
import com.evtelio.android.ktx.filter
import com.evtelio.android.ktx.itemization
import com.evtelio.android.ktx.load
import com.evtelio.android.livedata.InitializedLiveData
import com.evtelio.android.model.Address
import com.evtelio.android.model.Event
import com.evtelio.android.model.Itemization
import com.evtelio.android.model.Sale
import com.evtelio.android.model.Variation
import com.evtelio.android.model.swap.Swap
import com.evtelio.android.payment.PaymentMethodViewModel
import java.math.BigDecimal
import kotlinx.coroutines.launch
import timber.log.Timber

class CheckoutSummaryViewModel(
    val itemId: Long,
    val variations: List<Variation>?,
    initialOfferAmount: BigDecimal?,
    initialDestination: Address?,
    initialSelectedVariation: Variation?,
    val action: Action,
    paymentMethodViewModel: PaymentMethodViewModel,
    application: Application,
    val source: Source,
    counterOffer: Boolean,
    sellerOffer: Boolean
) : BaseCheckoutViewModel(
    application,
    paymentMethodViewModel,
    counterOffer,
    sellerOffer
) {
    /**
     * The initial variation is posted, not set, so observers get it asynchronously on the main
     * thread and the value reads null until then; a null initial variation is posted as well.
     */
    private val _selectedVariation: MutableLiveData<Variation?> = MutableLiveData<Variation?>().apply {
        this.postValue(initialSelectedVariation)
    }
    val selectedVariation: LiveData<Variation?> get() = _selectedVariation

    /**
     * Snapshot of checkout state combined in visitedCheckoutParams, with nullable fields for the
     * swap, balance and itemization list.
     */
    data class VisitedCheckoutParams(
        val hasAddress: Boolean,
        val hasPaymentMethod: Boolean,
        val swap: Swap?,
        val balanceAvailable: BigDecimal?,
        val itemization: List<Itemization>?
    )

    /**
     * Holds the result of createSwap; it has no value until the first post, and every swap-derived
     * display value below maps from it.
     */
    private val _swapResource: MutableLiveData<Resource<Swap>> = MutableLiveData()

    val swapResource: LiveData<Resource<Swap>> get() = _swapResource

    private val _offerAmount: MutableLiveData<BigDecimal?> = MutableLiveData<BigDecimal?>().apply {
        this.postValue(initialOfferAmount)
    }
    val offerAmount: LiveData<BigDecimal?> get() = _offerAmount

    /**
     * Only resources carrying data update the id, so a later loading or error resource keeps the
     * previous id rather than clearing it. The id feeds the itemization parameters built in init.
     */
    val swapId: LiveData<Long?> = MediatorLiveData<Long?>().apply {
        addSource(swapResource) { resource ->
            val data = resource?.data
            if (data != null) {
                postValue(data.id)
            }
        }
    }

    /**
     * Uses the thumbnail of the first image; an item with no images yields null.
     */
    val imageUrl: LiveData<Uri?> = swapResource.map { it.data?.item?.images?.firstOrNull()?.thumbUrl }

    val itemName = swapResource.map { it.data?.item?.name }

    val price = swapResource.map { it.data?.item?.price }

    /**
     * A null price becomes an empty string; otherwise the amount is formatted through
     * R.string.currency.
     */
    val priceText = price.map {
        if (it == null) "" else application.getString(R.string.currency, it)
    }

    /**
     * Rewraps the swap resource with the same status and errors but the item's sale as data, so
     * observers see the swap's loading and error state alongside the sale.
     */
    val sale: LiveData<Resource<Sale>> = swapResource.map {
        Resource(
            status = it.status,
            error = it.error,
            errors = it.errors,
            data = it.data?.item?.sale
        )
    }

    /**
     * Formats the TOTAL itemization; an empty string results when the resource has no data or no
     * total line.
     */
    val subtotal = itemizations.map { resource ->
        resource.data?.itemizations?.itemization(Itemization.Type.TOTAL)?.let {
            application.getString(R.string.currency, it)
        }.orEmpty()
    }

    /**
     * Evaluated once at construction. Either offer flag wins over the action, so a counter offer
     * with BUY_NOW still shows complete_offer_prompt.
     */
    val actionText = when {
        counterOffer || sellerOffer -> application.getString(R.string.complete_offer_prompt)
        else -> when (this.action) {
            Action.MAKE_OFFER -> application.getString(R.string.make_offer_prompt)
            Action.BUY_NOW -> application.getString(R.string.buy_now_prompt)
        }
    }

    /**
     * Recomputed by ActionStateCalculator whenever payment presence, itemizations or the
     * payments-sum check changes.
     */
    val actionState: LiveData<CheckoutSummaryFragment.ActionState> = LiveDataEx.combineLatest(
        hasPaymentMethod, itemizations, paymentsSumToTotal
    ) { hasPayment, itemizationResource, sumsToTotal ->
        ActionStateCalculator(hasPayment, itemizationResource, sumsToTotal)
    }

    /**
     * Renders the option string as HTML in legacy mode; with no variation the name argument is
     * null.
     */
    val selectedVariationText: LiveData<Spanned> = selectedVariation.map {
        HtmlCompat.fromHtml(
            application.getString(R.string.option, it?.name),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    /**
     * INVISIBLE rather than GONE, so the option row keeps its layout space when nothing is
     * selected.
     */
    val optionVisibility = selectedVariation.map { if (it == null) View.INVISIBLE else View.VISIBLE }

    /**
     * A null destination passes null names into the format string.
     */
    val fullName = destination.map {
        application.getString(R.string.full_name, it?.firstName, it?.lastName)
    }

    val address = destination.map {
        application.getString(
            R.string.single_line_address,
            it?.street1,
            it?.city, it?.state,
            it?.zip
        )
    }

    /**
     * Internal so code in the same module can post to it; each result is wrapped in an Event.
     */
    internal val _makeOfferResource: MutableLiveData<Event<Resource<Swap>>> = MutableLiveData()
    val makeOfferResource: LiveData<Event<Resource<Swap>>> get() = _makeOfferResource

    /**
     * Itemizations are filtered to resources that carry an itemization list, so a resource without
     * one does not produce a snapshot.
     */
    val visitedCheckoutParams: LiveData<VisitedCheckoutParams> = LiveDataEx.combineLatest(
        destination,
        registeredDropInResult,
        swapResource,
        availableBalance,
        itemizations.filter { it?.data?.itemizations != null }
    ) { _destination, _dropInResult, _swapResource, _balance, _itemizationResource ->
        val hasAddress = _destination != null
        // Any non-null drop-in result counts as having a payment method.
        val hasPaymentMethod = _dropInResult != null
        val itemization = _itemizationResource?.data?.itemizations
        VisitedCheckoutParams(
            hasAddress, hasPaymentMethod, _swapResource?.data, _balance?.amount, itemization
        )
    }

    /**
     * InitializedLiveData starts at false, and the itemization params treat a null flag as false
     * as well.
     */
    val isZipPay: MutableLiveData<Boolean> = InitializedLiveData(false)

    init {
        (application as EvteLioApplication).applicationComponent.inject(this)

        // Seeds the destination before the itemization parameters are attached below.
        updateDestination(initialDestination)

        // The first swap result is posted directly with no loading step, unlike reloadSwap, which
        // goes through load.
        launch {
            _swapResource.postValue(swapRepo.createSwap(itemId))
        }

        // Itemization params are rebuilt whenever any of the five inputs changes. A null
        // balance-applied or zip flag counts as false, and this is never a cart checkout.
        attachItemizationParams(
            LiveDataEx.combineLatest(
                destination, swapId, offerAmount,
                availableBalanceApplied, isZipPay
            ) { d, s, o, b, z ->
                ItemizationParams(
                    d,
                    s,
                    o,
                    availableBalanceApplied = b ?: false,
                    isCart = false,
                    isZipPay = z ?: false,
                    action = action
                )
            }
        )
    }

    /**
     * Posts LOADING at once, before the coroutine starts, then posts the final resource when the
     * repository call returns.
     */
    fun makeOffer() {
        _makeOfferResource.postValue(Event(Resource(status = Resource.Status.LOADING)))
        launch {
            val makeOfferResource = when {
                // counterOffer is checked before sellerOffer, so if both are true the
                // counter-offer path runs.
                counterOffer -> {
                    // Latest offer matching the swap's current offer
                    val currentOfferId = swapResource.value?.data?.offers
                        ?.lastOrNull { it.id == swapResource.value?.data?.currentOfferId }?.id ?: 0L
                    with(analyticsLogger) {
                        acceptedCounteroffer()
                    }
                    // A missing swap or destination sends 0L; the delivery fee is the SHIPPING
                    // itemization or zero if itemizations have not loaded.
                    swapRepo.acceptCounterOffer(
                        swapId = swapResource.value?.data?.id ?: 0L,
                        offerId = currentOfferId,
                        variationId = selectedVariation.value?.id,
                        paymentDetails = paymentDetails.value ?: emptySet(),
                        address = destination.value?.id ?: 0L,
                        deliveryFee = itemizations.value?.data?.itemizations?.itemization(Itemization.Type.SHIPPING)
                            ?: BigDecimal.ZERO
                    )
                }
                sellerOffer -> {
                    // Latest offer matching the swap's current offer
                    val currentOfferId = swapResource.value?.data?.offers
                        ?.lastOrNull { it.id == swapResource.value?.data?.currentOfferId }?.id ?: 0L
                    with(analyticsLogger) {
                        acceptedSellerOffer()
                    }
                    // Same argument rules as the counter-offer path, but through acceptSellerOffer
                    // and a different analytics event.
                    swapRepo.acceptSellerOffer(
                        swapId = swapResource.value?.data?.id ?: 0L,
                        offerId = currentOfferId,
                        variationId = selectedVariation.value?.id,
                        paymentDetails = paymentDetails.value ?: emptySet(),
                        address = destination.value?.id ?: 0L,
                        deliveryFee = itemizations.value?.data?.itemizations?.itemization(Itemization.Type.SHIPPING)
                            ?: BigDecimal.ZERO,
                    )
                }
                else -> {
                    // buyNow is true only for BUY_NOW; protection is the MERCHANT_FEE line and
                    // shipping the SHIPPING line, each zero when absent.
                    swapRepo.makeV2Offer(
                        swapId = swapResource.value?.data?.id ?: 0L,
                        buyNow = this@CheckoutSummaryViewModel.action == Action.BUY_NOW,
                        destinationId = destination.value?.id ?: 0L,
                        offerAmount = offerAmount.value ?: BigDecimal.ZERO,
                        paymentDetails = paymentDetails.value ?: emptySet(),
                        variationId = selectedVariation.value?.id,
                        protectionAmount = itemizations.value?.data?.itemizations?.itemization(Itemization.Type.MERCHANT_FEE) ?: BigDecimal.ZERO,
                        shippingAmount = itemizations.value?.data?.itemizations?.itemization(Itemization.Type.SHIPPING) ?: BigDecimal.ZERO
                    )
                }
            }
            // ERROR is logged and SUCCESS records analytics; any other status does nothing here,
            // and every outcome is still posted below.
            when (makeOfferResource.status) {
                Resource.Status.ERROR -> Timber.e(makeOfferResource.error, "Could not make offer")
                Resource.Status.SUCCESS -> {
                    // Takes the id and item from the stored swap, not from the offer response.
                    val swapId = swapResource.value?.data?.id
                    val item = swapResource.value?.data?.item
                    if (swapId != null && item != null) {
                        analyticsLogger.completedCheckout(
                            action = this@CheckoutSummaryViewModel.action,
                            guestCheckout = false,
                            offerAmount = offerAmount.value,
                            item = item,
                            conversionValue = makeOfferResource.data?.conversionValue,
                            itemizations = itemizations.value?.data?.itemizations,
                            sale = makeOfferResource.data?.item?.sale,
                            purchaseCount = getUserReponse.value?.data?.data?.properties?.purchaseCount,
                            swapId = swapId,
                            properties = userProperties.value,
                            counterOffer = counterOffer,
                            sellerOffer = sellerOffer
                        )
                    } else {
                        Timber.w("Could not log completedCheckout: swapId = $swapId, item = $item")
                    }
                }
                else -> {
                }
            }
            // Posts the result whatever its status, so observers must check it themselves.
            _makeOfferResource.postValue(Event(makeOfferResource))
        }
    }

    fun makeZipPayment(
        orderId: String,
        merchantId: String,
        merchantReference: String,
        amount: BigDecimal,
        currency: String,
        isTestMode: Boolean,
        isEligible: Boolean,
        customerEmail: String,
        customerPhone: String,
        customerFirstName: String,
        customerLastName: String,
        onStart: () -> Unit,
        onFinish: () -> Unit
    ) {
        // Calls the base class overload in a coroutine; that overload takes onStart first and
        // onFinish last.
        launch {
            makeZipPayment(
                onStart, orderId, merchantId, merchantReference, amount, currency, isTestMode, isEligible,
                customerEmail, customerPhone, customerFirstName, customerLastName, onFinish
            )
        }
    }

    fun reloadSwap() {
        // reInit runs before the new swap is requested.
        reInit()
        launch {
            _swapResource.load { swapRepo.createSwap(itemId) }
        }
    }

    fun updateOfferAmount(offerAmount: BigDecimal?) {
        // With postValue, repeated calls before the main thread runs deliver only the last amount.
        _offerAmount.postValue(offerAmount)
    }

    fun updateSelectedVariation(variation: Variation?) {
        // As with the offer amount, only the latest posted variation reaches observers.
        _selectedVariation.postValue(variation)
    }

    /**
     * source and both offer flags come from the fragment arguments; the other values are passed in
     * directly.
     */
    class Factory(
        private val itemId: Long,
        private val variations: List<Variation>?,
        private val offerAmount: BigDecimal?,
        private val destination: Address?,
        private val selectedVariation: Variation?,
        private val action: Action,
        private val paymentMethodViewModel: PaymentMethodViewModel,
        private val application: Application,
        private val fragmentArgs: CheckoutSummaryFragmentArgs
    ) : ViewModelProvider.AndroidViewModelFactory(application) {
        /**
         * Always builds a CheckoutSummaryViewModel and casts it to T, whatever modelClass is
         * requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            return CheckoutSummaryViewModel(
                itemId = itemId,
                variations = variations,
                initialOfferAmount = offerAmount,
                initialDestination = destination,
                initialSelectedVariation = selectedVariation,
                action = action,
                paymentMethodViewModel = paymentMethodViewModel,
                application = application,
                source = fragmentArgs.source,
                counterOffer = fragmentArgs.counterOffer,
                sellerOffer = fragmentArgs.sellerOffer
            ) as T
        }
    }
}
