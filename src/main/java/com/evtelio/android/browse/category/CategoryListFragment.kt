/*
 * Builds a browse screen with a horizontal strip of featured categories, a sale banner, a
 * two-column grid of popular items, a cart badge in the toolbar and a search entry. The nested
 * ViewModel loads sales, then categories, then popular facet items in one coroutine and posts each
 * to LiveData, which the fragment observes from onViewCreated. Once all three are done it posts
 * loadedData, which stops the refresh spinner. Favoriting while no account exists stores the id in
 * favoriteItemId and starts account creation; onStart sends that pending favorite once an account
 * is present, and the id survives recreation through the saved state. Search results come back
 * through onActivityResult and are turned into a Query for the selection destination.
 */
package com.evtelio.android.browse.category

import android.app.Activity
import android.app.Application
import android.content.Intent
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.evtelio.android.R
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.analytics.AnalyticsLogger
import com.evtelio.android.analytics.Source
import com.evtelio.android.api.BodyResponse
import com.evtelio.android.api.FavoriteResponse
import com.evtelio.android.api.GetFacetItemsResponse
import com.evtelio.android.api.ListResponse
import com.evtelio.android.api.Resource
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.browse.category.CategoryItemAdapter.CategoryItem
import com.evtelio.android.databinding.FragmentCategoryItemListBinding
import com.evtelio.android.db.EvteLioDatabase
import com.evtelio.android.ktx.setupWithNavController
import com.evtelio.android.model.Cart
import com.evtelio.android.model.Category
import com.evtelio.android.model.EmblemConfig
import com.evtelio.android.model.Item
import com.evtelio.android.model.Query
import com.evtelio.android.model.RecentSearch
import com.evtelio.android.model.Sale
import com.evtelio.android.model.SuggestedSearch
import com.evtelio.android.repo.AuthRepo
import com.evtelio.android.repo.AuthRepo.AuthStatus
import com.evtelio.android.repo.CartRepo
import com.evtelio.android.repo.CategoryRepo
import com.evtelio.android.repo.FacetRepo
import com.evtelio.android.repo.ItemRepo
import com.evtelio.android.repo.SaleRepo
import com.evtelio.android.search.SearchActivity
import com.evtelio.android.view.GridListDividerItemDecoration

import kotlinx.coroutines.launch

import timber.log.Timber

class CategoryListFragment : BaseFragment() {

    companion object {
        /**
         * Caps the featured categories.
         */
        private const val COUNT_MAX_CATEGORY_ITEMS = 10
        /**
         * Matched in onActivityResult so that only results from the SearchActivity started by the
         * search view are handled.
         */
        private const val REQUEST_CODE_SEARCH = 1

        /**
         * Bundle key for a pending favorite id, written in onSaveInstanceState and read back in
         * onViewCreated.
         */
        private const val PARAM_FAVORITE_ITEM_ID = "favorite_item_id"
    }

