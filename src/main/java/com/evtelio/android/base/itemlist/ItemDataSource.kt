package com.evtelio.android.base.itemlist

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.evtelio.android.model.Item
import com.evtelio.android.model.LockerType
import com.evtelio.android.model.Paging
import com.evtelio.android.model.Query
import com.evtelio.android.repo.FacetRepo
import kotlinx.coroutines.runBlocking

/**
 * Items of a facet query, paged by the server's 1-based page numbers. Every page of one source is
 * asked for with the size of its first page, so the server's pages line up.
 */
class ItemDataSource(
    private val facetRepo: FacetRepo,
    private val source: String?,
    private val lockerType: LockerType?,
    private val query: Query?
) : PageKeyedDataSource<Int, Item>() {

    /** Total number of results of the query, posted with the first page. */
    val itemCount = MutableLiveData<Int?>()

    private var pageSize = 0

    class Factory(
        private val facetRepo: FacetRepo,
        private val source: String? = null,
        private val lockerType: LockerType? = null,
        private var query: Query?
    ) : DataSource.Factory<Int, Item>() {
        /** The current source; posted because create() runs off the main thread. */
        val itemLiveDS = MutableLiveData<ItemDataSource>()

        override fun create(): DataSource<Int, Item> {
            val dataSource = ItemDataSource(facetRepo, source, lockerType, query)
            itemLiveDS.postValue(dataSource)
            return dataSource
        }

        fun invalidate() = itemLiveDS.value?.invalidate()

        /** The next source is built with the new query. */
        fun updateQuery(query: Query) {
            this.query = query
            invalidate()
        }
    }

    private fun loadPage(page: Int, onLoaded: (List<Item>, Paging?) -> Unit) = runBlocking {
        val response = facetRepo.getFacetItems(query, true, pageSize, page, source, lockerType)
        // A failed request gives an empty page, so the list still arrives and the spinner stops.
        onLoaded(response.data?.data ?: emptyList(), response.data?.meta?.paging)
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Item>) {
        pageSize = params.requestedLoadSize
        loadPage(1) { items, paging ->
            itemCount.postValue(paging?.totalCount)
            callback.onResult(items, null, calculateNext(paging))
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Item>) {
        loadPage(params.key) { items, paging -> callback.onResult(items, calculateNext(paging)) }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Item>) {
        loadPage(params.key) { items, paging ->
            callback.onResult(items, paging?.page?.takeIf { it > 1 }?.minus(1))
        }
    }

    private fun calculateNext(paging: Paging?): Int? =
        if (paging?.hasNextPage == true) paging.page?.plus(1) else null
}
