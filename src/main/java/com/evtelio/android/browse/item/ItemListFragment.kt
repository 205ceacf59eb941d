/*
 * Shows a paged, pull-to-refresh list of items for a query that comes from navigation arguments, a
 * lander or a saved search, with a title, result count, filter button, save-search toggle and cart
 * badge. The fragment owns the views and wiring, while its nested ViewModel resolves the query in
 * setup, builds the paged list and hands the resulting LiveData to the callback passed to setup.
 * Meta posted to metaForFacetItems drives the header text and a results analytics event, and
 * favorite, saved-search and cart results come back as LiveData that the fragment observes from
 * onViewCreated. Filter and search screens return a new query through onActivityResult, which
 * pushes it into the view model and from there into its data source factory.
 */
package com.evtelio.android.browse.item

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.navArgs
import androidx.paging.PagedList
import androidx.paging.LivePagedListBuilder
import androidx.recyclerview.widget.RecyclerView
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
import com.evtelio.android.browse.category.CategoryListFragmentDirections
import com.evtelio.android.databinding.FragmentItemListBinding
import com.evtelio.android.db.EvteLioDatabase
import com.evtelio.android.filter.FilterActivity
import com.evtelio.android.ktx.setupWithNavController
import com.evtelio.android.model.Cart
import com.evtelio.android.model.EmblemConfig
import com.evtelio.android.model.Facet
import com.evtelio.android.model.Item
import com.evtelio.android.model.Lander
import com.evtelio.android.model.Meta
import com.evtelio.android.model.Query
import com.evtelio.android.model.RecentSearch
import com.evtelio.android.model.SavedSearch
import com.evtelio.android.model.SavedSearchFrequency
import com.evtelio.android.model.SuggestedSearch
import com.evtelio.android.repo.AuthRepo
import com.evtelio.android.repo.CartRepo
import com.evtelio.android.repo.FacetRepo
import com.evtelio.android.repo.ItemRepo
import com.evtelio.android.repo.LanderRepo
import com.evtelio.android.repo.SaveSearchRepo
import com.evtelio.android.repo.SwapRepo
import com.evtelio.android.search.SearchActivity
import com.evtelio.android.view.GridListDividerItemDecoration
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

/**
 * Dependencies are injected in onAttach, and viewModel is created lazily from the activity and
 * navigation args, so viewModel must not be touched before the fragment is attached.
 */
class ItemListFragment : BaseFragment() {

    companion object {
        /**
         * Bundle key for a favorite that is waiting on sign-in. It is written in
         * onSaveInstanceState and read back in onViewCreated.
         */
        private const val PARAM_FAVORITE_ITEM_ID = "favorite_item_id"
        /**
         * These request codes let onActivityResult tell a filter result from a search result.
         */
        private const val REQUEST_CODE_FILTER = 1
        private const val REQUEST_CODE_SEARCH = 2
    }

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger
    private val args: ItemListFragmentArgs by navArgs()

    /**
     * The instance is scoped to this fragment by ViewModelProvider, so the same view model
     * survives configuration changes. The factory only runs when no instance exists yet and passes
     * the navigation args into the constructor.
     */
    internal val viewModel: ViewModel by lazy {
        val factory = ViewModelFactory(requireActivity().application, args)
        ViewModelProvider(this, factory)[ViewModel::class.java]
    }

    /**
     * This observer is registered only after an anonymous user taps the cart. Once the status
     * becomes AUTHENTICATED it opens the cart and unregisters itself, so later auth changes don't
     * navigate again. Any other status leaves it registered.
     */
    private val cartAuthObserver: Observer<AuthRepo.AuthStatus?> =
        object : Observer<AuthRepo.AuthStatus?> {

            override fun onChanged(authStatus: AuthRepo.AuthStatus?) {
                if (authStatus == AuthRepo.AuthStatus.AUTHENTICATED) {
                    findNavController().navigate(
                        CategoryListFragmentDirections.viewCart(Source.BROWSE)
                    )
                    viewModel.authStatus.removeObserver(this)
                }
            }
        }