    /**
     * The repos and the database are lateinit fields filled by the application component in init.
     * Coroutines come from the scope that BaseAndroidViewModel supplies, since launch is called
     * unqualified.
     */
    class ViewModel(
        application: Application
    ) : BaseAndroidViewModel(application) {

        private val _categories = MutableLiveData<List<CategoryItem>>()

        val categories: LiveData<List<CategoryItem>>
            get() = _categories

        private val _facets = MutableLiveData<List<Item>>()

        private suspend fun getCurrentSales() {
            // Posts the Resource as returned, whatever its status; the fragment's sale observer
            // decides banner visibility from it.
            _sale.postValue(saleRepo.getCurrentSales())
        }

        private suspend fun loadFacets() {
            val query = Query()
            query.sort = Query.SORT_POPULAR_DESCENDING

            val response = facetRepo.getFacetItems(query, true, 10, 1)
            // The response status is not checked. A failed response, or data of another type,
            // casts to null, so an empty list is posted and the grid clears.
            val facetResponse = response.data as? GetFacetItemsResponse

            _facets.postValue(facetResponse?.data ?: emptyList())
        }

        val facets: LiveData<List<Item>>
            get() = _facets

        private val _loadedData = MutableLiveData<Unit>()

        val loadedData: LiveData<Unit>
            get() = _loadedData

        private val _sale = MutableLiveData<Resource<List<Sale>>>()

        val sale: LiveData<Resource<List<Sale>>>
            get() = _sale

        /**
         * Id of an item whose favorite is waiting on sign-in, or null when none is pending.
         * toggleFavoriteItem sets it and addPostponedFavorite clears it.
         */
        var favoriteItemId: Long? = null

        /**
         * Must stay above the authStatus and cart initializers further down, because property
         * initializers run in declaration order and read the injected authRepo and cartRepo.
         */
        init {
            (application as EvteLioApplication).applicationComponent.inject(this)
        }

        private suspend fun loadCategories() {
            val response = categoryRepo.getCategories()

            val categories = mutableListOf<CategoryItem>()

            // Any non-success status posts the empty list, which clears the featured strip.
            if (response.status == Resource.Status.SUCCESS) {
                val listResponse = response.data as? ListResponse<Category>
                // The loop visits every category but only adds the first ones. With 15 categories,
                // indexes 0 to 9 are added and 10 to 14 are skipped.
                listResponse?.data?.forEachIndexed { index, category ->
                    if (index < COUNT_MAX_CATEGORY_ITEMS) {
                        val query = Query()
                        // Each item carries a query filtered to its own category id, for use when
                        // that category is chosen.
                        query.facets = mapOf("category" to listOf(category.id))

                        categories.add(
                            CategoryItem(category.id, category.name, category.iconUrl, false, query)
                        )
                    }
                }
            }

            _categories.postValue(categories)
        }

        fun addAccount(activity: Activity, source: Source, isRequired: Boolean, isSilent: Boolean = false) {
            authRepo.addAccount(activity, source, isRequired, isSilent)
        }

        fun addFavorite(itemId: Long) {
            // Logged before the request, so the event is recorded even when the request later
            // fails.
            analyticsLogger.favoritedItem()
            launch {
                val response = itemRepo.addFavorite(itemId)
                if (response.status == Resource.Status.SUCCESS) {
                    val favoriteResponse = response.data as? BodyResponse<FavoriteResponse>
                    // On success the returned FavoriteResponse goes to favoriteItem, which the
                    // fragment forwards to the trending adapter; on failure nothing changes.
                    favoriteItem.value = favoriteResponse?.data
                }
            }
        }

        val authStatus: LiveData<AuthStatus> = authRepo.authStatus

        val cart: LiveData<Cart?> = cartRepo.cart

        val favoriteItem = MutableLiveData<FavoriteResponse>()

        fun isAnonymous(): Boolean {
            return authRepo.isAnonymous
        }

        /**
         * Runs on view creation and on pull to refresh. The suspend calls run one after another,
         * so loadedData is posted only after sales, categories and facets have each finished,
         * whatever their statuses.
         */
        fun loadData() {
            launch {
                getCurrentSales()

                loadCategories()
                loadFacets()

                _loadedData.postValue(Unit)
            }
        }

        /**
         * Returns the dao's LiveData for one location; the fragment observes THUMBNAIL and hands
         * each emission to the trending adapter.
         */
        fun loadEmblemConfigs(
            location: EmblemConfig.Location
        ): LiveData<List<EmblemConfig>> =
            evteLioDatabase
                .emblemConfigDao()
                .get(location)

        fun removeFavorite(itemId: Long) {
            launch {
                val response = itemRepo.removeFavorite(itemId)
                if (response.status == Resource.Status.SUCCESS) {
                    val favoriteResponse = response.data as? BodyResponse<FavoriteResponse>
                    favoriteItem.value = favoriteResponse?.data
                }
            }
        }

        lateinit var analyticsLogger: AnalyticsLogger
        lateinit var authRepo: AuthRepo
        lateinit var cartRepo: CartRepo
        lateinit var categoryRepo: CategoryRepo
        lateinit var facetRepo: FacetRepo
        lateinit var itemRepo: ItemRepo
        lateinit var saleRepo: SaleRepo

        lateinit var evteLioDatabase: EvteLioDatabase
    }

    /**
     * Lazy, so the provider is only asked once the fragment is in use. Because it is scoped to
     * this fragment, the same ViewModel and its pending favorite id outlive view recreation.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(ViewModel::class.java) }

    /**
     * Registered only when an anonymous user taps the cart. Other statuses leave it waiting; on
     * AUTHENTICATED it opens the cart once and then removes itself so later status changes do not
     * navigate again.
     */
    private val cartAuthObserver = object : Observer<AuthStatus> {
        override fun onChanged(authStatus: AuthStatus) {
            if (authStatus == AuthStatus.AUTHENTICATED) {
                findNavController()
                    .navigate(
                        CategoryListFragmentDirections
                            .viewCart(Source.BROWSE)
                    )

                viewModel.authStatus.removeObserver(this)
            }
        }
    }

