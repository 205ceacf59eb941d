/*
 * Fetches app-wide configuration from the web service: the main config, emblem settings, sort
 * types and suggested searches. Each method runs one web-service call inside the inherited wrap
 * and converts its response to a Resource. Only getConfig passes the Retrofit instance, through
 * toResourceWithBody.
 */
package com.evtelio.android.repo

import com.evtelio.android.api.ListResponse
import com.evtelio.android.api.Resource
import com.evtelio.android.api.SortTypesResponse
import com.evtelio.android.api.WebService
import com.evtelio.android.ktx.toResource
import com.evtelio.android.ktx.toResourceWithBody
import com.evtelio.android.model.Config
import com.evtelio.android.model.EmblemConfig
import com.evtelio.android.model.LockerType
import com.evtelio.android.model.SuggestedSearch
import retrofit2.Retrofit

class ConfigRepo(
    private val webService: WebService,
    private val retrofit: Retrofit
) : BaseRepo() {

    suspend fun getConfig(): Resource<Config> {
        return wrap {
            webService.getConfig().toResourceWithBody(retrofit)
        }
    }

    suspend fun getEmblemConfig(): Resource<ListResponse<EmblemConfig>> {
        return wrap {
            webService.getEmblemConfig().toResource()
        }
    }

    suspend fun getSortTypeConfig(
        lockerType: LockerType? = null
    ): Resource<SortTypesResponse> {
        return wrap {
            // A null lockerType sends a null context, so sort types are requested without a locker
            // context.
            webService.getSortTypes(
                context = lockerType?.type
            ).toResource()
        }
    }

    suspend fun getSuggestedSearches(): Resource<ListResponse<SuggestedSearch>> {
        return wrap {
            webService.getSuggestedSearches().toResource()
        }
    }

}
