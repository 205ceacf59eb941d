/*
 * Fetches facet items for one saved search, caches them and their total count in the adapter keyed
 * by that search, then updates the holder only when it still shows that search.
 */
package com.evtelio.android.favorites

import android.view.View
import com.evtelio.android.api.Resource
import com.evtelio.android.model.SavedSearch

suspend fun loadFacets(
    adapter: SavedSearchesAdapter,
    holder: SavedSearchesAdapter.ViewHolder,
    search: SavedSearch
) {
    val resource =
        adapter.viewModel.facetRepo.getFacetItems(search.query, true, 6, 1)
    if (resource.status == Resource.Status.SUCCESS) {
        adapter.items[search] = resource.data?.data ?: listOf()
        adapter.countResults[search] = resource.data?.meta?.paging?.totalCount ?: 0
        // The holder may be rebound to another search while the fetch is suspended, so ids are
        // compared first.
        if (holder.id == search.id) {
            holder.setupInnerItems(search)
        }
    } else if (holder.id == search.id) {
        holder.flProgressBar.visibility = View.GONE
        holder.llNonEmptyList.visibility = View.GONE
        holder.llEmptyList.visibility = View.VISIBLE
    }
}
