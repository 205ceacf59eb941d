/*
 * Shows a list of categories with a leading "browse all" entry and turns taps, search results and
 * cart clicks into navigation. onViewCreated turns the refresh spinner on and calls
 * loadCategories. The ViewModel maps the repository response into CategoryItem rows and posts a
 * Resource, which onCategoriesResult either hands to the adapter or reports in a dialog. The cart
 * LiveData drives the toolbar badge, and anonymous users are asked to sign in before the cart
 * opens. Search runs in SearchActivity for a result, and the returned query becomes a selection
 * navigation.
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
import com.evtelio.android.MainActivity
import com.evtelio.android.R
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.analytics.Source
import com.evtelio.android.api.Resource
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.databinding.FragmentAllCategoriesBinding
import com.evtelio.android.dialog.MessageDialogFragment
import com.evtelio.android.ktx.setupWithNavController
import com.evtelio.android.model.Cart
import com.evtelio.android.model.Query
import com.evtelio.android.model.RecentSearch
import com.evtelio.android.model.SuggestedSearch
import com.evtelio.android.repo.AuthRepo
import com.evtelio.android.repo.CartRepo
import com.evtelio.android.repo.CategoryRepo
import com.evtelio.android.search.SearchActivity
import kotlinx.coroutines.launch

class AllCategoriesFragment : BaseFragment() {

    private lateinit var binding: FragmentAllCategoriesBinding

    /**
     * Scoped to the host activity, so anonymity checks, auth status and account creation go
     * through the same instance MainActivity holds.
     */
    private val sharedViewModel: MainActivity.ViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainActivity.ViewModel::class.java)
    }
    /**
     * Scoped to this fragment. AndroidViewModelFactory is required because the nested ViewModel
     * takes an Application in its constructor.
     */
    private val viewModel: ViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(ViewModel::class.java)
    }

    /**
     * Reacts only to AUTHENTICATED. Any other status leaves the observer waiting, so the cart
     * opens once sign-in completes rather than on the first emission.
     */
    private val cartAuthObserver = object : Observer<AuthRepo.AuthStatus> {
        override fun onChanged(authStatus: AuthRepo.AuthStatus) {
            if (authStatus == AuthRepo.AuthStatus.AUTHENTICATED) {
                findNavController().navigate(
                    CategoryListFragmentDirections.viewCart(
                        Source.BROWSE
                    )
                )
                viewModel.authStatus.removeObserver(this)
            }
        }
    }

    private val listener = object : AllCategoriesItemAdapterListener {
        override fun onClickItem(item: AllCategoriesItemAdapter.CategoryItem?) {
            // The item with id 0 is the "browse all" entry
            if (item?.id == 0L) {
                // The "browse all" row navigates with an empty query sorted by relevancy, the
                // arguments 0L and 0, and the browse string as label. Every other row passes its
                // own prebuilt query, which is the category facet filter set in loadCategories.
                val query =
                    Query().apply {
                        sort = Query.SORT_RELEVANCY_DESCENDING
                    }
                findNavController().navigate(
                    AllCategoriesFragmentDirections.selection(
                        query,
                        0L,
                        0,
                        getString(R.string.browse)
                    )
                )
            } else {
                findNavController().navigate(
                    AllCategoriesFragmentDirections.selection(
                        item?.query
                    )
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when(requestCode) {

            REQUEST_CODE_SEARCH -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Starts from the typed text. If no "query" extra is present, this stays null.
                    var query: Query? =
                        data?.getStringExtra("query")?.let {
                            Query().apply { this.query = it }
                        }
                    // A selected search, when present, replaces the typed query
                    data?.getParcelableExtra<Parcelable>("selectedSearch")?.let {
                        // A RecentSearch keeps only its query text, while a SuggestedSearch merges
                        // its query in and carries its label. Any other parcelable type sets the
                        // query to null.
                        query = when(it) {
                            is RecentSearch -> Query().apply {
                                this.query = it.query
                            }

                            is SuggestedSearch -> Query().apply {
                                this.addToQuery(it.query)
                                this.label = it.label
                            }

                            else -> null
                        }
                    }

                    // Runs for every RESULT_OK, so a null query is still passed to selection when
                    // neither extra matches.
                    findNavController().navigate(
                        AllCategoriesFragmentDirections.selection(
                            query
                        )
                    )
                }
            }
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAllCategoriesBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout follow the view lifecycle instead of the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWithNavController(binding.toolbar)

        // The menu must exist before the cart observer fires, because updateCartBadge looks up
        // R.id.cart in it.
        binding.toolbar.inflateMenu(R.menu.fragment_category_list)

        val adapter = AllCategoriesItemAdapter(this, listener)
        binding.rvList.adapter = adapter

        viewModel.categories.observe(viewLifecycleOwner) {
            onCategoriesResult(adapter, this, it)
        }
        binding.swipeRefresh.setOnRefreshListener {
            reloadCategories(this)
        }

        // The spinner is turned on here before the first load. Only a SUCCESS or ERROR result in
        // onCategoriesResult turns it off.
        binding.swipeRefresh.isRefreshing = true
        viewModel.loadCategories()

        viewModel.cart.observe(viewLifecycleOwner) {
            updateCartBadge(this, it)
        }

        binding.searchView.setOnClickListener {
            onSearchClick(this, it)
        }
    }

    private fun updateCartBadge(
        fragment: AllCategoriesFragment, cart: Cart?,
    ) {
        // Sums quantities rather than counting lines. For example, two lines with quantities 2 and
        // 3 give 5. A null cart or null item list gives 0, which hides the badge.
        val itemCount =
            cart?.cartItems?.map { it.quantity.toLong() }?.sum() ?: 0L
        val toolbar = fragment.binding.toolbar
        // The click listener is set again on every cart emission. Without an action view there is
        // neither a click handler nor a badge.
        toolbar.menu.findItem(R.id.cart).actionView?.let { actionView ->
            actionView.setOnClickListener {
                onCartButtonClick(fragment, it)
            }

            val badgeView = actionView.findViewById<TextView>(R.id.badge)
            if (badgeView != null) {
                when (itemCount) {
                    0L -> {
                        badgeView.visibility = View.GONE
                    }
                    else -> {
                        badgeView.visibility = View.VISIBLE
                        badgeView.text = itemCount.toString()
                    }
                }
            }
        }
    }

    private fun onCartButtonClick(
        fragment: AllCategoriesFragment, view: View
    ) {
        // The observer is attached before addAccount starts the account flow, so the later
        // AUTHENTICATED change is observed and leads to the cart.
        if (fragment.sharedViewModel.isAnonymous()) {
            fragment.sharedViewModel.getAuthStatus()
                .observe(fragment.viewLifecycleOwner, fragment.cartAuthObserver)
            fragment.sharedViewModel.addAccount(fragment.requireActivity(), Source.MESSAGE, false)
        } else {
            fragment.findNavController().navigate(
                CategoryListFragmentDirections.viewCart(Source.BROWSE)
            )
        }
    }

    private fun onSearchClick(
        fragment: AllCategoriesFragment,
        view: View
    ) {
        // Does nothing when the fragment is detached from its activity. The result comes back
        // through onActivityResult under REQUEST_CODE_SEARCH.
        fragment.activity?.let {
            fragment.startActivityForResult(
                SearchActivity.newIntent(it, Source.SEARCH_HOME),
                REQUEST_CODE_SEARCH
            )
        }
    }

    private fun reloadCategories(fragment: AllCategoriesFragment) {
        // Goes through the same ViewModel path as the first load. The spinner is already showing
        // from the swipe gesture.
        fragment.viewModel.loadCategories()
    }

    private fun onCategoriesResult(
        adapter: AllCategoriesItemAdapter, fragment: AllCategoriesFragment,
        resource: Resource<List<AllCategoriesItemAdapter.CategoryItem>>
    ) {
        // Statuses other than SUCCESS and ERROR are ignored, so the list and spinner stay as they
        // were.
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                adapter.submitList(resource.data)
                fragment.binding.swipeRefresh.isRefreshing = false
            }
            Resource.Status.ERROR -> {
                val dialog =
                    MessageDialogFragment.newInstance(R.string.error_loading)
                // Uses the child fragment manager, so the dialog's lifetime follows this fragment.
                dialog.show(fragment.childFragmentManager)
                fragment.binding.swipeRefresh.isRefreshing = false
            }
            else -> {}
        }
    }


    class ViewModel(application: Application) : BaseAndroidViewModel(application =  application) {

        /**
         * Filled in by the injection in init. All three must be set before init reads cartRepo and
         * authRepo.
         */
        lateinit var authRepo: AuthRepo
        lateinit var categoryRepo: CategoryRepo
        lateinit var cartRepo: CartRepo

        private val _categories =
            MutableLiveData<Resource<List<AllCategoriesItemAdapter.CategoryItem>>>()
        val categories: LiveData<Resource<List<AllCategoriesItemAdapter.CategoryItem>>>
            get() = _categories

        val cart: LiveData<Cart?>
        val authStatus: LiveData<AuthRepo.AuthStatus>

        init {
            (application as EvteLioApplication).applicationComponent.inject(this)
            cart = cartRepo.cart
            authStatus = authRepo.authStatus
        }

        fun loadCategories() {
            // Results are sent with postValue, which LiveData accepts from any thread, so the
            // coroutine's dispatcher does not matter for delivery.
            launch {
                val response = categoryRepo.getCategories()

                if (response.status == Resource.Status.SUCCESS) {
                    val mappedList = mutableListOf<AllCategoriesItemAdapter.CategoryItem>()
                    // A placeholder at index 0 with id 0 and an empty name. The listener
                    // recognises id 0 as "browse all" and navigates with its own sorted query
                    // instead of this one.
                    val allCategory = AllCategoriesItemAdapter.CategoryItem(
                        id = 0L,
                        name = "",
                        backgroundImageUrl = null,
                        tile = false,
                        query = Query()
                    )
                    mappedList.add(allCategory)

                    response.data?.data?.forEach {
                        val query = Query().apply {
                            // Filters by one category. For example, a category with id 7 yields
                            // facets {"category": [7]}.
                            facets = mapOf( "category" to listOf(it.id) )
                        }
                        val item =
                            AllCategoriesItemAdapter.CategoryItem(
                                id = it.id,
                                name = it.name,
                                backgroundImageUrl = it.iconUrl,
                                tile = false,
                                query = query
                            )
                        mappedList.add(item)
                    }

                    _categories.postValue(
                        Resource(
                            data = mappedList,
                            status = Resource.Status.SUCCESS
                        )
                    )
                }
                // A response in any status other than SUCCESS or ERROR posts nothing, leaving
                // observers on their previous value.
                if (response.status == Resource.Status.ERROR) {
                    _categories.postValue(
                        Resource(
                            status = Resource.Status.ERROR,
                            error = response.error
                        )
                    )
                }
            }
        }
    }

    companion object {
        /**
         * The value that onActivityResult matches to recognise results from SearchActivity.
         */
        val REQUEST_CODE_SEARCH = 1
    }
}
