/*
 * Gathers checkout state into LiveData for the checkout screen: the shipping destination, the
 * chosen Braintree payment method, itemizations fetched for the posted ItemizationParams, and the
 * balances and stored value taken from those itemizations. Data flows from attachItemizationParams
 * into itemizationParams, then through switchMap into loadItemizations, and out to total,
 * subtotal, available balance and stored value. Those values, together with the drop-in result,
 * form paymentDetails. paymentDetails drives hasPaymentMethod, paymentsSumToTotal and the
 * visibility flags. The init block injects the lateinit fields before anything else uses them,
 * then loads the default address, the config and the current user in one coroutine.
 */
package com.evtelio.android.checkout

import android.app.Application
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.braintreepayments.api.dropin.DropInResult
import com.braintreepayments.api.exceptions.InvalidArgumentException
import com.evtelio.android.R
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.analytics.AnalyticsLogger
import com.evtelio.android.analytics.Source
import com.evtelio.android.api.GetUserResponse
import com.evtelio.android.api.ItemizationResponse
import com.evtelio.android.api.Resource
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.ktx.LiveDataEx
import com.evtelio.android.ktx.greaterThanZero
import com.evtelio.android.ktx.load
import com.evtelio.android.ktx.map
import com.evtelio.android.ktx.orZero
import com.evtelio.android.livedata.InitializedLiveData
import com.evtelio.android.model.Address
import com.evtelio.android.model.Balance
import com.evtelio.android.model.Itemization
import com.evtelio.android.model.PaymentDetail
import com.evtelio.android.model.PaymentProcessor
import com.evtelio.android.model.V2PaymentMethod
import com.evtelio.android.payment.PaymentMethodViewModel
import com.evtelio.android.repo.AddressRepo
import com.evtelio.android.repo.CheckoutRepo
import com.evtelio.android.repo.CommerceRepo
import com.evtelio.android.repo.ConfigRepo
import com.evtelio.android.repo.SwapRepo
import com.evtelio.android.repo.UserRepo
import java.math.BigDecimal
import java.util.Currency
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

