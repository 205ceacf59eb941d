/*
 * Shows a paged list of saved searches of one type, with pull-to-refresh, editing through a dialog
 * and a delete that can be undone. The fragment gets its ViewModel from a factory that passes in
 * the type, and the ViewModel builds a LiveData of paged lists from
 * SavedSearchItemDataSource.Factory. The fragment observes that LiveData, hands each list to the
 * adapter and switches between the list and an empty view. Updates and deletes go to
 * SaveSearchRepo in coroutines and report success through two MutableLiveData fields, which make
 * the fragment patch or invalidate the current data source. Navigation only happens once a caller
 * has passed a SavedSearchesFragmentListener to setListener.
 */
package com.evtelio.android.favorites

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.snackbar.Snackbar
import com.evtelio.android.R
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.analytics.AnalyticsLogger
import com.evtelio.android.analytics.Source
import com.evtelio.android.api.Resource
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.databinding.FragmentSavedSearchesBinding
import com.evtelio.android.itemdetails.SavedSearchItemDataSource
import com.evtelio.android.model.Item
import com.evtelio.android.model.Query
import com.evtelio.android.model.SavedSearch
import com.evtelio.android.model.SavedSearchFrequency
import com.evtelio.android.repo.FacetRepo
import com.evtelio.android.repo.SaveSearchRepo
import com.evtelio.android.repo.UserRepo
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject

class SavedSearchesFragment : BaseFragment() {

    companion object {
        /**
         * Bundle key under which newInstance stores the type and savedSearchType reads it back.
         */
        private const val ARG_SAVED_SEARCH_TYPE = "saved_search_type"
        fun newInstance(type: SavedSearch.Type): SavedSearchesFragment {
            val f = SavedSearchesFragment()
            f.arguments = bundleOf(ARG_SAVED_SEARCH_TYPE to type)
            return f
        }
    }

    private lateinit var binding: FragmentSavedSearchesBinding
    private var fragmentListener: SavedSearchesFragmentListener? = null

    /**
     * Falls back to GENERAL when there are no arguments or the stored value is not a
     * SavedSearch.Type.
     */
    private val savedSearchType by lazy {
        arguments?.getSerializable(ARG_SAVED_SEARCH_TYPE) as? SavedSearch.Type ?: SavedSearch.Type.GENERAL
    }

    /**
     * Holds the paged list and the update and delete events, so they survive configuration changes
     * and the fragment only has to observe them.
     */
    class ViewModel(application: Application, savedSearchType: SavedSearch.Type) : BaseAndroidViewModel(application) {
        @Inject lateinit var saveSearchRepo: SaveSearchRepo
        @Inject lateinit var userRepo: UserRepo
        @Inject lateinit var facetRepo: FacetRepo

        /**
         * Set by onRefresh and cleared in onSavedSearchesChanged, so a refresh scrolls back to the
         * top exactly once.
         */
        var refreshList = false
        /**
         * The search last opened for editing, which onSearchDeleted reads for analytics; it stays
         * null until edit is first called.
         */
        var savedSearch: SavedSearch? = null
        var savedSearchLiveData: LiveData<PagedList<SavedSearch>>
        private val factory: SavedSearchItemDataSource.Factory

        init {
            (application as EvteLioApplication).applicationComponent.inject(this)
            // Pages and the first load are both 20 items, and with placeholders off the list size
            // equals the number of items loaded so far.
            val config = PagedList.Config.Builder().apply {
                setPageSize(20)
                setInitialLoadSizeHint(20)
                setEnablePlaceholders(false)
            }.build()

            factory = SavedSearchItemDataSource.Factory(saveSearchRepo, savedSearchType)

            // Each invalidate of the current data source makes this LiveData emit a new PagedList
            // built from a fresh source.
            savedSearchLiveData = LivePagedListBuilder(factory, config).build()
        }

        val updateSavedSearch = MutableLiveData<SavedSearch>()
        val deleteSavedSearch = MutableLiveData<Long>()

        /**
         * Works on whatever data source the factory last posted and does nothing if none exists
         * yet. With clearCaches, the caches are dropped before invalidating, so the reload fetches
         * again instead of reusing data.
         */
        fun invalidateSavedSearchesData(clearCaches: Boolean = false) {
            if (clearCaches) factory.postLiveData?.value?.invalidateCaches()
            factory.postLiveData?.value?.invalidate()
        }