    private val listener: ItemAdapterListener = object : ItemAdapterListener {

        override fun onClickFavorite(
            item: Item?,
            add: Boolean
        ) {
            // A null item is ignored, here and in onClickItem.
            if (item != null) {
                // Without an account the favorite is postponed: only an add is remembered (a
                // removal clears any pending id) and sign-in starts. addPostponedFavorite applies
                // the pending id in onStart once an account exists.
                if (viewModel.authRepo.account == null) {
                    viewModel.favoriteItemId = if (add) item.id else null
                    viewModel.addAccount(activity!!, Source.FAVORITE, true)
                } else if (add) {
                    viewModel.addFavorite(item.id)
                } else {
                    viewModel.removeFavorite(item.id)
                }
            }
        }

        override fun onClickItem(
            position: Int,
            item: Item?
        ) {
            if (item != null) {
                // The tapped row's position is sent to the selection destination along with the
                // item id.
                findNavController().navigate(
                    ItemListFragmentDirections.selection(
                        item.id,
                        position
                    )
                )
            }
        }
    }

    lateinit var binding: FragmentItemListBinding
    var adapter: ItemAdapter? = null

    /**
     * Depth-first search of the facet tree. Each child is checked before its own subtree, and the
     * first match in that order wins. For example, with children [A(1, [B(5)]), C(5)] and id 5, B
     * is found before C. Null or empty lists end a branch.
     */
    fun findChild(
        childFacets: List<Facet.Child>?,
        id: Long?
    ): Facet.Child? {
        if (childFacets != null && !childFacets.isEmpty()) {
            for (child in childFacets) {
                if (child.id == id) {
                    return child
                } else {
                    val found = findChild(child.children, id)
                    if (found != null) {
                        return found
                    }
                }
            }
        }
        return null
    }

    /**
     * Runs on every onStart and acts only when both an account and a pending id exist. The id is
     * cleared before the request, so a later onStart can't add the same favorite twice.
     */
    private fun addPostponedFavorite() {
        if (viewModel.authRepo.account != null && viewModel.favoriteItemId != null) {
            val itemId = viewModel.favoriteItemId
            viewModel.favoriteItemId = null
            viewModel.addFavorite(itemId!!)
        }
    }

    /**
     * Returns the slugs of those children of the facet named by slug whose ids the query selects
     * under the same slug. For example, facet brand with children {1:a, 2:b} and query facets
     * brand=[2] gives [b]. No matching facet gives null, and a facet with no selection gives an
     * empty list.
     */
    private fun getChildFacets(
        meta: Meta,
        slug: String?
    ): List<String>? {
        val facet = meta.facets?.firstOrNull { it.slug == slug }
        return facet?.children?.filter {
            meta.query?.facets?.get(slug)?.contains(it.id) == true
        }?.map { it.slug }
    }

    /**
     * Observing through the view lifecycle stops submissions once the view is destroyed. Each new
     * page list also ends the pull-to-refresh spinner.
     */
    private fun onPagedList(itemPagedList: LiveData<PagedList<Item>>) {
        itemPagedList.observe(viewLifecycleOwner) { pagedList ->
            binding.swipeRefresh.isRefreshing = false
            adapter?.submitList(pagedList)
        }
    }

    /**
     * Anonymous users go to sign-in first and cartAuthObserver opens the cart after they
     * authenticate. Signed-in users go straight to the cart through the given fragment's nav
     * controller.
     */
    private fun onCartButtonClick(
        view: View,
        fragment: ItemListFragment
    ) {
        if (viewModel.isAnonymous()) {
            // The user has not logged in yet
            viewModel.authStatus.observe(
                viewLifecycleOwner, cartAuthObserver
            )
            viewModel.addAccount(requireActivity(), Source.MESSAGE, false)
        } else {
            fragment.findNavController()
                .navigate(CategoryListFragmentDirections.viewCart(Source.BROWSE))
        }
    }

    /**
     * Only SUCCESS is handled, and other statuses leave the button and savedSearch unchanged. The
     * result is stored first so setStateForButtonSaveSearch shows the saved state. The analytics
     * payload falls back to an empty JSON object when the saved query has no data.
     */
    private fun onCreateSearchResult(resource: Resource<SavedSearch>) {
        if (resource.status == Resource.Status.SUCCESS) {
            viewModel.savedSearch = resource.data
            analyticsLogger.saveSearch(
                Source.RESULTS, (resource.data?.query?.data ?: JSONObject())
            )
            setStateForButtonSaveSearch()
            showSnackbar(binding.root, getString(R.string.notification_added_search), 0)
        }
    }