    private val categoryListener = object : CategoryItemAdapterListener {
        override fun onClickItem(query: Query?) {
            findNavController().navigate(
                CategoryListFragmentDirections.selection(query)
            )
        }

        override fun onClickSellAll() {
            findNavController().navigate(
                CategoryListFragmentDirections.viewAllCategories()
            )
        }
    }

    private val trendingListener = object : TrendingAdapterListener {
        override fun onClickItem(item: Item?) {
            // A null item navigates with id 0.
            findNavController().navigate(
                CategoryListFragmentDirections.viewItem(item?.id ?: 0L)
            )
        }

        override fun onClickViewAll() {
            // Uses the same popular-descending sort as loadFacets, so the full list continues the
            // grid shown here.
            val query = Query()
            query.sort = Query.SORT_POPULAR_DESCENDING

            findNavController().navigate(
                CategoryListFragmentDirections
                    .viewResults(
                        query = query,
                        title = getString(R.string.browse)
                    )
            )
        }

        override fun toggleFavoriteItem(id: Long, favorite: Boolean) {
            // Without an account only a favorite request is remembered; an unfavorite made while
            // signed out is dropped. Account creation is then requested as required.
            if (viewModel.authRepo.account == null) {
                viewModel.favoriteItemId = if (favorite) id else null
                viewModel.addAccount(
                    activity!!,
                    Source.FAVORITE,
                    true
                )
            } else {
                if (favorite) {
                    viewModel.addFavorite(id)
                } else {
                    viewModel.removeFavorite(id)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A "query" extra first becomes a free-text query. A "selectedSearch" extra then overrides
        // it: if both are present, a RecentSearch wins, and an unrecognised parcelable type sets
        // the query to null.
        if (requestCode == REQUEST_CODE_SEARCH) {
            if (resultCode == Activity.RESULT_OK) {
                var selectedQuery: Query? = data?.getStringExtra("query")?.let { query ->
                    Query().apply { this.query = query }
                }

                data?.getParcelableExtra<Parcelable>("selectedSearch")?.let { selectedSearch ->
                    selectedQuery = when (selectedSearch) {
                        is RecentSearch -> {
                            Query().apply {
                                query = selectedSearch.query
                            }
                        }
                        is SuggestedSearch -> {
                            Query().apply {
                                addToQuery(selectedSearch.query)
                                label = selectedSearch.label
                            }
                        }
                        else -> null
                    }
                }

                // Navigates even when selectedQuery ended up null.
                findNavController().navigate(
                    CategoryListFragmentDirections.selection(selectedQuery)
                )
            }
        }
    }

    private lateinit var binding: FragmentCategoryItemListBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCategoryItemListBinding.inflate(inflater, container, false)

        // Ties data binding updates to the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Written only while a favorite is pending; onViewCreated checks containsKey, so an absent
        // key leaves the id unchanged.
        viewModel.favoriteItemId?.let { outState.putLong(PARAM_FAVORITE_ITEM_ID, it) }
    }

    override fun onStart() {
        super.onStart()

        // onStart runs again when the user returns from the account flow, so a favorite postponed
        // for sign-in is sent here.
        addPostponedFavorite()
    }

    private fun addPostponedFavorite() {
        if (viewModel.authRepo.account != null) {
            val favoriteItemId = viewModel.favoriteItemId
            if (favoriteItemId != null) {
                // Cleared before the request, so a later onStart does not send the same favorite
                // twice.
                viewModel.favoriteItemId = null
                viewModel.addFavorite(favoriteItemId)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The id is only saved while a favorite is pending
        savedInstanceState
            ?.takeIf { it.containsKey(PARAM_FAVORITE_ITEM_ID) }
            ?.getLong(PARAM_FAVORITE_ITEM_ID)
            ?.let { viewModel.favoriteItemId = it }

        setupWithNavController(binding.toolbar)

        binding.toolbar.inflateMenu(R.menu.fragment_category_list)

        // Horizontal so the featured categories scroll sideways.
        binding.rvFeaturedCategory.layoutManager =
            CustomLinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL,
                false
            )

        val categoryAdapter = CategoryItemAdapter(this, categoryListener)
        binding.rvFeaturedCategory.adapter = categoryAdapter
        viewModel.categories.observe(viewLifecycleOwner) {
            categoryAdapter.submitList(it)
        }

        // Shows the first sale and makes the banner open a selection filtered to that sale's id.
        // An empty list, an error or a null response hides the banner, while LOADING keeps the
        // current visibility.
        viewModel.sale.observe(viewLifecycleOwner) { response ->
            binding.banner.visibility = when (response?.status) {
                Resource.Status.SUCCESS -> {
                    val data = response.data

                    if (data != null && data.isNotEmpty()) {
                        // Same value as data, which was just checked to be non-null and non-empty.
                        val sale = response.data!!.first()

                        binding.name.text = sale.name

                        binding.banner.setOnClickListener {
                            val query = Query()
                            query.facets = mapOf("sale" to listOf(sale.id))

                            findNavController().navigate(
                                CategoryListFragmentDirections.selection(query)
                            )
                        }

                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                Resource.Status.ERROR -> {
                    Timber.e(
                        response?.error,
                        "Could not get sales"
                    )

                    View.GONE
                }
                Resource.Status.LOADING -> {
                    binding.banner.visibility
                }
                else -> View.GONE
            }
        }

        // Sets the spinner explicitly, then reloads; the loadedData observer turns it off.
        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = true
            viewModel.loadData()
        }

        // Loads on every view creation, including when the view is rebuilt after navigating back.
        binding.swipeRefresh.isRefreshing = true
        viewModel.loadData()

        viewModel.loadedData.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = false
        }

        // Sums the quantities of all cart items, so items with quantities 2 and 3 show "5"; a null
        // cart or a total of 0 hides the badge. The click listener is set again on each cart
        // emission.
        viewModel.cart.observe(viewLifecycleOwner) { cart ->
            var cartQuantity = 0L
            cart?.cartItems?.forEach { cartQuantity += it.quantity }

            binding.toolbar.menu.findItem(R.id.cart).actionView?.run {
                setOnClickListener {
                    // An anonymous user must sign in first; the auth observer then opens the cart
                    // once authentication succeeds.
                    if (viewModel.isAnonymous()) {
                        viewModel.authStatus.observe(
                            viewLifecycleOwner,
                            cartAuthObserver
                        )

                        viewModel.addAccount(
                            requireActivity(),
                            Source.MESSAGE,
                            false
                        )
                    } else {
                        findNavController()
                            .navigate(
                                CategoryListFragmentDirections
                                    .viewCart(Source.BROWSE)
                            )
                    }
                }

                findViewById<TextView>(R.id.badge)?.run {
                    if (cartQuantity == 0L) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        text = cartQuantity.toString()
                    }
                }
            }
        }

        // Started for a result so that the chosen search comes back through onActivityResult.
        binding.searchView.setOnClickListener {
            activity?.let {
                val intent = SearchActivity.newIntent(it, Source.SEARCH_HOME)
                startActivityForResult(intent, REQUEST_CODE_SEARCH)
            }
        }

        val trendingAdapter = TrendingAdapter(trendingListener)
        // Updates only the one item whose favorite changed, taking its id, favorite flag and
        // favoriter count from the response.
        viewModel.favoriteItem.observe(viewLifecycleOwner) {
            trendingAdapter.updateItem(
                it?.id,
                it?.favorite,
                it?.favoritersCount
            )
        }

        binding.rvTrending.adapter = trendingAdapter

        binding.rvTrending.layoutManager =
            CustomGridLayoutManager(activity, 2)
                .apply {
                    // The last row spans the full width
                    spanSizeLookup =
                        object : GridLayoutManager.SpanSizeLookup() {
                            // With 5 items, positions 0 to 3 fill two rows of two and position 4
                            // takes both spans. With 4 items, position 3 also takes both spans, so
                            // position 2 sits alone on its row.
                            override fun getSpanSize(position: Int): Int =
                                if (position == trendingAdapter.itemCount - 1) 2 else 1
                        }
                }

        binding.rvTrending.addItemDecoration(
            GridListDividerItemDecoration(
                context,
                1,
                R.drawable.list_divider_hor_8
            )
        )

        binding.rvTrending.addItemDecoration(
            GridListDividerItemDecoration(
                context,
                0,
                R.drawable.list_divider_vert_8
            )
        )

        viewModel.loadEmblemConfigs(EmblemConfig.Location.THUMBNAIL)
            .observe(viewLifecycleOwner, Observer { trendingAdapter.updateItemConfigs(it) })

        // Popular items from loadFacets replace the whole grid list on each emission, including
        // the empty list posted after a failure.
        viewModel.facets.observe(viewLifecycleOwner) { trendingAdapter.submitList(it) }
    }
}
