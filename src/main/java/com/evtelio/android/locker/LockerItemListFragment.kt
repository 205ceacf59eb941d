/*
 * Shows one tab of a seller's locker as a paged list of items, filtered by item states and by a
 * sort order picked by the user. The fragment builds its ViewModel from the arguments set in
 * newInstance. It then waits for the parent LockerFragment's ViewModel to publish the sort types,
 * and only then calls setup to create the paged data source. Later sort changes go through
 * updateQuery, and pull-to-refresh goes through invalidate. A favorite tapped while signed out is
 * kept in favoriteItemId, survives saved state, and is sent from onStart once an account exists.
 */
package com.evtelio.android.locker

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtelio.android.R
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.analytics.AnalyticsLogger
import com.evtelio.android.analytics.Source
import com.evtelio.android.api.BodyResponse
import com.evtelio.android.api.FavoriteResponse
import com.evtelio.android.api.Resource
import com.evtelio.android.api.WebService
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.base.itemlist.ItemAdapter
import com.evtelio.android.base.itemlist.ItemAdapterListener
import com.evtelio.android.base.itemlist.ItemDataSource
import com.evtelio.android.browse.category.CategoryItemAdapter
import com.evtelio.android.databinding.FragmentLockerItemListBinding
import com.evtelio.android.db.EvteLioDatabase
import com.evtelio.android.model.EmblemConfig
import com.evtelio.android.model.Item
import com.evtelio.android.model.ItemState
import com.evtelio.android.model.LockerType
import com.evtelio.android.model.Query
import com.evtelio.android.model.SortType
import com.evtelio.android.repo.AuthRepo
import com.evtelio.android.repo.FacetRepo
import com.evtelio.android.repo.ItemRepo
import com.evtelio.android.repo.SwapRepo
import com.evtelio.android.sort.LockerSortTypeActivity
import com.evtelio.android.view.GridListDividerItemDecoration
import javax.inject.Inject
import kotlinx.coroutines.launch

class LockerItemListFragment : BaseFragment() {

    companion object {

        const val ARG_SELLER = "seller"

        const val ARG_IS_LOCKER_OWNER = "is_locker_owner"

        const val ARG_STATES = "states"

        const val PARAM_SORT_TYPE = "sort_type"

        private const val PARAM_FAVORITE_ITEM_ID = "favorite_item_id"

        const val REQUEST_CODE_SORT = 1

        @JvmStatic
        fun newInstance(seller: String,
                        isLockerOwner: Boolean,
                        vararg states: ItemState
        ): LockerItemListFragment {
            val fragment = LockerItemListFragment()
            // States are stored by enum name and turned back into ItemState with valueOf when the
            // viewModel property is first read.
            fragment.arguments = bundleOf(
                LockerItemListFragment.ARG_SELLER to seller,
                LockerItemListFragment.ARG_IS_LOCKER_OWNER to isLockerOwner,
                LockerItemListFragment.ARG_STATES to states.map { it.name })
            return fragment
        }
    }

