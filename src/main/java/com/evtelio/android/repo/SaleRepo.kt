/*
 * Fetches sales through the web service and, on success, keeps only those whose start and end
 * times include the present moment; any other status passes through unchanged.
 */
package com.evtelio.android.repo

import com.evtelio.android.api.Resource
import com.evtelio.android.api.WebService
import com.evtelio.android.ktx.toResourceWithBody
import com.evtelio.android.model.Sale
import org.threeten.bp.OffsetDateTime

class SaleRepo(private val webService: WebService) : BaseRepo() {

    suspend fun getCurrentSales() : Resource<List<Sale>> {
         return wrap {
            val response = webService.getSales().toResourceWithBody()
            when(response.status){
                Resource.Status.SUCCESS -> {
                    if(response.data != null){
                        // keep only the sales running at this moment
                        val current = OffsetDateTime.now()
                        // Both bounds are inclusive, so a sale ending at exactly the current
                        // instant is still kept.
                        val saleList = response.data.filter { current >= it.startedAt && current <= it.endedAt }
                        Resource(data = saleList, status = Resource.Status.SUCCESS)
                    }else{
                        // A success with no body stays a success, just without data.
                        Resource(status = Resource.Status.SUCCESS)
                    }
                }
                else -> response
            }
        }
    }
}
