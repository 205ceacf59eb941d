/*
 * Builds the checkout state for the cart screen on top of BaseCheckoutViewModel, using a CartRepo
 * injected from the application component. Changes to the payment details push updated checkout
 * info into one shared LiveData. Destination, balance and cart changes drive the itemization
 * parameters. The class combines cart, itemizations, that update result and payment state into
 * flags for the purchase button. Its three init blocks and the property initializers run top to
 * bottom, so the code that reads cartRepo relies on the first init block having injected it.
 */
package com.evtelio.android.cart

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewmodel.CreationExtras
import com.evtelio.android.R
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.analytics.Source
import com.evtelio.android.api.Resource
import com.evtelio.android.checkout.BaseCheckoutViewModel
import com.evtelio.android.ktx.LiveDataEx
import com.evtelio.android.ktx.filter
import com.evtelio.android.ktx.load
import com.evtelio.android.model.Address
import com.evtelio.android.model.Cart
import com.evtelio.android.model.CartItemization
import com.evtelio.android.payment.PaymentMethodViewModel
import com.evtelio.android.repo.CartRepo
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch

class CartCheckoutViewModel(
    application: Application,
    paymentMethodViewModel: PaymentMethodViewModel,
    val source: Source
) : BaseCheckoutViewModel(application, paymentMethodViewModel, false, false) {

    @Inject
    lateinit var cartRepo: CartRepo

    /**
     * Shared sink for both update pipelines below; each switchMap hands back this same instance,
     * so observers see whichever update finished last.
     */
    internal val _updateCartCheckoutInfoResource = MutableLiveData<Resource<Cart>>()
    /**
     * switchMap only runs its block while the result is active, so this pair-driven update fires
     * only once something observes it.
     */
    private val updateV1CartCheckoutInfoResource: LiveData<Resource<Cart>> = LiveDataEx.combineLatest(paymentMethod, destination) { method, dest ->
        Pair(method, dest)
    }.switchMap {
        launch {
            updateV1CartCheckoutInfoFromPair(it)
        }
        _updateCartCheckoutInfoResource
    }

    private val updateV2CartCheckoutInfoResource: LiveData<Resource<Cart>> =
        paymentDetails.switchMap {
            if (it != null) {
                launch {
                    updateV2CartCheckoutInfo(it)
                }
            }
            _updateCartCheckoutInfoResource
        }

    val updateCartCheckoutInfoResource = updateV2CartCheckoutInfoResource
    private val _cartFinalizeResource = MutableLiveData<Resource<Cart>>()
    val cartFinalizeResource: LiveData<Resource<Cart>> = _cartFinalizeResource

    /**
     * Falls back to an empty string while no destination is set, so bound views never receive
     * null.
     */
    val fullName = destination.map {
        it?.run {
            application.getString(R.string.full_name, firstName, lastName)
        } ?: ""
    }

    val address = destination.map {
        it?.run {
            application.getString(R.string.single_line_address, street1, city, state, zip)
        } ?: ""
    }

    private val _cartItemizations = MutableLiveData<Resource<List<CartItemization>>>()
    val cartItemizations: LiveData<Resource<List<CartItemization>>> = _cartItemizations

    init {
        (application as EvteLioApplication).applicationComponent.inject(this)
        attachItemizationParams(
            LiveDataEx.combineLatest(
                destination,
                availableBalanceApplied,
                cartRepo.cart
            ) { address, applied, cart ->
                ItemizationParams(address, null, null, applied ?: false, true, false)
            }
        )

        refreshCart()
    }

    fun finalizeCartCheckout() {
        launch {
            _cartFinalizeResource.load {
                cartRepo.finalizeCartCheckout()
            }
        }
    }

    fun makeZipPayment(
        orderId: String,
        merchantId: String,
        merchantReference: String,
        amount: BigDecimal,
        currency: String,
        isTest: Boolean,
        isSecure: Boolean,
        customerEmail: String,
        customerPhone: String,
        customerFirstName: String,
        customerLastName: String,
        onStart: () -> Unit,
        onFinish: () -> Unit,
    ) {
        launch {
            runZipPayment(
                onStart,
                orderId,
                merchantId,
                merchantReference,
                amount,
                currency,
                isTest,
                isSecure,
                customerEmail,
                customerPhone,
                customerFirstName,
                customerLastName,
                onFinish
            )
        }
    }

    fun refreshCart() {
        reInit()

        // The fetched cart is not returned here; callers observe it through cart and cartResource.
        launch {
            cartRepo.getCart()
        }
    }

    private fun loadCartItemizations() {
        launch {
            _cartItemizations.load {
                cartRepo.getCartItemizations()
            }
        }
    }

    class Factory(
        private val application: Application,
        private val paymentMethodViewModel: PaymentMethodViewModel,
        private val source: Source
    ) : ViewModelProvider.AndroidViewModelFactory(application) {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            return CartCheckoutViewModel(application, paymentMethodViewModel, source) as T
        }
    }

    /**
     * Declared after the first init block, so cartRepo is already injected.
     */
    val cartResource = cartRepo.cartResource

    val cart = cartRepo.cart

    val visitedCheckoutParams = LiveDataEx.combineLatest(
        destination, registeredDropInResult, cart, availableBalance, itemizations.filter {
            it.status == Resource.Status.SUCCESS
        }
    ) { ship, zip, cart, balance, itemizations ->
        CartCheckoutFragment.VisitedCheckoutParams(
            ship != null, zip != null, cart, balance?.amount, itemizations?.data?.itemizations
        )
    }

    val completePurchaseEnabled = LiveDataEx.combineLatest(cart, itemizations, updateCartCheckoutInfoResource, hasPaymentMethod) { cart, itemizations, updateFetch, hasPaymentMethod ->
        if (cart != null && itemizations?.status != Resource.Status.LOADING && updateFetch?.status != Resource.Status.LOADING && hasPaymentMethod == true) {
            updateFetch?.data?.shipToAddress != null
        } else {
            false
        }
    }

    init {
        // Runs after the first init block has already started the cart fetch; each launch is its
        // own coroutine, so completion order is not fixed.
        launch {
            cartRepo.initializeCartCheckout()
        }
    }

    /**
     * A MediatorLiveData only follows its source while observed, and it holds no value until a
     * finalize result arrives.
     */
    val completePurchaseLoading: LiveData<Boolean> = MediatorLiveData<Boolean>().also {
        it.addSource(cartFinalizeResource) { res ->
            it.postValue(res.status == Resource.Status.LOADING)
        }
    }

    init {
        loadCartItemizations()
    }
}
