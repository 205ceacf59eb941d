/*
 * Fetches one lander by numeric id, or a list of landers by slug, from the web service, and turns
 * each response into a Resource inside the inherited wrap block.
 */
package com.evtelio.android.repo

import com.evtelio.android.api.Resource
import com.evtelio.android.api.WebService
import com.evtelio.android.ktx.toResourceWithBody
import com.evtelio.android.model.Lander
import retrofit2.Retrofit

class LanderRepo(
    private val webService: WebService,
    private val retrofit: Retrofit,
) : BaseRepo() {

    suspend fun getLander(landerId: Long): Resource<Lander> = wrap {
        // The Retrofit instance is passed to toResourceWithBody together with the response.
        webService.getLander(landerId).toResourceWithBody(retrofit)
    }

    suspend fun getLanders(slug: String): Resource<List<Lander>> = wrap {
        webService.getLanders(slug).toResourceWithBody(retrofit)
    }

}