abstract class BaseCheckoutViewModel(
    application: Application,
    private val paymentMethodViewModel: PaymentMethodViewModel,
    val counterOffer: Boolean,
    val sellerOffer: Boolean,
) : BaseAndroidViewModel(application) {

    @set:Inject lateinit var analyticsLogger: AnalyticsLogger
    @set:Inject lateinit var commerceRepo: CommerceRepo
    @set:Inject lateinit var checkoutRepo: CheckoutRepo
    @set:Inject lateinit var currency: Currency
    @set:Inject lateinit var addressRepo: AddressRepo
    @set:Inject lateinit var swapRepo: SwapRepo
    @set:Inject lateinit var userRepo: UserRepo
    @set:Inject lateinit var configRepo: ConfigRepo

    var dropInStarted = false

    private val itemizationParams = MediatorLiveData<ItemizationParams>()
    private val _userProperties = MutableLiveData<GetUserResponse.User.Properties>()
    private val _destination = MutableLiveData<Address?>()
    val destination: LiveData<Address?> get() = _destination
    val paymentMethod = paymentMethodViewModel.paymentMethod
    private val _registeredPaymentMethods = MutableLiveData<Resource<List<V2PaymentMethod>>>()
    val registeredPaymentMethods: LiveData<Resource<List<V2PaymentMethod>>>
        get() = _registeredPaymentMethods
    private val _dropInResult = MutableLiveData<DropInResult>()
    val registeredDropInResult = LiveDataEx.combineLatest(
        _dropInResult,
        registeredPaymentMethods,
        Companion::registeredDropInResultCombiner,
    )
    val paymentMethodText: LiveData<String> = registeredDropInResult.map(Companion::toPaymentMethodText)
    val paymentMethodDrawable: LiveData<Drawable?> = registeredDropInResult.map {
        Companion.toPaymentMethodDrawable(application, it)
    }
    val itemizations: LiveData<Resource<ItemizationResponse>> =
        itemizationParams.switchMap { Companion.fetchItemizations(this, it) }
    /**
     * Only SUCCESS updates the balance. ERROR just logs, and loading states keep the last balance,
     * so a failed refetch does not clear what is shown.
     */
    private val _availableBalance = MediatorLiveData<Balance>().apply {
        addSource(itemizations) { updateAvailableBalance(this, it) }
    }
    val availableBalance: LiveData<Balance>
        get() = _availableBalance

    val availableBalanceEnabled = availableBalance.map(Companion::isAvailableBalanceEnabled)

    private var availableBalanceInitialized = false

    /**
     * Starts false, then takes the first enabled value after each reInit call. Any later enabled
     * changes are ignored until reInit runs again, so a value set on this LiveData in between is
     * kept.
     */
    val availableBalanceApplied = MediatorLiveData<Boolean>().apply {
        postValue(false)
        addSource(availableBalanceEnabled) { value ->
            if (!availableBalanceInitialized) {
                availableBalanceInitialized = true
                postValue(value)
            }
        }
    }

    val availableBalanceVisibility = InitializedLiveData(View.VISIBLE)
    private val storedValue = MediatorLiveData<Itemization>().apply {
        addSource(itemizations) { updateStoredValue(this, it) }
    }
    private val total = itemizations.map(Companion::toTotal)
    private val subtotal = itemizations.map(Companion::toSubtotal)

    /**
     * Available amount minus subtotal, with a missing subtotal counted as zero. For example, a
     * balance of 50 and a subtotal of 30 give 20, and the row is visible. A balance of 20 and a
     * subtotal of 30 give -10, and the row is GONE.
     */
    private val remainingBalance = LiveDataEx.combineLatest(
        subtotal,
        availableBalance,
        Companion::remainingBalanceCombiner,
    )

    val remainingBalanceText: LiveData<Spanned> = remainingBalance.map {
        Companion.formatRemainingBalance(application, it)
    }

    val remainingBalanceVisibility = remainingBalance.map {
        Companion.toRemainingBalanceVisibility(it.orZero())
    }

    /**
     * Holds up to two details. The stored-value detail needs both a balance and a stored-value
     * itemization, and takes the absolute amount so a negative itemization still pays a positive
     * sum. The Braintree detail needs a nonce and a total above zero. With neither, the set is
     * empty, not null.
     */
    val paymentDetails: LiveData<Set<PaymentDetail>?> = MediatorLiveData<Set<PaymentDetail>?>().apply {
        // Posting null first gives observers a value before the four sources have combined.
        postValue(null)
        addSource(
            LiveDataEx.combineLatest(
                availableBalance,
                total,
                registeredDropInResult,
                storedValue,
            ) { balance, total, result, storedValue ->
                setOfNotNull(
                    balance?.let { b ->
                        storedValue?.let { s ->
                            PaymentDetail(
                                PaymentProcessor.EVTELIO,
                                s.amount?.abs(),
                                b.currency,
                            )
                        }
                    },
                    result?.paymentMethodNonce?.nonce?.let { o ->
                        total?.takeIf { it.greaterThanZero() }?.let { t ->
                            PaymentDetail(PaymentProcessor.BRAINTREE, t, currency, o)
                        }
                    },
                )
            },
            this::postValue,
        )
    }

    /**
     * A null or an empty set both mean no payment method is chosen yet.
     */
    val hasPaymentMethod = paymentDetails.map(HasPaymentMethod)

    val paymentsSumToTotal = InitializedLiveData(
        false,
        paymentDetails.map { Companion.checkPaymentsSumToTotal(this, it) },
    )

    val addressVisibility = InitializedLiveData(
        View.GONE,
        destination.map(Companion::toAddressVisibility),
    )
    val addressPromptVisibility = InitializedLiveData(
        View.VISIBLE,
        destination.map(Companion::toAddressPromptVisibility),
    )
    val paymentMethodVisibility = InitializedLiveData(
        View.VISIBLE,
        hasPaymentMethod.map(Companion::toPaymentMethodVisibility),
    )
    val paymentMethodPromptVisibility = InitializedLiveData(
        View.GONE,
        hasPaymentMethod.map(Companion::toPaymentMethodPromptVisibility),
    )
    val userProperties: LiveData<GetUserResponse.User.Properties>
        get() = _userProperties

    private val _getUserResponse = MutableLiveData<Resource<GetUserResponse>>()
    val getUserReponse: LiveData<Resource<GetUserResponse>>
        get() = _getUserResponse
    val commerceCredits = itemizations.map(Companion::extractCommerceCredits)

    private val _verifyEmailResource = MutableLiveData<Pair<String?, Resource<Any>>>()
    val verifyEmailResource: LiveData<Pair<String?, Resource<Any>>>
        get() = _verifyEmailResource

    init {
        (application as EvteLioApplication).applicationComponent.inject(this)
        reInit()
        // The three requests run one after another in one coroutine. A slow address lookup
        // therefore delays the user fetch.
        launch {
            with(addressRepo.getDefaultShippingAddress()) {
                when (status) {
                    // On ERROR the resource's data is still posted, so observers get whatever data
                    // the error result carries, including null. Other statuses leave the
                    // destination untouched.
                    Resource.Status.ERROR -> {
                        Timber.w(error, "Could not get default shipping address")
                        _destination.postValue(data)
                    }
                    Resource.Status.SUCCESS -> {
                        _destination.postValue(data)
                    }
                    else -> {
                    }
                }
            }
            configRepo.getConfig()
            val response = userRepo.getCurrentUser()
            _getUserResponse.postValue(response)
            // Every response goes to getUserReponse, errors included. Properties are posted only
            // on SUCCESS and only when non-null, so userProperties keeps its previous value
            // otherwise.
            if (response?.status == Resource.Status.SUCCESS) {
                response.data?.data?.properties?.let {
                    _userProperties.postValue(it)
                }
            }
        }
    }

    /**
     * Each call adds another source. Re-attaching a LiveData that is already a source makes
     * MediatorLiveData throw, because each call passes a new observer lambda.
     */
    fun attachItemizationParams(itemizationParams: LiveData<ItemizationParams>) {
        this.itemizationParams.addSource(itemizationParams) { postItemizationParams(this, it) }
    }

    /**
     * Returns a new LiveData per call. It receives null when the response has no data, such as
     * after an error.
     */
    fun getClientToken(): LiveData<String> {
        return MutableLiveData<String>().also { liveData ->
            launch {
                liveData.postValue(
                    commerceRepo.getClientTokens(PaymentProcessor.BRAINTREE).data?.clientToken,
                )
            }
        }
    }

    fun loadDefaultPaymentMethod(
        activity: AppCompatActivity,
        async: Boolean = false,
    ) {
        // Runs when async is true or when no payment method is known yet; a null value counts as
        // not known.
        if (async || hasPaymentMethod.value != true) {
            launch {
                val dropInResult = with(commerceRepo.getClientTokens(PaymentProcessor.BRAINTREE)) {
                    when (status) {
                        // ERROR, a null token and unknown statuses all return before the post
                        // below, so the previous drop-in result is kept.
                        Resource.Status.ERROR -> {
                            Timber.w(error, "Could not get client token")
                            return@launch
                        }
                        Resource.Status.SUCCESS -> {
                            if (data?.clientToken == null) {
                                Timber.w("Received null client token")
                                return@launch
                            }
                            try {
                                // A result without a nonce is treated as no payment method. A
                                // fetch failure also becomes null, so both cases clear
                                // _dropInResult.
                                fetchDropInResult(activity, data.clientToken)
                                    ?.takeIf { it.paymentMethodNonce != null }
                            } catch (e: Exception) {
                                Timber.e(
                                    e,
                                    "Could not fetch Braintree payment methods",
                                )
                                null
                            }
                        }
                        else -> return@launch
                    }
                }
                _dropInResult.postValue(dropInResult)
            }
        }
    }

    /**
     * Lets availableBalanceApplied copy the next enabled value again. Call this before a checkout
     * pass that should start from the balance default.
     */
    fun reInit() {
        availableBalanceInitialized = false
    }

    fun refreshRegisteredPaymentMethods() {
        launch {
            _registeredPaymentMethods.load { commerceRepo.getPaymentMethods() }
        }
    }

    fun updateDestination(destination: Address?) {
        _destination.postValue(destination)
    }

    fun updateDropInResult(dropInResult: DropInResult?) {
        _dropInResult.postValue(dropInResult)
    }

    /**
     * Logs the click, posts a LOADING pair with a null string, then posts the repo result. All
     * callers share the returned verifyEmailResource, so they see each other's requests.
     */
    fun verifyEmail(source: Source): LiveData<Pair<String?, Resource<Any>>> {
        analyticsLogger.clickedVerifyEmail(source)
        launch {
            _verifyEmailResource.postValue(
                null to Resource(status = Resource.Status.LOADING),
            )
            _verifyEmailResource.postValue(userRepo.verifyEmail())
        }
        return verifyEmailResource
    }

    /**
     * Wraps the callback API in a suspend call. onResult resumes with the result, and onError
     * throws the exception at the suspension point, where loadDefaultPaymentMethod catches it.
     */
    private suspend fun fetchDropInResult(
        activity: AppCompatActivity,
        clientToken: String,
    ): DropInResult? = suspendCancellableCoroutine { continuation ->
        val resultListener = object : DropInResult.DropInResultListener {
            override fun onError(exception: Exception) {
                continuation.resumeWithException(exception)
            }

            override fun onResult(result: DropInResult) {
                continuation.resume(result)
            }
        }
        // Vaulted payment methods can only be fetched with a client token. Validation failures go
        // through resultListener, so the suspended caller gets the exception.
        try {
            DropInResult.fetchDropInResult(activity, clientToken, resultListener)
        } catch (exception: InvalidArgumentException) {
            resultListener.onError(exception)
        }
    }

    companion object {
        /**
         * The result depends only on the drop-in result; the registered list does not change the
         * returned value.
         */
        private fun registeredDropInResultCombiner(
            dropInResult: DropInResult?,
            registeredPaymentMethods: Resource<List<V2PaymentMethod>>?,
        ): DropInResult? = dropInResult

        /**
         * Gives an empty string when there is no result or no nonce, so the text view is blanked
         * instead of receiving null.
         */
        private fun toPaymentMethodText(dropInResult: DropInResult?) =
            dropInResult?.paymentMethodNonce?.description ?: ""

        /**
         * Gives null when there is no result or no payment method type.
         */
        private fun toPaymentMethodDrawable(
            application: Application,
            dropInResult: DropInResult?,
        ) = dropInResult?.paymentMethodType?.let { ContextCompat.getDrawable(application, it.drawable) }

        private fun toAddressVisibility(address: Address?) =
            if (address == null) View.GONE else View.VISIBLE

        private fun toAddressPromptVisibility(address: Address?) =
            if (address == null) View.VISIBLE else View.GONE

        /**
         * postValue does not feed the value straight into switchMap. The value is delivered on the
         * main thread, and if several values are posted before delivery, only the last one
         * arrives.
         */
        private fun postItemizationParams(
            model: BaseCheckoutViewModel,
            itemizationParams: ItemizationParams?,
        ) {
            model.itemizationParams.postValue(itemizationParams)
        }

        private fun isAvailableBalanceEnabled(balance: Balance?) = balance?.enabled == true

        /**
         * Builds a new LiveData for every params value, so switchMap fetches again even for params
         * equal to the previous ones. switchMap drops the previous source, so late results for old
         * params never reach itemizations.
         */
        private fun fetchItemizations(model: BaseCheckoutViewModel, params: ItemizationParams) =
            MutableLiveData<Resource<ItemizationResponse>>().also { liveData ->
                model.launch {
                    model.loadItemizations(liveData, params)
                }
            }

        /**
         * singleOrNull gives null when there is no SUBTOTAL row, and also when there are two or
         * more. toTotal treats TOTAL the same way.
         */
        private fun toSubtotal(itemizationResource: Resource<ItemizationResponse>) =
            itemizationResource.data?.itemizations?.singleOrNull {
                it.type == Itemization.Type.SUBTOTAL
            }?.amount

        private fun toTotal(itemizationResource: Resource<ItemizationResponse>) =
            itemizationResource.data?.itemizations?.singleOrNull {
                it.type == Itemization.Type.TOTAL
            }?.amount

        private fun remainingBalanceCombiner(subtotal: BigDecimal?, balance: Balance?): BigDecimal? =
            balance?.amount?.subtract(subtotal ?: BigDecimal.ZERO)

        private fun toPaymentMethodVisibility(hasPaymentMethod: Boolean) = if (hasPaymentMethod) {
            View.VISIBLE
        } else {
            View.GONE
        }

        private fun toPaymentMethodPromptVisibility(hasPaymentMethod: Boolean) =
            if (hasPaymentMethod) {
                View.GONE
            } else {
                View.VISIBLE
            }

        /**
         * Adds up all detail amounts and compares the sum with the SUBTOTAL itemization, falling
         * back to TOTAL. For example, stored value 30 plus Braintree 20 gives 50, which matches a
         * subtotal of 50.00, since compareTo ignores scale. Itemizations are read directly, not
         * observed, so only a change in paymentDetails triggers a recheck. A null or empty set
         * gives false.
         */
        private fun checkPaymentsSumToTotal(
            model: BaseCheckoutViewModel,
            paymentDetails: Set<PaymentDetail>?,
        ) = paymentDetails?.takeIf { it.isNotEmpty() }?.let { ps ->
            ps.fold(BigDecimal.ZERO) { total, paymentDetail ->
                total.add(paymentDetail.amount)
            }.let { paymentsTotal ->
                model.itemizations.value?.data?.itemizations
                    ?.let { itemizations ->
                        itemizations.firstOrNull { it.type == Itemization.Type.SUBTOTAL }
                            ?: itemizations.firstOrNull { it.type == Itemization.Type.TOTAL }
                    }?.amount?.compareTo(paymentsTotal) == 0
            }
        } ?: false

        /**
         * A null balance is shown as zero. The amount is formatted with the currency string, put
         * into the label, and parsed as compact HTML into a Spanned.
         */
        private fun formatRemainingBalance(application: Application, remainingBalance: BigDecimal?) =
            HtmlCompat.fromHtml(
                application.getString(
                    R.string.remaining_balance_label,
                    application.getString(
                        R.string.currency,
                        remainingBalance ?: BigDecimal.ZERO,
                    ),
                ),
                HtmlCompat.FROM_HTML_MODE_COMPACT,
            )

        /**
         * Zero and negative amounts both hide the row.
         */
        private fun toRemainingBalanceVisibility(remainingBalance: BigDecimal) =
            if (remainingBalance.greaterThanZero()) View.VISIBLE else View.GONE

        /**
         * Only SUCCESS posts. A successful response without exactly one STORED_VALUE row posts
         * null, which removes the stored-value detail from paymentDetails.
         */
        private fun updateStoredValue(
            mediatorLiveData: MediatorLiveData<Itemization>,
            resource: Resource<ItemizationResponse>,
        ) {
            when (resource.status) {
                Resource.Status.ERROR -> Timber.e(resource.error, "Could not get stored value")
                Resource.Status.SUCCESS -> mediatorLiveData.postValue(
                    resource.data?.itemizations?.singleOrNull {
                        it.type == Itemization.Type.STORED_VALUE
                    },
                )
                else -> {
                }
            }
        }

        private fun updateAvailableBalance(
            mediatorLiveData: MediatorLiveData<Balance>,
            resource: Resource<ItemizationResponse>,
        ) {
            // As with stored value, zero or several AVAILABLE balances post null on success.
            when (resource.status) {
                Resource.Status.SUCCESS -> mediatorLiveData.postValue(
                    resource.data?.balances?.singleOrNull { it.type == Balance.Type.AVAILABLE },
                )
                Resource.Status.ERROR -> Timber.e(resource.error, "Could not get available balance")
                else -> {}
            }
        }

        private fun extractCommerceCredits(resource: Resource<ItemizationResponse>) =
            resource.data?.credits
    }

    /**
     * Posted through attachItemizationParams and passed to loadItemizations. Only address,
     * availableBalanceApplied, isCart and isZipPay have no default.
     */
    data class ItemizationParams(
        val address: Address?,
        val swapId: Long? = null,
        val offerAmount: BigDecimal? = null,
        val availableBalanceApplied: Boolean,
        val isCart: Boolean,
        val isZipPay: Boolean,
        val action: Action? = null,
    )
}
