/*
 * Exposes the saved-search endpoints of WebService as suspend functions that return Resource
 * values. Every call except getSavedSearch first reads the uuid from AuthRepo's token and sends it
 * as the user id. If the token or its uuid is null, the call returns a Resource with ERROR status
 * and sends no request. Each request runs inside BaseRepo's wrap. Delete, save and update convert
 * responses with toResourceWithBody, given the Retrofit instance, while reads use toResource.
 */
package com.evtelio.android.repo

import com.evtelio.android.api.Resource
import com.evtelio.android.api.SaveSearchBody
import com.evtelio.android.api.SavedSearchesResponse
import com.evtelio.android.api.UpdateSavedSearchBody
import com.evtelio.android.api.WebService
import com.evtelio.android.ktx.uuid
import com.evtelio.android.ktx.toResource
import com.evtelio.android.ktx.toResourceWithBody
import com.evtelio.android.model.Query
import com.evtelio.android.model.SavedSearch
import com.evtelio.android.model.SavedSearchFrequency
import com.evtelio.android.model.SavedSearchResponse
import retrofit2.Retrofit

class SaveSearchRepo(
    private val webService: WebService,
    private val authRepo: AuthRepo,
    private val retrofit: Retrofit
) : BaseRepo() {

    /**
     * A missing token short-circuits to ERROR before wrap runs, so nothing is deleted.
     */
    suspend fun deleteSavedSearch(id: Long): Resource<SavedSearch> {
        return authRepo.getAuthToken()?.uuid
            ?.let { uuid -> wrap { webService.deleteSavedSearch(uuid, id).toResourceWithBody(retrofit) } }
            ?: Resource(status = Resource.Status.ERROR)
    }

    /**
     * This call sends only the id and never reads the auth token, so it runs even when no user is
     * signed in.
     */
    suspend fun getSavedSearch(id: Long): Resource<SavedSearchResponse> = wrap {
        webService.getSavedSearch(id).toResource()
    }

    suspend fun getSavedSearches(
        page: Int,
        pageSize: Int,
        type: SavedSearch.Type
    ): Resource<SavedSearchesResponse> {
        // The type is sent as its value field, with page and pageSize passed through unchanged.
        return authRepo.getAuthToken()?.uuid
            ?.let { uuid -> wrap { webService.getSavedSearches(uuid, type.value, page, pageSize).toResource() } }
            ?: Resource(status = Resource.Status.ERROR)
    }

    suspend fun saveSearch(
        query: Query,
        savedSearchFrequency: SavedSearchFrequency,
        initialResultsCount: Int
    ): Resource<SavedSearch> {
        return authRepo.getAuthToken()?.uuid
            ?.let { uuid ->
                wrap {
                    // The query, frequency and initial result count are nested in SaveSearchBody
                    // in that positional order.
                    webService.saveSearch(
                        userId = uuid, body = SaveSearchBody(
                            SaveSearchBody.SaveSearch(
                                query, savedSearchFrequency, initialResultsCount
                            )
                        )
                    ).toResourceWithBody(retrofit)
                }
            } ?: Resource(status = Resource.Status.ERROR)

    }

    suspend fun updateSavedSearch(
        id: Long,
        name: String,
        savedSearchFrequency: SavedSearchFrequency
    ): Resource<SavedSearch> {
        return authRepo.getAuthToken()?.uuid
            ?.let { uuid ->
                wrap {
                    // Only the name and frequency are sent; the id selects which saved search
                    // under the user's uuid changes.
                    webService.updateSavedSearch(
                        uuid,
                        id,
                        UpdateSavedSearchBody(
                            UpdateSavedSearchBody.SaveSearch(name, savedSearchFrequency)
                        )
                    ).toResourceWithBody(retrofit)
                }
            } ?: Resource(status = Resource.Status.ERROR)
    }
}