    /**
     * Analytics is logged before savedSearch is cleared because the payload is read from the saved
     * search being deleted.
     */
    private fun onDeleteSearchResult(resource: Resource<SavedSearch>) {
        if (resource.status == Resource.Status.SUCCESS) {
            analyticsLogger.deleteSearch(
                Source.RESULTS, (viewModel.savedSearch?.query?.data ?: JSONObject())
            )
            viewModel.savedSearch = null
            setStateForButtonSaveSearch()
            showSnackbar(binding.root, getString(R.string.notification_deleted_search), 0)
        }
    }

    /**
     * The save button toggles. With no saved search it saves the current query with the last known
     * result count, and otherwise it deletes the saved one. Results arrive through
     * createSavedSearch and deleteSavedSearch.
     */
    private fun onDeleteSearchClick(v: View) {
        if (null == viewModel.savedSearch) {
            // A search without a keyword (a category, a sale) is saved under its displayed title,
            // written into viewModel.query itself; a keyword search keeps its keyword.
            val query =
                viewModel.query.also { it: Query? -> if (it?.query.isNullOrEmpty()) it?.query = viewModel.title }
            viewModel.saveSearch(
                query, viewModel.countItems
            )
        } else {
            viewModel.deleteSearch()
        }
    }

    /**
     * The response's id, favorite flag and favoriter count are passed to the adapter so it can
     * update the matching row in place.
     */
    private fun onFavoriteChanged(favoriteResponse: FavoriteResponse?) {
        adapter?.updateItem(
            favoriteResponse?.id,
            favoriteResponse?.favorite,
            favoriteResponse?.favoritersCount
        )
    }

    /**
     * The current query is sent under the query extra, and the filter screen's choice comes back
     * under the same key in onActivityResult.
     */
    private fun onFilterClick(v: View) {
        val intent = Intent(context, FilterActivity::class.java)
        intent.putExtra("query", viewModel.query)
        startActivityForResult(intent, REQUEST_CODE_FILTER)
    }

    private fun onInvalidateRequested() {
        viewModel.invalidate()
    }

    private fun onItemConfigsChanged(configs: List<EmblemConfig>) {
        adapter?.updateItemConfigs(configs)
    }

    /**
     * The filter and save buttons appear only after the first meta arrives. Results analytics is
     * logged only when the search term differs from the last one seen. lastSearchTerm starts
     * without a value, so a first meta with no term is not logged.
     */
    private fun onMetaLoaded(meta: Meta) {
        binding.filter.visibility = View.VISIBLE
        binding.btnSave.visibility = View.VISIBLE
        val searchTerm = meta.query?.query
        if (searchTerm != viewModel.lastSearchTerm.value) {
            val brands = getChildFacets(meta, "brand")
            val categorySlug = meta.categorySlug
            val executionTime = meta.paging?.page
            val totalCount = meta.paging?.totalCount
            val facetCount = meta.query?.facets?.values?.size
            val conditions = getChildFacets(meta, "condition")
            val path = viewModel.facetRepo.queryToFullyQualifiedUrl(meta.query)
            val query = meta.query?.data
            analyticsLogger.visitedResults(
                brands,
                categorySlug,
                facetCount,
                executionTime,
                totalCount,
                conditions,
                searchTerm,
                path,
                query
            )
        }
        // postValue updates lastSearchTerm on a later main-thread pass, so a comparison made
        // before then still sees the previous term.
        viewModel.lastSearchTerm.postValue(searchTerm)
        var title = ""
        var subtitle = ""
        // Only the first selected category id names the category. For example, category facets
        // [12, 40] use 12.
        var categoryId: Long? = null
        val categories = meta.query?.facets?.get("category")
        if (categories != null && categories.size > 0) {
            categoryId = categories.first()
        }
        // A title passed through navigation wins outright, and in that case the subtitle is left
        // as it was.
        if (args.title == null) {
            val categoryName = selectNameFromCategory(meta, categoryId)
            val saleName = meta.facets?.firstOrNull { it.slug == "sale" }
                ?.children?.firstOrNull { meta.query?.sales?.contains(it.id) ?: false }
                ?.let { it.fullName ?: it.name }

            // Title order is: a keyword search shows the searching-for text with the sale
            // (preferred) or the category as subtitle, then the meta label, then the lander name,
            // then the sale, the category, or the generic browse title. For example, the term
            // boots in category Shoes with no sale gives the subtitle in Shoes.
            if (searchTerm != null && searchTerm.isNotEmpty()) {
                title = getString(R.string.searching_for, meta.query?.query)
                subtitle = if (null != saleName) {
                    "in $saleName Sale"
                } else if (null != categoryName) {
                    "in $categoryName"
                } else {
                    ""
                }
            } else if (meta.label != null) {
                title = meta.label.orEmpty()
            } else if (viewModel.lander?.name != null) {
                title = viewModel.lander?.name!!
            } else {
                title = saleName ?: categoryName ?: getString(R.string.browse)
            }
            viewModel.subtitle = subtitle
            viewModel.title = title
        } else {
            viewModel.title = args.title ?: ""
        }
        binding.title.text = viewModel.title
        if (viewModel.subtitle.isNotEmpty()) {
            binding.subtitle.visibility = View.VISIBLE
            binding.subtitle.text = viewModel.subtitle
        }
        // Without a total count the count text is made INVISIBLE rather than GONE, so it keeps its
        // layout space. The total also picks the plural form, so 1 gives the singular string.
        if (meta.paging?.totalCount == null) {
            binding.resultsCount.visibility = View.INVISIBLE
        } else {
            binding.resultsCount.visibility = View.VISIBLE
            binding.resultsCount.text = resources.getQuantityString(
                R.plurals.search_results,
                meta.paging!!.totalCount!!.toInt(),
                meta.paging!!.totalCount
            )
        }
        // The count is stored for saveSearch, which sends it as the initial result count. An
        // unknown total becomes 0.
        viewModel.countItems = meta.paging?.totalCount ?: 0
        // A null or zero filter count shows the plain label. A count of 3 gives the label with 3
        // in it.
        val filterCount = meta.query?.computeFilterCount()
        binding.filter.text = if (null != filterCount && 0 != filterCount) {
            getString(R.string.filter_with_count, filterCount)
        } else {
            getString(R.string.filter)
        }
    }