        fun createPagedListAdapter(fragment: BaseFragment, listener: SavedSearchesAdapter.OnItemClickListener, savedSearchType: SavedSearch.Type) = SavedSearchesAdapter(fragment, this, listener, savedSearchType)

        /**
         * Only a SUCCESS result posts the id; a failed delete changes nothing and is not reported.
         */
        fun deleteSavedSearch(id: Long) {
            launch {
                val result = saveSearchRepo.deleteSavedSearch(id)
                if (result.status == Resource.Status.SUCCESS) {
                    deleteSavedSearch.postValue(id)
                }
            }
        }

        /**
         * Patches the row in the current source and then invalidates without clearing caches, so
         * the reloaded list shows the new name and frequency.
         */
        fun updateItem(id: Long, name: String, frequency: SavedSearchFrequency) {
            factory.postLiveData?.value?.updateItem(id, name, frequency)
            invalidateSavedSearchesData()
        }

        /**
         * On SUCCESS, posts result.data, which may be null; onSearchUpdated ignores a null value.
         */
        fun updateSavedSearch(id: Long, name: String, savedSearchFrequency: SavedSearchFrequency) {
            launch {
                val result = saveSearchRepo.updateSavedSearch(id, name, savedSearchFrequency)
                if (result.status == Resource.Status.SUCCESS) {
                    updateSavedSearch.postValue(result.data)
                }
            }
        }
    }

