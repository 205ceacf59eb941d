/*
 * Loads country and region lists from the web service as list responses inside a Resource, through
 * the inherited wrap block.
 */
package com.evtelio.android.repo

import com.evtelio.android.api.ListResponse
import com.evtelio.android.api.Resource
import com.evtelio.android.api.WebService
import com.evtelio.android.ktx.toResource
import com.evtelio.android.model.Region
import java.util.Locale

class RegionRepo(
    private val webService: WebService,
) : BaseRepo() {

    suspend fun getCountries(): Resource<ListResponse<Region>> = wrap {
        webService.getCountries().toResource()
    }

    suspend fun getRegions(regionId: String?): Resource<ListResponse<Region>> = wrap {
        // A null regionId falls back to the default locale's country code, for example "US" for
        // en_US.
        webService.getRegions(regionId ?: Locale.getDefault().country).toResource()
    }

}