    /**
     * Looks the id up anywhere in the category facet tree and prefers the full name over the short
     * name. Returns null when there is no category facet or no match.
     */
    private fun selectNameFromCategory(
        meta: Meta,
        selectedCategory: Long?
    ): String? {
        val category = findChild(
            meta.facets?.firstOrNull { it.slug == "category" }?.children,
            selectedCategory
        )
        return category?.fullName ?: category?.name
    }

    /**
     * Called from onResume and after each save or delete, so the label follows savedSearch. The
     * saved colour comes from the activity's resources and falls back to black when the fragment
     * has no activity.
     */
    private fun setStateForButtonSaveSearch() {
        if (viewModel.savedSearch == null) {
            binding.btnSave.setText(R.string.save)
            binding.btnSave.setTextColor(Color.BLACK)
        } else {
            binding.btnSave.setText(R.string.saved)
            binding.btnSave.setTextColor(
                getActivity()?.resources?.getColor(R.color.colorPrimary) ?: Color.BLACK
            )
        }
    }

    /**
     * Filter: RESULT_OK drops the saved-search link because the query is changing, and a returned
     * query is applied whatever the result code. Search: on OK, a plain term and then a selected
     * recent or suggested search are applied in that order, so the selected search replaces the
     * term's query. On any other result, a direct query extra is applied.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_FILTER) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.savedSearch = null
            }
            if (data != null) {
                val query = data.getParcelableExtra<Query>("query")
                if (query != null) {
                    binding.title.setText(query.query)
                    viewModel.updateQuery(query)
                }
            }
        } else if (requestCode == REQUEST_CODE_SEARCH) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.savedSearch = null
                if (data != null) {
                    val searchTerm = data.getStringExtra("query")
                    if (searchTerm != null) {
                        binding.title.text = searchTerm
                        // A fresh Query holding only the keyword, so filters from the previous
                        // query are not carried over.
                        val query = Query()
                        query.query = searchTerm
                        viewModel.updateQuery(query)
                    }
                }
                if (data != null) {
                    val parcelableExtra = data.getParcelableExtra<Parcelable?>("selectedSearch")
                    if (parcelableExtra != null) {
                        // A RecentSearch reuses only its keyword. A SuggestedSearch merges its
                        // query into an empty Query and keeps its label on it.
                        if (parcelableExtra is RecentSearch) {
                            binding.title.text = parcelableExtra.query
                            val query = Query()
                            query.query = parcelableExtra.query
                            viewModel.updateQuery(query)
                        } else if (parcelableExtra is SuggestedSearch) {
                            binding.title.text = parcelableExtra.label
                            val query = Query()
                            query.addToQuery(parcelableExtra.query)
                            query.label = parcelableExtra.label
                            viewModel.updateQuery(query)
                        }
                    }
                }
            } else if (data != null) {
                // A result that isn't OK can still carry a full query, and that query is applied
                // as it is, filters included.
                val directQuery = data.getParcelableExtra<Query>("query")
                if (directQuery != null) {
                    binding.title.text = getString(R.string.searching_for, directQuery.query)
                    viewModel.updateQuery(directQuery)
                }
            }
        }
    }

    /**
     * Injection happens here, before onCreate, so analyticsLogger is set before any later
     * lifecycle callback uses it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as EvteLioApplication).applicationComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit and assigned only here, so every helper that touches binding must
        // run after onCreateView. The lifecycle owner lets data-bound expressions follow the view
        // lifecycle.
        binding = FragmentItemListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Refreshes the save button each time the screen returns, in case savedSearch changed
     * meanwhile.
     */
    override fun onResume() {
        super.onResume()
        setStateForButtonSaveSearch()
    }

