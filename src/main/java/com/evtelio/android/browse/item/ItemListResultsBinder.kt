/*
 * Binds a paged item LiveData to the item list fragment's views, reacting to each emitted list.
 * Each emission resets the header views, hides the keyboard and switches between the empty state
 * and the list. It then submits the list, restores any saved scroll position, stops the refresh
 * spinner and requests meta from the view model.
 */
package com.evtelio.android.browse.item

import android.view.View
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.evtelio.android.R
import com.evtelio.android.ktx.hideKeyboard
import com.evtelio.android.model.Item
import kotlin.jvm.internal.Lambda

internal class ItemListResultsBinder(private val fragment: ItemListFragment) :
    Lambda<Unit>(1),
    (LiveData<PagedList<Item>>) -> Unit {

    override fun invoke(itemListLiveData: LiveData<PagedList<Item>>) {
        // Uses viewLifecycleOwner, so this must be invoked while the fragment's view exists, and
        // the observer is removed when that view is destroyed.
        itemListLiveData.observe(fragment.viewLifecycleOwner) { itemList ->
            fragment.binding.resultsCount.visibility = View.INVISIBLE
            fragment.binding.filter.text = fragment.getString(R.string.filter)
            fragment.binding.title.text = ""
            fragment.binding.subtitle.visibility = View.GONE
            fragment.hideKeyboard(fragment.binding.searchView)
            fragment.binding.itemList.requestFocus()
            // When the list is null or empty, the adapter is not given it, so the adapter keeps
            // its previous contents behind the empty state.
            if (itemList.isNullOrEmpty()) {
                fragment.binding.emptyState.visibility = View.VISIBLE
                fragment.binding.itemList.visibility = View.GONE
            } else {
                fragment.binding.emptyState.visibility = View.GONE
                fragment.binding.itemList.visibility = View.VISIBLE
                // The callback runs after the adapter has applied the new list, so itemCount
                // reflects that list.
                fragment.adapter?.submitList(itemList) {
                    // Restore the saved scroll position once the list has been applied
                    if (fragment.viewModel.scrollPosition > -1) {
                        val itemCount = fragment.adapter?.itemCount
                        // For example, a saved position of 40 with only 20 items loaded skips the
                        // scroll and keeps 40, so a later, larger emission can still restore it.
                        if (itemCount != null && fragment.viewModel.scrollPosition < itemCount) {
                            fragment.binding.itemList.layoutManager
                                ?.scrollToPosition(fragment.viewModel.scrollPosition)
                            // Resetting to -1 stops later emissions from jumping back to the same
                            // position.
                            fragment.viewModel.scrollPosition = -1
                        }
                    }
                }
            }
            fragment.binding.swipeRefresh.isRefreshing = false
            // Meta is requested after every emission, including empty ones.
            fragment.viewModel.getMeta()
        }
    }
}
