/*
 * Pages saved searches of one type from the repository for androidx paging, keyed by page number.
 * Every load runs through loadData, which serves a page from two shared maps or fetches it and
 * stores it there. The maps belong to the Factory, so data sources created after an invalidation
 * reuse earlier pages until invalidateCaches clears them.
 */
package com.evtelio.android.itemdetails

import androidx.lifecycle.MutableLiveData
import com.evtelio.android.api.Resource
import com.evtelio.android.api.SavedSearchesResponse
import com.evtelio.android.model.Paging
import com.evtelio.android.model.SavedSearch
import com.evtelio.android.model.SavedSearchFrequency
import com.evtelio.android.repo.SaveSearchRepo
import java.util.concurrent.ConcurrentHashMap
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import kotlinx.coroutines.runBlocking

class SavedSearchItemDataSource(private val saveSearchRepo: SaveSearchRepo,
                                private val type: SavedSearch.Type,
                                private val cachedData: ConcurrentHashMap<Int, List<SavedSearch>>,
                                private val cachedPaging: ConcurrentHashMap<Int, Paging>)
    : PageKeyedDataSource<Int, SavedSearch>() {

    /**
     * An unknown page or page 1 gives null, which ends loading backwards; page 3 gives 2.
     */
    fun calculatePrevious(paging: Paging?): Int? {
        return if (paging?.page == null || paging.page == 1) {
            null
        } else {
            paging.page?.minus(1)
        }
    }

    /**
     * Gives null when metadata is missing, hasNextPage is false or null, or the page is unknown;
     * page 2 with hasNextPage true gives 3.
     */
    fun calculateNext(paging: Paging?): Int? {
        return if (paging == null || !(paging.hasNextPage ?: false) || paging.page == null) {
            null
        } else {
            paging.page?.plus(1)
        }
    }

    /**
     * Calls back once, with either the cached page or the fetched one; pageSize matters only for a
     * fetch.
     */
    private suspend fun loadData(page: Int, pageSize: Int, type: SavedSearch.Type, callback: (data: List<SavedSearch>, paging: Paging?) -> Unit) {
        // get data from cache
        val cachedPage = cachedData[page]
        val cachedPaging = cachedPaging[page]
        // A cached page can come back with null paging if none was stored, which ends paging in
        // that direction.
        if (cachedPage != null) {
            return callback(cachedPage, cachedPaging)
        }

        // if not in cache, call service
        val resource: Resource<SavedSearchesResponse> = saveSearchRepo.getSavedSearches(page, pageSize, type)
        // A missing body becomes an empty page that is not cached, so a later load requests it
        // again.
        val items: MutableList<SavedSearch> = resource.data?.data?.toMutableList() ?: mutableListOf()

        val paging = resource.data?.meta?.paging

        if (resource.data?.data != null) {
            cachedData[page] = items
            if (paging != null) {
                // The this prefix is needed because the local cachedPaging shadows the shared map.
                this.cachedPaging[page] = paging
            }
        }

        callback(items, paging)
    }

    fun invalidateCaches() {
        cachedData.clear()
        cachedPaging.clear()
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, SavedSearch>) {
        // runBlocking holds the calling thread until the fetch and callback finish, so onResult
        // runs before this method returns.
        runBlocking {
            loadData(params.key, params.requestedLoadSize, type) { items: List<SavedSearch>, paging: Paging? ->
                return@loadData callback.onResult(items, calculateNext(paging))
            }
        }
    }

    /**
     * The key handed back is the page before the one just loaded.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, SavedSearch>) {
        runBlocking {
            loadData(params.key, params.requestedLoadSize, type) { items: List<SavedSearch>, paging: Paging? ->
                return@loadData callback.onResult(items, calculatePrevious(paging))
            }
        }
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, SavedSearch>) {
        // Always starts at page 1, whatever the params ask for, and passes a null previous key.
        val initialPage = 1

        runBlocking {
            loadData(initialPage, params.requestedLoadSize, type) { items: List<SavedSearch>, paging: Paging? ->
                return@loadData callback.onResult(items, null, calculateNext(paging))
            }
        }
    }

    /**
     * Edits the cached objects in place, so lists already delivered that hold the same objects
     * change too. It stops at the first matching id and does nothing if the item is not cached.
     */
    fun updateItem(id: Long, name: String, frequency: SavedSearchFrequency) {
        for (key in cachedData.keys) {
            cachedData[key]?.forEach {
                if (it.id == id) {
                    it.name = name
                    it.frequency = frequency
                    return
                }
            }
        }
    }

    class Factory(private val saveSearchRepo: SaveSearchRepo,
                  private val type: SavedSearch.Type): DataSource.Factory<Int, SavedSearch>() {

        /**
         * Replaced on every create, so observers of an earlier LiveData never see later data
         * sources.
         */
        var postLiveData: MutableLiveData<SavedSearchItemDataSource>? = null
        /**
         * Shared by every data source this factory creates, which is what lets cached pages
         * outlive invalidation.
         */
        private val cachedData = ConcurrentHashMap<Int, List<SavedSearch>>()
        private val cachedPaging = ConcurrentHashMap<Int, Paging>()

        override fun create(): DataSource<Int, SavedSearch> {
            val dataSource = SavedSearchItemDataSource(saveSearchRepo, type, cachedData, cachedPaging)

            postLiveData = MutableLiveData()
            // postValue hands the data source to observers later, on the main thread.
            postLiveData!!.postValue(dataSource)

            return dataSource
        }
    }

}