    /**
     * Only the pending favorite id is written to the bundle, and onViewCreated restores it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (viewModel.favoriteItemId != null) {
            outState.putLong(PARAM_FAVORITE_ITEM_ID, viewModel.favoriteItemId!!)
        }
    }

    /**
     * The postponed favorite is retried each time the fragment starts, which includes returning
     * from the sign-in screen.
     */
    override fun onStart() {
        super.onStart()
        addPostponedFavorite()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the favorite that was pending before a restart. Without saved state the view
        // model keeps its pending id.
        savedInstanceState?.takeIf { it.containsKey(PARAM_FAVORITE_ITEM_ID) }
            ?.getLong(PARAM_FAVORITE_ITEM_ID)
            ?.let { viewModel.favoriteItemId = it }
        setupWithNavController(binding.toolbar)
        binding.toolbar.inflateMenu(R.menu.fragment_category_list)
        binding.filter.setOnClickListener { view: View ->
            this.onFilterClick(
                view
            )
        }
        // Two decorations, one per axis, draw dividers between grid rows and between columns.
        val divider =
            GridListDividerItemDecoration(
                context, RecyclerView.VERTICAL,
                R.drawable.list_divider_hor_8
            )
        binding.itemList.addItemDecoration(divider)
        val divider2 =
            GridListDividerItemDecoration(
                context, RecyclerView.HORIZONTAL,
                R.drawable.list_divider_vert_8
            )
        binding.itemList.addItemDecoration(divider2)
        // The adapter is created before setup starts loading, so arriving pages always have an
        // adapter to go to.
        adapter = ItemAdapter(listener)
        binding.itemList.adapter = adapter
        viewModel.loadEmblemConfigs(EmblemConfig.Location.THUMBNAIL).observe(
            viewLifecycleOwner
        ) {
            onItemConfigsChanged(it)
        }
        binding.swipeRefresh.setOnRefreshListener { onInvalidateRequested() }
        // The spinner is shown at once for the initial load.
        binding.swipeRefresh.isRefreshing = true
        // setup runs in a coroutine. After a rotation the view model still holds its query, so no
        // lander or saved search is fetched again.
        viewModel.setup(ItemListResultsBinder(this))
        viewModel.cart.observe(
            viewLifecycleOwner,
            Observer<Cart?> { cart: Cart? ->
                var quantity: Long = 0
                val cartItems = cart?.cartItems
                if (cartItems != null) {
                    for (item in cartItems) {
                        quantity += item.quantity
                    }
                }
                // The cart action view is looked up on every cart change, and its click listener
                // is set again each time.
                val actionView = binding.toolbar.menu.findItem(R.id.cart).actionView
                actionView?.setOnClickListener { view: View ->
                    onCartButtonClick(
                        view,
                        this
                    )
                }
                if (actionView != null) {
                    val badge = actionView.findViewById<TextView>(R.id.badge)
                    if (badge != null) {
                        if (quantity == 0L) {
                            badge.visibility = View.GONE
                        } else {
                            badge.visibility = View.VISIBLE
                            badge.text = quantity.toString()
                        }
                    }
                }
            })
        viewModel.createSavedSearch.observe(viewLifecycleOwner) { this.onCreateSearchResult(it) }
        viewModel.deleteSavedSearch.observe(viewLifecycleOwner) {
            this.onDeleteSearchResult(
                it
            )
        }
        viewModel.metaForFacetItems.observe(viewLifecycleOwner) { this.onMetaLoaded(it) }
        // The search screen opens with the current query, and its result returns under
        // REQUEST_CODE_SEARCH.
        binding.searchView.setOnClickListener { v: View ->
            activity?.let { activity ->
                startActivityForResult(
                    SearchActivity.newIntent(
                        activity,
                        Source.SEARCH_HOME,
                        viewModel.query
                    ),
                    REQUEST_CODE_SEARCH
                )
            }
        }
        binding.btnSave.setOnClickListener { v: View -> this.onDeleteSearchClick(v) }
        viewModel.favoriteItem.observe(viewLifecycleOwner) {
            onFavoriteChanged(
                it
            )
        }
    }

