package com.evtelio.android.repo

import com.evtelio.android.api.BalancesResponse
import com.evtelio.android.api.ClientTokenBody
import com.evtelio.android.api.ClientTokenResponse
import com.evtelio.android.api.Resource
import com.evtelio.android.api.V2PaymentMethodBody
import com.evtelio.android.api.WebService
import com.evtelio.android.ktx.getUuid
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
     * Every call in this repo needs the user id held in the auth token. With no token, or a token
     * without a uuid, it returns ERROR before any request is made.
     */
    suspend fun getPaymentMethods(): Resource<List<V2PaymentMethod>> = wrap {
        val token = authRepo.getAuthToken() ?: return@wrap Resource(
            status = Resource.Status.ERROR
        )
        val userId = token.getUuid() ?: return@wrap Resource(
            status = Resource.Status.ERROR
        )
        // A null from toResourceWithBody is mapped to ERROR, so callers always get a Resource
        // back.
        webService.getV2PaymentMethods(userId)
            .toResourceWithBody(retrofit)
            ?: Resource(
                status = Resource.Status.ERROR
            )
    }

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
        val userId = token.getUuid() ?: return@wrap Resource(
            status = Resource.Status.ERROR
        )
        // Form fields are renamed to the request's keys: state goes to region, zip to postal_code,
        // and country to country_code_alpha2.
        val requestBody = V2PaymentMethodBody(
            payment_method_nonce = nonce,
            address = V2PaymentMethodBody.Address(
                source_address_id = sourceAddressId,
                first_name = firstName,
                last_name = lastName,
                street_address_one = street1,
                street_address_two = street2,
                city = city,
                region = state,
                country_code_alpha2 = country,
                postal_code = zip
            )
        )
        webService.addPaymentMethod(userId, requestBody)
            .toResourceWithBody(retrofit)
            ?: Resource(
                status = Resource.Status.ERROR
            )
    }

    suspend fun getClientTokens(processor: PaymentProcessor): Resource<ClientTokenResponse.Data> =
        wrap {
            val token = authRepo.getAuthToken() ?: return@wrap Resource(
                status = Resource.Status.ERROR
            )
            val userId = token.getUuid() ?: return@wrap Resource(
                status = Resource.Status.ERROR
            )
            // The processor is passed through unchanged, while the second ClientTokenBody argument
            // is always false here.
            webService.getClientTokens(userId, ClientTokenBody(processor, false))
                .toResourceWithBody(retrofit)
                ?: Resource(
                    status = Resource.Status.ERROR
                )
        }

    suspend fun getBalances(): Resource<BalancesResponse> = wrap {
        val token = authRepo.getAuthToken() ?: return@wrap Resource(
            status = Resource.Status.ERROR
        )
        val userId = token.getUuid() ?: return@wrap Resource(
            status = Resource.Status.ERROR
        )
        webService.getBalances(userId)
            .toResourceWithBody(retrofit)
            ?: Resource(
                status = Resource.Status.ERROR
            )
    }
}
