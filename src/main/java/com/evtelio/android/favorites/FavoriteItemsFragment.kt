/*
 * Shows the user's favorite items as a paged list that can be filtered by scope, refreshed by
 * swiping, and toggled item by item. For the current scope, the fragment asks its nested ViewModel
 * for a new paged LiveData and a fresh adapter. It then observes that list, the current data
 * source for the result count, and the emblem configs from the database, and it removes the
 * earlier observers each time the scope changes. The scope is kept in the saved-state bundle and
 * in the ViewModel, and the result count lives in the ViewModel so that favorite toggles can
 * adjust it before the repo call finishes.
 */
package com.evtelio.android.favorites

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.paging.LivePagedListBuilder
import androidx.recyclerview.widget.DividerItemDecoration
import com.evtelio.android.R
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.databinding.FragmentFavoriteItemsBinding
import com.evtelio.android.db.EvteLioDatabase
import com.evtelio.android.itemdetails.FavoriteItemsDataSource
import com.evtelio.android.model.EmblemConfig
import com.evtelio.android.model.Item
import com.evtelio.android.model.Scope
import com.evtelio.android.repo.ItemRepo
import com.evtelio.android.view.GridListDividerItemDecoration
import javax.inject.Inject
import kotlinx.coroutines.launch

class FavoriteItemsFragment : BaseFragment() {

    private lateinit var binding: FragmentFavoriteItemsBinding
    /**
     * The ViewModel is created on first access and scoped to this fragment; activity!! throws if
     * that first access happens before the fragment is attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(activity!!.application))
            .get(ViewModel::class.java)
    }
    private var fragmentListener: FavoriteItemsFragmentListener? = null
    /**
     * Dismisses the dialog first, then applies the chosen scope, which rebuilds the list.
     */
    private val clickEventChooseFilterObserver = Observer { event: ChooseFilterFavoriteItemsFragment.ClickEvent ->
        event.dialog.dismiss()
        onFilterEvent(event)
    }
    /**
     * Filled in onViewCreated, and its order must match the Scope order used by setTextForFilter
     * (ALL at 0 through SOLD at 3).
     */
    private var listScopes: List<String>? = null
    /**
     * Kept so that loadItems can detach the previous emblem-config observer before observing a new
     * one.
     */
    private var emblemConfigsLiveData: LiveData<List<EmblemConfig>>? = null

