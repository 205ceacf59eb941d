/*
 * Pages swaps from SwapRepo into a paged list keyed by page number, and blocks the loading thread
 * while each suspend call runs. The Factory builds a new source on every create with the current
 * sort and records it in a LiveData, so that changeSort or invalidate can invalidate the newest
 * source and the paging library then calls create again. The initial load always asks for page 1,
 * and the keys for later loads come from the paging metadata in each response.
 */
package com.evtelio.android.swap

import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import androidx.lifecycle.MutableLiveData
import com.evtelio.android.model.Paging
import com.evtelio.android.model.swap.Swap
import com.evtelio.android.model.swap.SwapScope
import com.evtelio.android.model.swap.SwapType
import com.evtelio.android.repo.SwapRepo
import kotlinx.coroutines.runBlocking

class SwapDataSource(private val swapRepo: SwapRepo,
                     private val scope: SwapScope,
                     private val type: SwapType,
                     private val sort: SwapRepo.Sort) : PageKeyedDataSource<Int, Swap>() {
    class Factory(private val swapRepo: SwapRepo,
                  private val scope: SwapScope,
                  private val type: SwapType,
                  private var sort: SwapRepo.Sort) : DataSource.Factory<Int, Swap>() {
        private val sourceLiveData = MutableLiveData<SwapDataSource>()

        fun changeSort(sort: SwapRepo.Sort) {
            this.sort = sort
            sourceLiveData.value?.invalidate()
        }

        override fun create(): DataSource<Int, Swap> {
            val source = SwapDataSource(swapRepo, scope, type, sort)
            // postValue is used because create may run off the main thread, and the value is set
            // later on the main thread.
            sourceLiveData.postValue(source)
            return source
        }

        fun invalidate() = sourceLiveData.value?.invalidate()
    }

    /**
     * For example, page 3 with hasNextPage true gives 4, while false or null gives null and stops
     * forward loading.
     */
    private fun calculateNext(paging: Paging): Int? = if (paging.hasNextPage == true) paging.page?.plus(1) else null

    /**
     * Page 1 gives null, so no key points before the first page, and page 3 gives 2.
     */
    private fun calculatePrevious(paging: Paging): Int? = if (paging.page == 1) null else paging.page?.minus(1)

    private fun loadPage(params: LoadParams<Int>,
                         callback: LoadCallback<Int, Swap>,
                         adjacentProducer: (Paging) -> Int?) {
        runBlocking {
            val response = swapRepo.getSwaps(scope, type, sort, params.requestedLoadSize, params.key)
            response.data?.let {
                callback.onResult(ArrayList(it.data), adjacentProducer(it.meta.paging))
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Swap>) {
        loadPage(params, callback, this::calculateNext)
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Swap>) {
        loadPage(params, callback, this::calculatePrevious)
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Swap>) {
        runBlocking {
            val response = swapRepo.getSwaps(scope, type, sort, params.requestedLoadSize, 1)

            // With no data, an empty list and null keys in both directions end paging.
            response.data?.let {
                callback.onResult(ArrayList(it.data),
                        calculatePrevious(it.meta.paging),
                        calculateNext(it.meta.paging))
            } ?: callback.onResult(emptyList<Swap>(), null, null)
        }
    }
}