    /**
     * All fields are nullable because the fragment reads them from arguments that may be absent.
     */
    class ViewModel(application: Application,
                    val seller: String?,
                    val isLockerOwner: Boolean?,
                    val states: List<ItemState>?)
        : BaseAndroidViewModel(application) {

        @Inject
        lateinit var authRepo: AuthRepo
        val authStatus: LiveData<AuthRepo.AuthStatus>
        @Inject
        lateinit var facetRepo: FacetRepo
        @Inject
        lateinit var webService: WebService
        @Inject
        lateinit var itemRepo: ItemRepo

        @Inject
        lateinit var evteLioDatabase: EvteLioDatabase

        @Inject
        lateinit var swapRepo: SwapRepo

        @Inject
        lateinit var analyticsLogger: AnalyticsLogger

        val favoriteItem = MutableLiveData<FavoriteResponse>()
        val categories: MutableLiveData<Resource<List<CategoryItemAdapter.CategoryItem>>> by lazy {
            MutableLiveData<Resource<List<CategoryItemAdapter.CategoryItem>>>()
        }

        private var itemDataSourceFactory: ItemDataSource.Factory? = null
        /**
         * Stays null until setup has created the factory.
         */
        val itemLiveDataSource: MutableLiveData<ItemDataSource>?
            get() {
                return itemDataSourceFactory?.itemLiveDS
            }

        /**
         * Injection must run before authStatus is read, because authRepo is lateinit and would
         * throw if it were still unset.
         */
        init {
            (application as EvteLioApplication).applicationComponent.inject(this)
            authStatus = authRepo.authStatus
        }

        var query: Query = Query()
        val sortTypes = arrayListOf<SortType>()
        var selectedSortType: SortType? = null
        var favoriteItemId: Long? = null
        /**
         * Builds a new factory on every call and passes its LiveData to finishCallback, so the
         * caller must observe the newest one. Pages hold 16 items, with placeholders enabled.
         */
        fun setup(finishCallback: (LiveData<PagedList<Item>>) -> Unit) {
            val clientConfig = PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setPageSize(16)
                .build()
            // With no sort picked yet, sort is null; a missing seller leaves sellers null rather
            // than an empty list.
            query.sort = selectedSortType?.slug
            query.sellers = seller?.let { listOf(it) }
            query.states = states
            itemDataSourceFactory = ItemDataSource.Factory(facetRepo,
                "locker",
                when (isLockerOwner) { true -> LockerType.LOCKER_OWNER else -> LockerType.LOCKER_VISITOR },
                query)
            itemDataSourceFactory?.run {
                finishCallback(
                    LivePagedListBuilder(this, clientConfig)
                        .build())
            }
        }

        /**
         * Does nothing before setup, because the factory is still null.
         */
        fun invalidate() = itemDataSourceFactory?.invalidate()

        /**
         * Returns false when no states were given.
         */
        fun isDraft(): Boolean =
            states?.contains(ItemState.DRAFT) ?: false

        fun loadEmblemConfigs(location: EmblemConfig.Location): LiveData<List<EmblemConfig>> {
            return evteLioDatabase.emblemConfigDao().get(location)
        }

        /**
         * Changes the shared query even before setup, so a later setup picks up the new slug; the
         * factory is only told about it if it already exists.
         */
        fun updateQuery(sortType: SortType) {
            query.sort = sortType.slug
            itemDataSourceFactory?.updateQuery(query)
        }

        fun addAccount(activity: Activity, source: Source, addItem: Boolean) {
            authRepo.addAccount(activity, source, fullOnboarding = addItem)
        }

        /**
         * The analytics event is logged before the request and whatever its outcome. Only a
         * successful response updates favoriteItem; failures are dropped without any change.
         */
        fun addFavorite(id: Long) {
            analyticsLogger.favoritedItem()
            launch {
                val response = itemRepo.addFavorite(id)
                if (response.status == Resource.Status.SUCCESS) {
                    val body: BodyResponse<FavoriteResponse>? = response.data
                    favoriteItem.value = body?.data
                }
            }
        }

        /**
         * Same flow as addFavorite but with no analytics event; the response still carries the
         * item's new favorite state and count.
         */
        fun removeFavorite(id: Long) {
            launch {
                val response = itemRepo.removeFavorite(id)
                if (response.status == Resource.Status.SUCCESS) {
                    val body: BodyResponse<FavoriteResponse>? = response.data
                    favoriteItem.value = body?.data
                }
            }
        }
    }

