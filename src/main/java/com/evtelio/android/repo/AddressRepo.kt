/*
 * Reads and changes the user's addresses through the web service, and wrap turns any thrown
 * exception into an error Resource. Add and update pass the Retrofit instance to the conversion
 * step. Both default lookups fetch the whole list and return the first address whose flags mark
 * it, so a SUCCESS with null data means no address carries that flag.
 */
package com.evtelio.android.repo

import com.evtelio.android.api.AddressBody
import com.evtelio.android.api.Resource
import com.evtelio.android.api.WebService
import com.evtelio.android.ktx.toResource
import com.evtelio.android.ktx.toResourceWithBody
import com.evtelio.android.model.Address
import retrofit2.HttpException
import retrofit2.Retrofit

class AddressRepo(
    private val webService: WebService,
    private val retrofit: Retrofit,
) : BaseRepo() {
    suspend fun getAddresses() = wrap {
        webService.getAddresses().toResource()
    }

    suspend fun addAddress(body: AddressBody) = wrap {
        webService.addAddress(body).toResourceWithBody(retrofit)
    }

    suspend fun updateAddress(id: Long, body: AddressBody) = wrap {
        webService.updateAddress(id, body).toResourceWithBody(retrofit)
    }

    suspend fun getDefaultShippingAddress() = wrap {
        val response = webService.getAddresses().toResource()

        if (response.status == Resource.Status.SUCCESS) {
            // A missing flags object counts as not the default.
            val addresses = response.data?.data?.firstOrNull { it.flags?.shipTo ?: false }
            Resource<Address>(addresses, Resource.Status.SUCCESS)
        } else {
            // Keeps only the error from the list response.
            Resource<Address>(status = Resource.Status.ERROR, error = response.error)
        }
    }

    suspend fun getDefaultSendingAddress() = wrap {
        // Uses the raw response rather than toResource, so a non-2xx status becomes an
        // HttpException wrapping that response.
        webService.getAddresses().let { response ->
            if (response.isSuccessful) {
                Resource<Address>(
                    response.body()?.data?.firstOrNull { it.flags?.shipFrom == true },
                    Resource.Status.SUCCESS
                )
            } else {
                Resource<Address>(status = Resource.Status.ERROR, error = HttpException(response))
            }
        }
    }
}