    /**
     * Holds the query, title, pending favorite and saved-search state across configuration
     * changes. Repositories are injected in init, and cart and authStatus are read from them
     * straight afterward.
     */
    class ViewModel(
        application: Application,
        private val args: ItemListFragmentArgs
    ) : BaseAndroidViewModel(application) {

        @Inject
        lateinit var facetRepo: FacetRepo

        /**
         * Null until setup finishes. Before that, invalidate and updateQuery leave the pages
         * alone.
         */
        private var itemDataSourceFactory: ItemDataSource.Factory? = null

        @Inject
        lateinit var evteLioDatabase: EvteLioDatabase

        @Inject
        lateinit var authRepo: AuthRepo

        @Inject
        lateinit var webService: WebService

        @Inject
        lateinit var itemRepo: ItemRepo

        @Inject
        lateinit var landerRepo: LanderRepo

        @Inject
        lateinit var swapRepo: SwapRepo

        @Inject
        lateinit var cartRepo: CartRepo

        @Inject
        lateinit var saveSearchRepo: SaveSearchRepo

        @Inject
        lateinit var analyticsLogger: AnalyticsLogger

        val cart: LiveData<Cart?>
        var countItems: Int = 0
        val createSavedSearch = MutableLiveData<Resource<SavedSearch>>()
        val deleteSavedSearch = MutableLiveData<Resource<SavedSearch>>()
        val metaForFacetItems = MutableLiveData<Meta>()
        var lander: Lander? = null
        /**
         * Writable only inside the view model. getMeta replaces it with the query carried in the
         * loaded meta.
         */
        var query: Query? = null
            private set
        var savedSearch: SavedSearch? = null
        val authStatus: LiveData<AuthRepo.AuthStatus>
        /**
         * Id of the item whose favorite is waiting on sign-in. The fragment also keeps it in its
         * saved-state bundle.
         */
        var favoriteItemId: Long? = null
        val favoriteItem = MutableLiveData<FavoriteResponse?>()
        val categories by lazy { MutableLiveData<Resource<List<CategoryItemAdapter.CategoryItem>>>() }
        /**
         * Term from the last meta seen, which onMetaLoaded uses to log results analytics once per
         * term change.
         */
        var lastSearchTerm = MutableLiveData<String?>()
        var title: String = ""
        var subtitle: String = ""

        var scrollPosition = -1

        /**
         * Injection must run first, because cart and authStatus are vals taken from the injected
         * repositories.
         */
        init {
            (application as EvteLioApplication).applicationComponent.inject(this)
            cart = cartRepo.cart
            authStatus = authRepo.authStatus
            scrollPosition = args.scrollPosition
        }

        fun addAccount(
            activity: Activity,
            source: Source,
            skipLoad: Boolean
        ) {
            authRepo.addAccount(activity, source, skipLoad)
        }

        /**
         * Analytics is logged when the request starts, before the outcome is known. Only a SUCCESS
         * updates favoriteItem, which the fragment forwards to the adapter.
         */
        fun addFavorite(itemId: Long) {
            analyticsLogger.favoritedItem()
            launch {
                val result: Resource<BodyResponse<FavoriteResponse>> = itemRepo.addFavorite(itemId)
                if (result.status == Resource.Status.SUCCESS) {
                    favoriteItem.value = result.data?.data
                }
            }
        }

        fun deleteSearch() {
            launch {
                // With no saved search the id sent is 0.
                val savedSearchId = if (null == savedSearch) 0L else savedSearch?.id!!
                deleteSavedSearch.postValue(saveSearchRepo.deleteSavedSearch(savedSearchId))
            }
        }

        /**
         * Only a SUCCESS that carries data updates query and metaForFacetItems. Otherwise the old
         * query stays and nothing is posted.
         */
        fun getMeta() {
            launch {
                val meta = facetRepo.getMetaForFacetItems(query)
                if (meta.status == Resource.Status.SUCCESS) {
                    val data = meta.data
                    if (data != null) {
                        query = data.meta.query
                        metaForFacetItems.value = data.meta
                    }
                }
            }
        }

        fun removeFavorite(itemId: Long) {
            launch {
                val result: Resource<BodyResponse<FavoriteResponse>> = itemRepo.removeFavorite(itemId)
                if (result.status == Resource.Status.SUCCESS) {
                    favoriteItem.value = result.data?.data
                }
            }
        }

        /**
         * A null query is saved as an empty Query, and the frequency is fixed at daily.
         */
        fun saveSearch(
            query: Query?,
            initialResultsCount: Int
        ) {
            launch {
                createSavedSearch.postValue(
                    saveSearchRepo.saveSearch(query ?: Query(), SavedSearchFrequency.DAILY, initialResultsCount)
                )
            }
        }

        /**
         * Returns null when setup has not built a factory yet.
         */
        fun invalidate() = itemDataSourceFactory?.invalidate()

        fun isAnonymous(): Boolean {
            return authRepo.isAnonymous
        }

        /**
         * Reads from the local database through its DAO, not from the network.
         */
        fun loadEmblemConfigs(location: EmblemConfig.Location): LiveData<List<EmblemConfig>> {
            return evteLioDatabase.emblemConfigDao().get(location)
        }

        /**
         * Resolves the query once. A lander id other than -1 loads the lander and its query.
         * Otherwise, a saved-search id of -1 uses the navigation query directly, and any other id
         * loads that saved search and overlays the navigation query's data on it. The factory and
         * a 16-item page list are built even when loading failed, leaving query null, and each
         * call replaces the factory.
         */
        fun setup(finishCallback: (LiveData<PagedList<Item>>) -> Unit) {
            launch {
                if (query == null) {
                    if (args.landerId != -1L) {
                        val landerResult = landerRepo.getLander(args.landerId)
                        if (landerResult.status == Resource.Status.SUCCESS) {
                            lander = landerResult.data
                            query = landerResult.data?.query
                        } else if (landerResult.status == Resource.Status.ERROR) {
                            Timber.e(landerResult.error, "Could not load lander")
                        }
                    } else if (args.savedSearchId == -1L) {
                        query = args.query
                    } else {
                        val savedSearch = saveSearchRepo.getSavedSearch(args.savedSearchId)
                        if (savedSearch.status == Resource.Status.SUCCESS) {
                            query = savedSearch.data?.data?.query
                            // Copy the values from the navigation query onto the saved one
                            val keys = args.query?.data?.keys()
                            while (keys?.hasNext() == true) {
                                val key = keys.next()
                                // For example, saved data {price: low} overlaid with navigation
                                // data {price: high, size: m} ends as {price: high, size: m}.
                                query?.data?.put(key, args.query?.data?.get(key))
                            }
                        }
                    }
                }
                itemDataSourceFactory = ItemDataSource.Factory(facetRepo, query = query)
                val itemPagedList = LivePagedListBuilder(itemDataSourceFactory!!, 16)
                    .build()
                finishCallback(itemPagedList)
            }
        }

        /**
         * It can also be called before setup. setup then keeps this query, because it skips
         * loading when a query already exists.
         */
        fun updateQuery(query: Query) {
            this.query = query
            if (itemDataSourceFactory != null) {
                itemDataSourceFactory!!.updateQuery(query)
            }
        }
    }

    /**
     * The factory ignores modelClass and always builds this ViewModel with the stored args. Only
     * the create overload that takes CreationExtras is overridden.
     */
    class ViewModelFactory(
        private val application: Application,
        private val args: ItemListFragmentArgs
    ) : ViewModelProvider.AndroidViewModelFactory(application) {

        override fun <T : androidx.lifecycle.ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras
        ): T {
            @Suppress("UNCHECKED_CAST")
            return ViewModel(application, args) as T
        }
    }
}