    private val listener = object : FavoriteItemsAdapter.OnItemClickListener {
        // Adjusts the count optimistically; for example, with 5 shown, unfavoriting shows 4 at
        // once while the removal runs asynchronously, and a later count from the data source may
        // replace it.
        override fun onClickFavorite(item: Item, isFavorite: Boolean) {
            if (isFavorite) {
                setCountResults(viewModel.countItems + 1)
                viewModel.addFavorite(item.id)
            } else {
                setCountResults(viewModel.countItems - 1)
                viewModel.removeFavorite(item.id)
            }
        }

        override fun onItemClick(item: Item) {
            fragmentListener?.viewItem(item)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFavoriteItemsBinding.inflate(inflater, container, false)
        // Ties bound LiveData to the view lifecycle, so updates stop when the view is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Scope is an enum, so it can be stored as Serializable; onViewCreated reads it back under
        // the same key.
        outState.putSerializable(PARAM_SORT_TYPE, viewModel.scope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast yields null on a first start or when the key is missing, which leaves the
        // ViewModel's current scope (default ALL) in place.
        val sortType = savedInstanceState?.getSerializable(PARAM_SORT_TYPE) as? Scope
        sortType?.let {
            viewModel.scope = it
        }
        listScopes = resources.getStringArray(R.array.list_scopes).toList()
        binding.swipeRefresh.setOnRefreshListener { onRefreshRequested() }
        binding.btnFilter.setOnClickListener { onFilterClicked(it) }
        binding.btnStartBrowsing.setOnClickListener { onStartBrowsingClicked(it) }
        viewModel.changeSavedSearch.observe(viewLifecycleOwner, { onSavedSearchChanged(it) })

        //list decoration
        binding.rvList.addItemDecoration(
            GridListDividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL,
                R.drawable.list_divider_hor_8
            )
        )
        binding.rvList.addItemDecoration(
            GridListDividerItemDecoration(
                context,
                DividerItemDecoration.HORIZONTAL,
                R.drawable.list_divider_vert_8
            )
        )

        // Must run after listScopes is loaded on the line above, or the filter label falls back to
        // empty.
        setTextForFilter()
        loadItems()
    }

    private fun loadItems() {
        // Detaches the observers of the previous scope's LiveData so that the old list and data
        // source stop feeding a replaced adapter.
        viewModel.savedSearchLiveData?.removeObservers(viewLifecycleOwner)
        viewModel.dataSourceLiveData?.removeObservers(viewLifecycleOwner)
        emblemConfigsLiveData?.removeObservers(viewLifecycleOwner)
        // This when is exhaustive over Scope, so adding a Scope value needs a new branch here and
        // in setTextForFilter.
        val adapter = when (viewModel.scope) {
            Scope.ALL -> viewModel.createPagedListAdapter(this, Scope.ALL, listener)
            Scope.AVAILABLE -> viewModel.createPagedListAdapter(this, Scope.AVAILABLE, listener)
            Scope.PRICE_DROPPED -> viewModel.createPagedListAdapter(this, Scope.PRICE_DROPPED, listener)
            Scope.SOLD -> viewModel.createPagedListAdapter(this, Scope.SOLD, listener)
        }
        binding.rvList.setAdapter(adapter)

        emblemConfigsLiveData = viewModel.loadEmblemConfigs(EmblemConfig.Location.THUMBNAIL)
        emblemConfigsLiveData?.observe(viewLifecycleOwner, { onItemConfigsLoaded(adapter, it) })

        // The spinner stays on until the first paged list reaches onItemsSubmitted.
        binding.swipeRefresh.isRefreshing = true
        viewModel.savedSearchLiveData?.observe(viewLifecycleOwner, { onItemsSubmitted(adapter, it) })
        // dataSourceLiveData reads the factory that createPagedListAdapter just replaced, so this
        // observe must come after the adapter is created.
        viewModel.dataSourceLiveData?.observe(viewLifecycleOwner, { onDataSourceChanged(it) })
    }

    private fun onFilterEvent(event: ChooseFilterFavoriteItemsFragment.ClickEvent) {
        viewModel.scope = event.scope
        setTextForFilter()
        loadItems()
    }

    private fun onItemConfigsLoaded(adapter: FavoriteItemsAdapter, emblemConfigs: List<EmblemConfig>) {
        adapter.updateItemConfigs(emblemConfigs)
    }

    private fun onItemsSubmitted(adapter: FavoriteItemsAdapter, savedSearches: PagedList<Item>) {
        binding.swipeRefresh.isRefreshing = false
        // The callback runs after the list is committed, so itemCount already reflects the new
        // pages.
        adapter.submitList(savedSearches) { onListRefreshed(adapter) }
    }

    private fun onListRefreshed(adapter: FavoriteItemsAdapter) {
        // Scrolls to the top only once after a user refresh; clearing the flag keeps later page
        // loads from jumping.
        if (viewModel.refreshList) {
            viewModel.refreshList = false
            if (adapter.itemCount > 0) {
                binding.rvList.scrollToPosition(0)
            }
        }

        // Switches between the list and the empty-state layout based on the committed item count.
        if (adapter.itemCount > 0) {
            binding.rvList.setVisibility(View.VISIBLE)
            binding.llEmptyList.setVisibility(View.GONE)
        } else {
            binding.rvList.setVisibility(View.GONE)
            binding.llEmptyList.setVisibility(View.VISIBLE)
        }
    }

    private fun onDataSourceChanged(dataSource: FavoriteItemsDataSource?) {
        //observe the item count of the current data source
        dataSource?.let {
            // Each invalidation produces a new data source, and this registers an observer on that
            // source's own count.
            it.countItems?.observe(this, { setCountResults(it) })
        }
    }

    private fun onRefreshRequested() {
        // The flag is set before invalidating so that onListRefreshed scrolls to the top when the
        // rebuilt list arrives.
        viewModel.refreshList = true
        viewModel.invalidateSavedSearchesData()
    }

    private fun onFilterClicked(view: View) {
        val dialog = ChooseFilterFavoriteItemsFragment.newInstance(viewModel.scope)
        // show returns LiveData of click events; the dialog starts with the current scope
        // selected.
        dialog.show(childFragmentManager).observe(this, clickEventChooseFilterObserver)
    }

    private fun onStartBrowsingClicked(view: View) {
        fragmentListener?.startBrowsingItems()
    }

    private fun onSavedSearchChanged(item: Item) {
        viewModel.invalidateSavedSearchesData()
    }

    private fun setCountResults(countResults: Int) {
        //save for reuse when toggling a favorite
        viewModel.countItems = countResults
        binding.tvCountResults.text = getString(R.string.count_results, countResults)
    }

    private fun setTextForFilter() {
        val str: String = when (viewModel.scope) {
            // If listScopes is null the label is empty, and get throws if the string array holds
            // fewer than four entries.
            Scope.ALL -> listScopes?.get(0) ?: ""
            Scope.AVAILABLE -> listScopes?.get(1) ?: ""
            Scope.PRICE_DROPPED -> listScopes?.get(2) ?: ""
            Scope.SOLD -> listScopes?.get(3) ?: ""
        }
        binding.btnFilter.text = getString(R.string.scope_filter, str)
    }

    fun setListener(listener: FavoriteItemsFragmentListener) {
        this.fragmentListener = listener
    }

    /**
     * Both repo fields are injected in init, which requires the application to be an
     * EvteLioApplication, or the cast throws.
     */
    class ViewModel(application: Application) : BaseAndroidViewModel(application) {

        @Inject
        lateinit var itemRepo: ItemRepo

        @Inject
        lateinit var evteLioDatabase: EvteLioDatabase
        var refreshList = false
        var scope = Scope.ALL
        private var factory: FavoriteItemsDataSource.Factory? = null
        var savedSearchLiveData: LiveData<PagedList<Item>>? = null
        val changeSavedSearch = MutableLiveData<Item>()
        var countItems = 0

        /**
         * Read through the latest factory on every access, and null until createPagedListAdapter
         * has run.
         */
        val dataSourceLiveData: MutableLiveData<FavoriteItemsDataSource>?
            get() = factory?.postLiveData

        init {
            (application as EvteLioApplication).applicationComponent.inject(this)
        }

        fun createPagedListAdapter(
            fragment: BaseFragment,
            scope: Scope,
            listener: FavoriteItemsAdapter.OnItemClickListener
        ): FavoriteItemsAdapter {
            // Pages of 20 with an initial load of 20; without placeholders the list size equals
            // the number of items loaded.
            val config = PagedList.Config.Builder().setPageSize(20).setInitialLoadSizeHint(20)
                .setEnablePlaceholders(false).build()
            //source for the data items
            val factory = FavoriteItemsDataSource.Factory(scope, itemRepo)
            // Stored so that invalidation and dataSourceLiveData target the newest factory, not
            // one from an earlier scope.
            this.factory = factory

            savedSearchLiveData = LivePagedListBuilder(factory, config).build()

            // The adapter starts empty; the fragment fills it by observing savedSearchLiveData.
            return FavoriteItemsAdapter(fragment, listener)
        }

        fun loadEmblemConfigs(location: EmblemConfig.Location): LiveData<List<EmblemConfig>> {
            return evteLioDatabase.emblemConfigDao().get(location)
        }

        fun addFavorite(id: Long) {
            //we Add them as favorite items
            launch {
                itemRepo.addFavorite(id)
            }
        }

        fun removeFavorite(id: Long) {
            //we remove them as favorite items
            launch {
                itemRepo.removeFavorite(id)
            }
        }

        fun invalidateSavedSearchesData() {
            // Invalidating the current source makes the paged LiveData build a new one from the
            // factory; this does nothing if no factory or source exists yet.
            factory?.postLiveData?.value?.invalidate()
        }
    }

    /**
     * The host provides this through setListener; without it, item clicks and the browse button do
     * nothing.
     */
    interface FavoriteItemsFragmentListener {
        fun viewItem(item: Item?)
        fun startBrowsingItems()
    }

    companion object {
        /**
         * Bundle key for the scope saved in onSaveInstanceState.
         */
        const val PARAM_SORT_TYPE = "sort_type"

        fun newInstance() = FavoriteItemsFragment()
    }
}
