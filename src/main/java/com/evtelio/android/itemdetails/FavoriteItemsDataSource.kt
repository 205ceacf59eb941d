/*
 * Loads a scope's favorite items page by page for the Paging library, keyed by page numbers that
 * start at 1. Each load calls the repo synchronously inside runBlocking, turns a missing response
 * into an empty list and derives the neighbouring key from the response's paging metadata. The
 * Factory builds a new source on each create call and posts it to postLiveData, through which
 * observers can reach the current source's countItems.
 */
package com.evtelio.android.itemdetails

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.evtelio.android.api.GetFavoriteItemsResponse
import com.evtelio.android.model.Item
import com.evtelio.android.model.Paging
import com.evtelio.android.model.Scope
import com.evtelio.android.repo.ItemRepo
import kotlinx.coroutines.runBlocking

class FavoriteItemsDataSource(
    private val scope: Scope,
    private val itemRepo: ItemRepo
) : PageKeyedDataSource<Int, Item>() {

    /**
     * Total count from the first page's paging metadata, or 0 when it is missing; only loadInitial
     * sets it.
     */
    val countItems = MutableLiveData<Int>()

    class Factory(
        private val scope: Scope,
        private val itemRepo: ItemRepo
    ) : DataSource.Factory<Int, Item>() {
        val postLiveData = MutableLiveData<FavoriteItemsDataSource>()
        override fun create(): DataSource<Int, Item> {
            val dataSource =
                FavoriteItemsDataSource(
                    scope,
                    itemRepo
                )
            // postValue delivers asynchronously, so observers see the new source shortly after
            // create returns.
            postLiveData.postValue(dataSource)
            return dataSource
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Item>
    ) {
        runBlocking {
            // Always starts at page 1, whatever initial key params may carry.
            val resource = itemRepo.getFavoriteItems(scope, 1, params.requestedLoadSize)
            val justItems = resource.data as GetFavoriteItemsResponse?
            val paging = justItems?.meta?.paging
            countItems.postValue(paging?.totalCount ?: 0)
            val items = justItems?.data?.toMutableList() ?: mutableListOf()
            // The previous key is null because nothing comes before page 1.
            callback.onResult(
                items,
                null,
                calculateNext(paging)
            )
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, Item>
    ) {
        runBlocking {
            // params.key is the page number that calculateNext produced on the preceding load.
            val resource = itemRepo.getFavoriteItems(scope, params.key, params.requestedLoadSize)
            val justItems = resource.data as GetFavoriteItemsResponse?
            val items = justItems?.data?.toMutableList() ?: mutableListOf()
            val paging = justItems?.meta?.paging
            callback.onResult(
                items,
                calculateNext(paging)
            )
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, Item>
    ) {
        runBlocking {
            val resource = itemRepo.getFavoriteItems(scope, params.key, params.requestedLoadSize)
            val justItems = resource.data as GetFavoriteItemsResponse?
            val items = justItems?.data?.toMutableList() ?: mutableListOf()
            val paging = justItems?.meta?.paging
            callback.onResult(
                items,
                calculatePrevious(paging)
            )
        }
    }

    /**
     * Page before the current one: null when paging or its page is missing or the page is 1; page
     * 3 gives 2.
     */
    private fun calculatePrevious(paging: Paging?): Int? {
        return with(paging) {
            if (this == null) null
            else {
                with(page) {
                    if (this == 1) null
                    else this?.let { it - 1 }
                }
            }
        }
    }

    /**
     * A next page only when hasNextPage is true: page 2 with hasNextPage true gives 3, while
     * false, a null flag or a null page gives null, which ends loading.
     */
    private fun calculateNext(paging: Paging?): Int? {
        return with(paging) {
            if (this == null) null
            else this?.hasNextPage?.let {
                if (it) with(page) {
                    this?.plus(1)
                } else null
            }
        }
    }
}