    class ViewModelFactory(private val seller: String?,
                           private val isLockerOwner: Boolean?,
                           private val states: List<ItemState>?,
                           private val application: Application
    ) : ViewModelProvider.AndroidViewModelFactory(application) {
        /**
         * Ignores modelClass and always builds this file's ViewModel, so it only works when
         * requested for ViewModel::class.java.
         */
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            return ViewModel(
                application,
                seller,
                isLockerOwner,
                states) as T
        }
    }

    private val listener = object : ItemAdapterListener {
        override fun onClickItem(position: Int, item: Item?) {
            fragmentListener?.onClickItem(position, item, viewModel.isDraft())
        }

        override fun onClickFavorite(item: Item?, isFavorite: Boolean) {
            item?.let {
                // When signed out, only a favorite (not an unfavorite) is remembered, and then the
                // sign-in flow starts with full onboarding; an unfavorite tap clears any pending
                // id.
                if (viewModel.authRepo.account == null) {
                    viewModel.favoriteItemId = if (isFavorite) it.id else null
                    viewModel.addAccount(activity!!, Source.FAVORITE ,true)
                } else {
                    when (isFavorite) {
                        true -> viewModel.addFavorite(it.id)
                        false -> viewModel.removeFavorite(it.id)
                    }
                }
            }
        }
    }

    // Favorites the item the user picked before signing in.
    private fun addPostponedFavorite() {
        // The id is cleared before the request so that a later onStart does not send it again;
        // with no account yet, the id stays pending.
        if (viewModel.authRepo.account != null) {
            viewModel.favoriteItemId?.let {
                viewModel.favoriteItemId = null
                viewModel.addFavorite(it)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The selected sort and any pending favorite are saved here and read back in
        // onViewCreated.
        outState.putParcelable(PARAM_SORT_TYPE, viewModel.selectedSortType)
        viewModel.favoriteItemId?.let {
            outState.putLong(PARAM_FAVORITE_ITEM_ID, it)
        }
    }

    override fun onStart() {
        super.onStart()
        addPostponedFavorite()
    }

    private var fragmentListener: LockerItemListFragmentListener? = null

    fun setListener(fragmentListener: LockerItemListFragmentListener?) {
        this.fragmentListener = fragmentListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLockerItemListBinding.inflate(inflater,container,false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // containsKey is checked because getLong returns 0 for a missing key, which would
        // otherwise look like a real item id.
        savedInstanceState?.takeIf { it.containsKey(PARAM_FAVORITE_ITEM_ID) }
            ?.getLong(PARAM_FAVORITE_ITEM_ID)
            ?.let { viewModel.favoriteItemId = it }

        // One divider drawable goes between rows and another between columns, for grid layouts.
        binding.itemList.addItemDecoration(
            GridListDividerItemDecoration(
                context,
                LinearLayoutManager.VERTICAL,
                R.drawable.list_divider_hor_8
            )
        )
        binding.itemList.addItemDecoration(
            GridListDividerItemDecoration(
                context,
                LinearLayoutManager.HORIZONTAL,
                R.drawable.list_divider_vert_8
            )
        )

        adapter = ItemAdapter(listener)
        binding.itemList.adapter = adapter
        viewModel.loadEmblemConfigs(EmblemConfig.Location.THUMBNAIL).observe(viewLifecycleOwner,
            {
                adapter?.updateItemConfigs(it)
            })

        // Refresh invalidates the current data source; before setup it does nothing.
        binding.swipeRefresh.setOnRefreshListener { viewModel.invalidate() }

        parentViewModel.lockerInfo.observe(viewLifecycleOwner, { (sellerUriOrDisplayName, userOnVacation) ->
            binding.tvUserVacationMode.text = getString(R.string.user_on_vacation, sellerUriOrDisplayName)
            // If the arguments hold no states, the check gives null, which counts as "not sold".
            // On vacation, only a tab that includes SOLD still shows its list; other tabs show the
            // vacation notice instead.
            arguments?.getStringArrayList(ARG_STATES)?.contains(ItemState.SOLD.name).let {
                if (userOnVacation) {
                    if (it == true) {
                        binding.swipeRefresh.visibility = View.VISIBLE
                        binding.clContainerVacationInfo.visibility = View.GONE
                    } else {
                        binding.swipeRefresh.visibility = View.GONE
                        binding.clContainerVacationInfo.visibility = View.VISIBLE
                    }
                } else {
                    binding.swipeRefresh.visibility = View.VISIBLE
                    binding.clContainerVacationInfo.visibility = View.GONE
                }
            }
        })

        // A sort restored from saved state is applied first, so the observer below does not
        // replace it with the parent's default.
        val sortType = savedInstanceState?.getParcelable<SortType>(PARAM_SORT_TYPE)
        sortType?.let {
            updateSortType(it)
        }
        parentViewModel.updatedListOfSortTypes.observe(viewLifecycleOwner, { result ->
            if (result != null && result.second.isNotEmpty()) {
                // result pairs a default slug with the available sorts. The list is copied only if
                // the slug matches one of them; for example, ("popular", [newest, popular])
                // selects popular unless a sort was restored.
                result.second.firstOrNull { it.slug == result.first }?.let {
                    viewModel.sortTypes.clear()
                    viewModel.sortTypes.addAll(result.second)
                    if (sortType == null) {
                        updateSortType(it)
                    }
                }
            }
            // The handler shows the list or the empty state, and the result count.
            viewModel.setup(LockerItemListLiveDataHandler(this))
        })
        binding.tvSort.setOnClickListener {
            val intent = Intent(context, LockerSortTypeActivity::class.java)
            // The activity gets the full list and the current choice, and its result comes back in
            // onActivityResult.
            intent.putExtra(LockerSortTypeActivity.INTENT_KEY_LIST_OF_SORT_TYPES, viewModel.sortTypes)
            intent.putExtra(LockerSortTypeActivity.INTENT_KEY_SELECTED_SORT_TYPE, viewModel.selectedSortType)
            startActivityForResult(intent, REQUEST_CODE_SORT)
        }
        // The adapter finds the changed row by id and updates its favorite flag and favoriter
        // count.
        viewModel.favoriteItem.observe(viewLifecycleOwner, { response ->
            adapter?.updateItem(response?.id, response?.favorite, response?.favoritersCount)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_SORT -> {
                // A cancelled picker or a missing extra leaves the sort unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    val sortType: SortType? = data?.
                        getParcelableExtra<SortType>(LockerSortTypeActivity.INTENT_KEY_SORT_TYPE)
                    sortType?.let {
                        // updateSortType only changes the label and the selection, so updateQuery
                        // is what makes the existing data source reload with the new slug.
                        updateSortType(it)
                        viewModel.updateQuery(it)                    }
                }
            }
        }

    }

    internal var adapter: ItemAdapter? = null
    internal lateinit var binding: FragmentLockerItemListBinding
    /**
     * Built lazily, so it must first be read while the fragment is attached, because of
     * activity!!. getBoolean gives false when the key is missing, so isLockerOwner is null only
     * when there are no arguments.
     */
    internal val viewModel: ViewModel by lazy {
        val arguments = arguments
        val stateList = arguments?.getStringArrayList(ARG_STATES)?.
            map { state -> ItemState.valueOf(state) }
        val seller = arguments?.getString(ARG_SELLER)
        val isLockerOwner = arguments?.getBoolean(ARG_IS_LOCKER_OWNER)
        ViewModelProvider(this,
            ViewModelFactory(seller, isLockerOwner, stateList, activity!!.application))[ViewModel::class.java]
    }

    /**
     * Scoped to the parent fragment, so this fragment must be hosted as a child of LockerFragment;
     * it shares lockerInfo and the sort list with sibling tabs.
     */
    private val parentViewModel: LockerFragment.ViewModel by lazy {
        ViewModelProvider(parentFragment!!).get(LockerFragment.ViewModel::class.java)
    }

    /**
     * Does not reload the list by itself; callers either run setup later or call updateQuery.
     */
    private fun updateSortType(sortType: SortType) {
        binding.tvSort.visibility = View.VISIBLE
        binding.tvSort.text = getString(R.string.locker_sort, sortType.name)
        viewModel.selectedSortType = sortType
    }
}
