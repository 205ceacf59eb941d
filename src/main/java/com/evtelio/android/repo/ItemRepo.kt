/*
 * Turns item-related WebService calls into Resource results, running each call inside BaseRepo's
 * wrap. Fetching favorites first reads a uuid from AuthRepo's auth token and passes it to the
 * request. Item details take two requests: the details call, then a facet-items meta call whose
 * first entry supplies shipping and auction fields. Remove, report and take-down each wrap a
 * reason and message in a body before sending it.
 */
package com.evtelio.android.repo

import com.evtelio.android.api.BodyResponse
import com.evtelio.android.api.FavoriteResponse
import com.evtelio.android.api.GetFavoriteItemsResponse
import com.evtelio.android.api.RemoveItemBody
import com.evtelio.android.api.ReportItemBody
import com.evtelio.android.api.Resource
import com.evtelio.android.api.TakeDownItemBody
import com.evtelio.android.api.WebService
import com.evtelio.android.ktx.uuid
import com.evtelio.android.ktx.toResource
import com.evtelio.android.ktx.toResourceWithBody
import com.evtelio.android.model.Item
import com.evtelio.android.model.ItemDetails
import com.evtelio.android.model.Scope
import com.evtelio.android.model.ShippingDetails

class ItemRepo constructor(
    val webService: WebService,
    private val authRepo: AuthRepo
) : BaseRepo() {

    suspend fun addFavorite(id: Long) = wrap {
        webService.addFavorite(id).toResource()
    }

    suspend fun getFavoriteItems(
        scope: Scope,
        page: Int,
        pageSize: Int
    ): Resource<GetFavoriteItemsResponse> {
        // With no auth token or uuid, an ERROR Resource is returned and no request is made.
        val uuid =
            authRepo.getAuthToken()?.uuid ?: return Resource(status = Resource.Status.ERROR)
        // If wrap yields null, the caller still gets an ERROR Resource, so this method never
        // returns null.
        return wrap {
            webService.getFavorites(uuid, scope.value, page, pageSize).toResource()
        } ?: Resource(status = Resource.Status.ERROR)
    }

    suspend fun getItemDetails(itemId: Long) = wrap {
        val itemDetailsResponse = webService.getItemDetails(itemId).toResourceWithBody()
        // The facet lookup runs only after a successful details call; otherwise the details
        // response is returned untouched.
        if (itemDetailsResponse.status == Resource.Status.SUCCESS) {
            // For itemId 42 the query ends in include_ids=42, asking for meta on that one item.
            val url = "v2/facet_items/meta?platform=android&include_ids=$itemId"
            val searchResponse = webService.getAdditionalInfoForFacetItems(url).toResource()
            val itemDetails = itemDetailsResponse.data
            // First matching facet item, if the response holds any
            val facetItem: Item? = if (searchResponse.data?.data?.isEmpty() == true) {
                null
            } else {
                searchResponse.data?.data?.get(0)
            }
            // With no facet item, shippingLabel and auctionExpiresAt become null and auction
            // becomes false.
            itemDetails?.shippingLabel = facetItem?.shippingLabel
            itemDetails?.auction = facetItem?.auction ?: false
            itemDetails?.auctionExpiresAt = facetItem?.auctionEndedAt
        }

        // This is the details response itself, whose data was changed in place above.
        itemDetailsResponse
    }

    suspend fun getShippingDetails(itemId: Long, shipToAddressId: Long) = wrap {
        webService.getShippingDetails(itemId, shipToAddressId).toResourceWithBody()
    }

    suspend fun removeFavorite(id: Long) = wrap {
        webService.removeFavorite(id).toResource()
    }

    /**
     * This method and the report and take-down methods share one shape and differ only in body
     * type and endpoint.
     */
    suspend fun removeItem(itemId: Long, reason: String, message: String) = wrap {
        val body = RemoveItemBody(reason, message)
        webService.removeItem(itemId, body).toResourceWithBody()
    }

    suspend fun reportItem(itemId: Long, reason: String, message: String) = wrap {
        val body = ReportItemBody(reason, message)
        webService.reportItem(itemId, body).toResourceWithBody()
    }

    suspend fun takeDownItem(itemId: Long, reason: String, message: String) = wrap {
        val body = TakeDownItemBody(reason, message)
        webService.takeDownItem(itemId, body).toResourceWithBody()
    }
}
