/*
 * Connects a paged item list and its data source to a locker list fragment's views, with the
 * fragment as the lifecycle owner. Each list emission switches between the empty state and the
 * list, and each emitted data source has its item count observed to set the results text.
 */
package com.evtelio.android.locker

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.evtelio.android.R
import com.evtelio.android.base.itemlist.ItemDataSource
import com.evtelio.android.model.Item

internal class LockerItemListLiveDataHandler(val fragment: LockerItemListFragment) :
    (LiveData<PagedList<Item>>) -> Unit {
    override fun invoke(itemListLiveData: LiveData<PagedList<Item>>) {
        with(fragment) {
            itemListLiveData.observe(this, Observer { items -> updateItemList(fragment, items) })
            // The safe call attaches no count observer when itemLiveDataSource is null.
            viewModel.itemLiveDataSource?.observe(this, Observer { source -> observeItemCount(fragment, source) })
        }
    }

    companion object {
        fun updateItemList(fragment: LockerItemListFragment, items: PagedList<Item>?) =
            with(fragment) {
                // A null page is treated the same as a page with zero items.
                if (items.isNullOrEmpty()) {
                    binding.emptyState.visibility = View.VISIBLE
                    binding.itemList.visibility = View.GONE
                } else {
                    binding.emptyState.visibility = View.GONE
                    binding.itemList.visibility = View.VISIBLE
                    adapter?.submitList(items)
                }
                // This runs on both branches, so the pull-to-refresh spinner stops after any
                // emission.
                binding.swipeRefresh.isRefreshing = false
            }

        fun observeItemCount(fragment: LockerItemListFragment, source: ItemDataSource) =
            with(fragment) {
                source.itemCount.observe(this, Observer { count -> showResultsText(fragment, count) })
            }

        fun showResultsText(fragment: LockerItemListFragment, integer: Int?) = with(fragment) {
            // A null count becomes 0, which serves as both the plural quantity and the number
            // shown.
            binding.tvResults.text = resources.getQuantityString(
                R.plurals.search_results,
                integer ?: 0,
                integer ?: 0
            )
        }
    }
}
