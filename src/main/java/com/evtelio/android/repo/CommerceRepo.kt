/*
 * Reads and changes a user's payment data through the web service: stored payment methods, adding
 * a new method, processor client tokens and balances. Every call first gets the auth token from
 * AuthRepo and then its uuid, which is passed to the web service as the user id. A missing token,
 * a token without a uuid, or a null result from toResourceWithBody each end in an ERROR Resource.
 */
package com.evtelio.android.repo

import com.evtelio.android.api.BalancesResponse
import com.evtelio.android.api.ClientTokenBody
import com.evtelio.android.api.ClientTokenResponse
import com.evtelio.android.api.Resource
import com.evtelio.android.api.V2PaymentMethodBody
import com.evtelio.android.api.WebService
import com.evtelio.android.ktx.uuid
import com.evtelio.android.ktx.toResourceWithBody
import com.evtelio.android.model.PaymentProcessor
import com.evtelio.android.model.V2PaymentMethod
import retrofit2.Retrofit

class CommerceRepo(
    private val webService: WebService,
    private val authRepo: AuthRepo,
    private val retrofit: Retrofit
) : BaseRepo() {

    /**
     * Returns early with ERROR, before any network call, when no auth token is stored or the token
     * has no uuid.
     */
    suspend fun getPaymentMethods(): Resource<List<V2PaymentMethod>> = wrap {
        val token = authRepo.getAuthToken() ?: return@wrap Resource(
            status = Resource.Status.ERROR
        )
        val userId = token.uuid ?: return@wrap Resource(
            status = Resource.Status.ERROR
        )
        // The elvis turns a null result from toResourceWithBody into ERROR, so callers never
        // receive null from this method.
        webService.getV2PaymentMethods(userId)
            .toResourceWithBody(retrofit)
            ?: Resource(
                status = Resource.Status.ERROR
            )
    }

    /**
     * Sends a payment nonce together with a billing address. Each argument is copied unchanged
     * into V2PaymentMethodBody.Address, including street2 and sourceAddressId.
     */
    suspend fun addPaymentMethod(
        nonce: String,
        firstName: String,
        lastName: String,
        street1: String,
        street2: String,
        city: String,
        state: String,
        zip: String,
        country: String,
        sourceAddressId: String
    ): Resource<Any> = wrap {
        val token = authRepo.getAuthToken() ?: return@wrap Resource(
            status = Resource.Status.ERROR
        )
        val userId = token.uuid ?: return@wrap Resource(
            status = Resource.Status.ERROR
        )
        val requestBody = V2PaymentMethodBody(
            nonce = nonce,
            billingAddress = V2PaymentMethodBody.Address(
                sourceAddressId = sourceAddressId,
                firstName = firstName,
                lastName = lastName,
                street1 = street1,
                street2 = street2,
                city = city,
                state = state,
                country = country,
                zip = zip
            )
        )
        webService.addPaymentMethod(userId, requestBody)
            .toResourceWithBody(retrofit)
            ?: Resource(
                status = Resource.Status.ERROR
            )
    }

    /**
     * Every client token request sends false as the second ClientTokenBody value, so only the
     * processor differs between calls; the result type allows the data to be null.
     */
    suspend fun getClientTokens(processor: PaymentProcessor): Resource<ClientTokenResponse.Data?> =
        wrap {
            val token = authRepo.getAuthToken() ?: return@wrap Resource(
                status = Resource.Status.ERROR
            )
            val userId = token.uuid ?: return@wrap Resource(
                status = Resource.Status.ERROR
            )
            webService.getClientTokens(userId, ClientTokenBody(processor, false))
                .toResourceWithBody(retrofit)
                ?: Resource(
                    status = Resource.Status.ERROR
                )
        }

    /**
     * Runs the same token and uuid checks as the other calls, then requests balances by user id
     * alone, with no other parameters.
     */
    suspend fun getBalances(): Resource<BalancesResponse> = wrap {
        val token = authRepo.getAuthToken() ?: return@wrap Resource(
            status = Resource.Status.ERROR
        )
        val userId = token.uuid ?: return@wrap Resource(
            status = Resource.Status.ERROR
        )
        webService.getBalances(userId)
            .toResourceWithBody(retrofit)
            ?: Resource(
                status = Resource.Status.ERROR
            )
    }
}
