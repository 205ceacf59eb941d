/*
 * Keeps the user's shopping cart in sync with the web service and shares it through a LiveData.
 * Every call first reads the auth token's uuid from AuthRepo. With no token or uuid it returns an
 * ERROR resource and makes no network call. Otherwise it sends one WebService request and turns
 * the response into a Resource with the shared Retrofit instance. Calls that change or fetch the
 * whole cart post their result to cartResource, while itemizations and checkout-info updates only
 * hand their result back to the caller.
 */
package com.evtelio.android.repo

import androidx.lifecycle.MutableLiveData
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.api.Resource
import com.evtelio.android.api.Resource.Status.ERROR
import com.evtelio.android.api.Resource.Status.SUCCESS
import com.evtelio.android.api.UpdateCartBody
import com.evtelio.android.api.V1CartCheckoutInfoBody
import com.evtelio.android.api.V2CartCheckoutInfoBody
import com.evtelio.android.api.WebService
import com.evtelio.android.ktx.filter
import com.evtelio.android.ktx.map
import com.evtelio.android.ktx.uuid
import com.evtelio.android.ktx.load
import com.evtelio.android.ktx.postLoading
import com.evtelio.android.ktx.toResourceWithBody
import com.evtelio.android.model.Address
import com.evtelio.android.model.Cart
import com.evtelio.android.model.CartItemization
import com.evtelio.android.model.PaymentDetail
import com.evtelio.android.model.PaymentMethod
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import timber.log.Timber

class CartRepo(
    private val webService: WebService,
    private val authRepo: AuthRepo,
    private val retrofit: Retrofit,
    application: EvteLioApplication
) : BaseRepo() {

    /**
     * Starts a cart fetch on the application scope as soon as the repo is built, so observers get
     * a first value without asking for one.
     */
    init {
        application.launch {
            getCart()
        }
    }

    /**
     * Holds every status, including loading and error, for screens that show progress or failures.
     */
    val cartResource = MutableLiveData<Resource<Cart>>()
    /**
     * Passes on only the data of SUCCESS emissions, so observers of cart never see loading or
     * error states.
     */
    val cart = cartResource.filter { it.status == SUCCESS }.map { it.data }

    suspend fun deleteCart() = cartResource.load {
        // A missing token or uuid short-circuits to Resource(status = ERROR); wrap only runs when
        // a uuid exists.
        authRepo.getAuthToken()?.uuid?.let { uuid ->
            wrap {
                webService.deleteCart(uuid).toResourceWithBody(retrofit)
            }
        } ?: Resource(status = ERROR)
    }


    suspend fun deleteCartItem(cartItemId: Long) = cartResource.load {
        authRepo.getAuthToken()?.uuid?.let { uuid ->
            wrap {
                webService.deleteCartItem(uuid, cartItemId).toResourceWithBody(retrofit)
            }
        } ?: Resource(status = ERROR)
    }

    /**
     * Posts loading and the final result to cartResource itself instead of using load, so the same
     * Resource can also be returned to the caller.
     */
    suspend fun finalizeCartCheckout(): Resource<Cart> {
        cartResource.postLoading()
        return (authRepo.getAuthToken()?.uuid?.let { uuid ->
            wrap {
                webService.finalizeCartCheckout(uuid).toResourceWithBody(retrofit)
            }
        } ?: Resource(status = ERROR)).also {
            cartResource.postValue(it)
        }
    }


    suspend fun getCart() = cartResource.load {
        authRepo.getAuthToken()?.uuid?.let { uuid ->
            wrap {
                webService.getCart(uuid).toResourceWithBody(retrofit)
            }
        } ?: Resource(status = ERROR)
    }

    /**
     * Leaves cartResource untouched; an ERROR result is logged, including the no-token case, whose
     * error may be null.
     */
    suspend fun getCartItemizations(): Resource<List<CartItemization>> {
        return (authRepo.getAuthToken()?.uuid?.let { uuid ->
            wrap {
                webService.getCartItemizations(uuid).toResourceWithBody(retrofit)
            }
        } ?: Resource(status = ERROR)).also {
            if (it.status == ERROR) {
                Timber.e(it.error, "Could not get cart itemizations")
            }
        }
    }

    suspend fun initializeCartCheckout() = cartResource.load {
        authRepo.getAuthToken()?.uuid?.let { uuid ->
            wrap {
                webService.initializeCartCheckout(uuid).toResourceWithBody(retrofit)
            }
        } ?: Resource(status = ERROR)
    }

    /**
     * Follows the same post-loading, post-result, return pattern as finalizeCartCheckout.
     */
    suspend fun updateCart(cart: UpdateCartBody.Cart): Resource<Cart> {
        cartResource.postLoading()
        return (authRepo.getAuthToken()?.uuid?.let { uuid ->
            wrap {
                webService.updateCart(uuid, UpdateCartBody(cart)).toResourceWithBody(retrofit)
            }
        } ?: Resource(status = ERROR)).also {
            cartResource.postValue(it)
        }
    }

    /**
     * Sends only the payment method id and the destination id in the V1 body, and does not post
     * the returned cart to cartResource.
     */
    suspend fun updateCartCheckoutInfo(paymentMethod: PaymentMethod, destination: Address): Resource<Cart> {
        return (authRepo.getAuthToken()?.uuid?.let { uuid ->
            wrap {
                webService.updateCartCheckoutInfo(uuid, V1CartCheckoutInfoBody(
                    V1CartCheckoutInfoBody.Cart(paymentMethod.id, destination.id)
                )).toResourceWithBody(retrofit)
            }
        } ?: Resource(status = ERROR)).also {
            if (it.status == ERROR) {
                Timber.e(it.error, "Could not update cart checkout info")
            }
        }
    }

    /**
     * Sends the whole set of payment details in the V2 body. Like the V1 overload, it only logs
     * errors and does not update cartResource.
     */
    suspend fun updateCartCheckoutInfo(paymentDetails: Set<PaymentDetail>): Resource<Cart> {
        return (authRepo.getAuthToken()?.uuid?.let { uuid ->
            wrap {
                webService.updateCartCheckoutInfo(uuid, V2CartCheckoutInfoBody(
                    V2CartCheckoutInfoBody.Cart(paymentDetails)
                )).toResourceWithBody(retrofit)
            }
        } ?: Resource(status = ERROR)).also {
            if (it.status == ERROR) {
                Timber.e(it.error, "Could not update cart checkout info")
            }
        }
    }
}