    class ViewModelFactory(
        private val application: Application,
        private val savedSearchType: SavedSearch.Type
    ) : AndroidViewModelFactory(application) {
        /**
         * Ignores modelClass and always builds this fragment's ViewModel, so it only suits
         * requests for that class.
         */
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            return ViewModel(application, savedSearchType) as T
        }
    }

    interface SavedSearchesFragmentListener {
        fun viewLocker(seller: String)
        fun viewAll(query: Query)
        fun viewItem(item: Item)
    }

    @Inject lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Needs an attached activity, so it must first be read no earlier than onCreate.
     */
    val viewModel: ViewModel by lazy {
        val application = requireActivity().application
        val viewModelFactory = ViewModelFactory(application, savedSearchType)
        ViewModelProvider(this, viewModelFactory).get(SavedSearchesFragment.ViewModel::class.java)
    }

    private val listener = object : SavedSearchesAdapter.OnItemClickListener {
        override fun viewAll(query: Query) {
            if (savedSearchType == SavedSearch.Type.GENERAL) {
                fragmentListener?.viewAll(query)
            } else {
                // For non-GENERAL types, the first seller of the query opens that seller's locker;
                // a query with no sellers does nothing.
                val seller = query.sellers?.firstOrNull()
                if (seller != null) {
                    fragmentListener?.viewLocker(seller)
                }
            }

        }

        override fun onItemClick(item: Item) {
            fragmentListener?.viewItem(item)
        }

        // Remembers the search for later analytics, then shows the edit dialog and observes the
        // click events it returns with the fragment's own lifecycle.
        override fun edit(savedSearch: SavedSearch) {
            viewModel.savedSearch = savedSearch
            val fragment = EditSavedSearchFragment.newInstance(savedSearch.id, savedSearch.name, savedSearch.frequency)
            with (fragment.show(childFragmentManager)) {
                observe(this@SavedSearchesFragment, clickEventEditSavedSearchObserver)
            }
        }
    }

    private val clickEventEditSavedSearchObserver = Observer<EditSavedSearchFragment.ClickEvent> { onEditClickEvent(it) }

    private fun onEditClickEvent(action: EditSavedSearchFragment.ClickEvent) {
        // The dialog is dismissed in both cases; update acts at once, while delete waits for the
        // snackbar to go away.
        action.dialog.dismiss()
        if (action.type == EditSavedSearchFragment.ClickEvent.Type.UPDATE) {
            showSnackbar(requireView(), getString(R.string.update_favorite), Snackbar.LENGTH_LONG)
            viewModel.updateSavedSearch(action.id, action.name, action.savedSearchFrequency)

        } else {
            showSnackbar(
                requireView(),
                getString(R.string.delete_favorite),
                Snackbar.LENGTH_LONG,
                actionText = getString(R.string.undo),
                actionCallback = { },
                snackbarCallback = object : Snackbar.Callback() {
                    // The search is only deleted when the snackbar goes away without "undo" being pressed
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        // Pressing "undo" dismisses with DISMISS_EVENT_ACTION, which is why the
                        // action callback can stay empty; a timeout, swipe or replacement deletes
                        // the search.
                        if (event != Snackbar.Callback.DISMISS_EVENT_ACTION) {
                            viewModel.deleteSavedSearch(action.id)
                        }
                    }
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as EvteLioApplication).applicationComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSavedSearchesBinding.inflate(inflater, container, false).apply {
            // Lets the binding's LiveData expressions follow the view's lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = viewModel.createPagedListAdapter(this, listener, savedSearchType)

        binding.rvList.run {
            addItemDecoration(DividerItemDecoration(this@SavedSearchesFragment.context, DividerItemDecoration.VERTICAL).apply {
                // Uses the app's divider drawable when it resolves and otherwise keeps the default
                // divider.
                ResourcesCompat.getDrawable(this@SavedSearchesFragment.resources, R.drawable.list_divider_24, null)?.let { setDrawable(it) }
            })
            setAdapter(adapter)

        }

        binding.swipeRefresh.run {
            setOnRefreshListener { onRefresh(adapter) }
            // The spinner shows until the first paged list arrives in onSavedSearchesChanged.
            isRefreshing = true
        }

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not get duplicate callbacks.
        viewModel.savedSearchLiveData.observe(viewLifecycleOwner, Observer { onSavedSearchesChanged(adapter, it) })
        viewModel.updateSavedSearch.observe(viewLifecycleOwner, Observer { onSearchUpdated(it) })
        viewModel.deleteSavedSearch.observe(viewLifecycleOwner, Observer { onSearchDeleted(it) })
    }

    private fun onRefresh(adapter: SavedSearchesAdapter) {
        // The adapter's cached data and the data source caches are both cleared, so the refreshed
        // list is loaded again from the repo.
        viewModel.refreshList = true
        adapter.clearCachedData()
        viewModel.invalidateSavedSearchesData(true)
    }

    private fun onSavedSearchesChanged(adapter: SavedSearchesAdapter, savedSearches: PagedList<SavedSearch>?) {
        // Any new list, empty or not, ends the refresh spinner.
        binding.swipeRefresh.isRefreshing = false
        // The callback runs after the list is committed, so itemCount already counts the new list.
        // For example, three items show the list and hide both empty views, while zero items show
        // the search or the follow empty view depending on the type.
        adapter.submitList(savedSearches) {
            if (adapter.itemCount > 0) {
                binding.rvList.visibility = View.VISIBLE
                binding.llEmptyListSearch.visibility = View.GONE
                binding.llEmptyListFollow.visibility = View.GONE
                adapter.notifyDataSetChanged()
            } else {
                binding.rvList.visibility = View.GONE
                if (savedSearchType == SavedSearch.Type.GENERAL) {
                    binding.llEmptyListSearch.visibility = View.VISIBLE
                    binding.llEmptyListFollow.visibility = View.GONE
                } else {
                    binding.llEmptyListSearch.visibility = View.GONE
                    binding.llEmptyListFollow.visibility = View.VISIBLE
                }
            }
            if (viewModel.refreshList) {
                viewModel.refreshList = false
                // Scrolling only happens when there are rows, so an empty refresh just clears the
                // flag.
                if (adapter.itemCount > 0) {
                    binding.rvList.scrollToPosition(0)
                }
            }
        }
    }

    private fun onSearchUpdated(updated: SavedSearch?) {
        // Feeds the repo's returned search back into the data source, so the edit appears without
        // a full reload.
        updated?.run { viewModel.updateItem(updated.id, updated.name, updated.frequency) }
    }

    private fun onSearchDeleted(deleted: Long?) {
        // Logs the query of the search last opened for editing, or an empty JSONObject if there is
        // none, then reloads with caches cleared so the deleted row disappears.
        analyticsLogger.deleteSearch(Source.FAVORITES, viewModel.savedSearch?.query?.data ?: JSONObject())
        viewModel.invalidateSavedSearchesData(true)
    }

    /**
     * Without this call, fragmentListener stays null and item, view-all and locker clicks have no
     * effect.
     */
    fun setListener(listener: SavedSearchesFragmentListener) {
        this.fragmentListener = listener
    }
}
