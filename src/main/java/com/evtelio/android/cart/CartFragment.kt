/*
 * Shows the shopping cart screen: the nested ViewModel exposes CartRepo's cart stream, and the
 * fragment renders it through CartSellerAdapter, switching between a filled layout with item count
 * and subtotal and an empty-cart view. The adapter reports removals, similar-item requests and
 * item selections as LiveData, which the fragment turns into delete calls or navigation.
 * ViewModelFactory builds the ViewModel so it can carry the navigation argument source. Both
 * fragment and ViewModel fill their @Inject fields from the application component before reading
 * them. Swipe-to-refresh asks the repo to reload, and the result arrives through the same
 * cartResource stream.
 */
package com.evtelio.android.cart

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.evtelio.android.R
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.analytics.AnalyticsLogger
import com.evtelio.android.analytics.Source
import com.evtelio.android.api.Resource
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.databinding.FragmentCartBinding
import com.evtelio.android.ktx.setupWithNavController
import com.evtelio.android.model.Cart
import com.evtelio.android.model.HelpPage
import com.evtelio.android.model.Query
import com.evtelio.android.repo.CartRepo
import com.evtelio.android.repo.FacetRepo
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class CartFragment : BaseFragment() {

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Lazy, so navArgs and requireActivity are first touched in onViewCreated, after attachment;
     * ViewModelProvider reuses an existing instance, so the factory and its source apply only on
     * first creation.
     */
    private val viewModel by lazy {
        val args: CartFragmentArgs by navArgs()
        ViewModelProvider(
            this,
            ViewModelFactory(
                requireActivity().application,
                args.source
            )
        ).get(ViewModel::class.java)
    }

    private lateinit var binding: FragmentCartBinding

    /**
     * Injecting here sets analyticsLogger before onStart reads it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as EvteLioApplication).applicationComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding to the view lifecycle stops data-binding observers when the view is destroyed,
        // even if the fragment lives on.
        binding = FragmentCartBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    class ViewModel(application: Application, val source: Source) :
        BaseAndroidViewModel(application) {

        @Inject
        lateinit var analyticsLogger: AnalyticsLogger

        @Inject
        lateinit var facetRepo: FacetRepo

        @Inject
        lateinit var cartRepo: CartRepo

        val cartResource: LiveData<Resource<Cart>>

        /**
         * Injection must come first; reading cartRepo before it would throw on the uninitialized
         * lateinit field.
         */
        init {
            (application as EvteLioApplication).applicationComponent.inject(this)

            cartResource = cartRepo.cartResource
        }

        /**
         * Deletion runs in the background without waiting, and the shared cartResource is returned
         * rather than a per-request result, so callers see this deletion's outcome only as a later
         * cart emission.
         */
        fun deleteCartItem(cartItem: Cart.CartItem): LiveData<Resource<Cart>> {
            analyticsLogger.removedFromCart(cartItem.item.state)

            launch {
                cartRepo.deleteCartItem(cartItem.id)
            }

            return cartResource
        }

        fun refreshCart() {
            launch { cartRepo.getCart() }
        }

    }

    class ViewModelFactory(
        private val application: Application,
        private val source: Source
    ) : ViewModelProvider.AndroidViewModelFactory(application) {

        /**
         * Always builds this nested ViewModel whatever modelClass asks for, so the unchecked cast
         * only holds when ViewModel::class is requested.
         */
        override fun <T : androidx.lifecycle.ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras
        ): T = (ViewModel(application, source)) as T
    }

    /**
     * Runs on every start, so coming back to the screen from the background logs another cart
     * visit.
     */
    override fun onStart() {
        super.onStart()

        analyticsLogger.visitedCart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appbar.toolbar.apply {
            setupWithNavController(this)
        }

        binding.checkout.setText(R.string.cart_action)

        binding.footer.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, HelpPage.BUYER_PROTECTION.uri()
                )
            )
        }

        // The cart passed is the latest cached value and is null if nothing has loaded yet; the
        // checkout destination always gets Source.CART, while the log uses the source this screen
        // was opened with.
        binding.checkout.setOnClickListener {
            analyticsLogger.initiatedCheckout(
                null,
                false,
                viewModel.cartResource.value?.data,
                false,
                null,
                null,
                viewModel.source
            )

            findNavController().navigate(
                CartFragmentDirections.checkout(
                    source = com.evtelio.android.analytics.Source.CART
                )
            )
        }

        binding.recyclerView.adapter = CartSellerAdapter()

        (binding.recyclerView.adapter as CartSellerAdapter).removedItems.switchMap {
            // Because deleteCartItem returns the shared cart stream, after the first removal this
            // observer receives every later SUCCESS emission, refreshes included.
            viewModel.deleteCartItem(it)
        }.observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS) {
                showSnackbar(
                    binding.root,
                    getString(R.string.item_removed_from_cart_success),
                    Snackbar.LENGTH_SHORT
                )
            }
        }

        (binding.recyclerView.adapter as CartSellerAdapter).similarItems.observe(viewLifecycleOwner) {
            // An empty Query with only similarId set asks the search screen for items like the
            // tapped one.
            val query = Query()
            query.similarId = it.item.id

            findNavController().navigate(CartFragmentDirections.findSimilar(query))
        }

        (binding.recyclerView.adapter as CartSellerAdapter).selections.observe(viewLifecycleOwner) {
            findNavController().navigate(CartFragmentDirections.viewItem(it.item.id))
        }

        viewModel.cartResource.observe(viewLifecycleOwner) { resources ->
            when (resources.status) {
                Resource.Status.SUCCESS -> {
                    binding.swipeRefreshLayout.isRefreshing = false

                    // Counts units, not lines: two lines with quantities 2 and 3 give 5; a null
                    // cart or item list gives 0 and shows the empty state.
                    val count = resources.data?.cartItems?.fold(0) { result, it ->
                        result + it.quantity.toInt()
                    } ?: 0

                    if (count == 0) {
                        binding.content.isGone = true
                        binding.subtotalLabel.isGone = true
                        binding.subtotal.isGone = true
                        binding.divider.isGone = true
                        binding.checkout.isGone = true
                        binding.emptyCart.isVisible = true
                    } else {
                        binding.content.isVisible = true
                        binding.subtotalLabel.isVisible = true
                        binding.subtotal.isVisible = true
                        binding.divider.isVisible = true
                        binding.checkout.isVisible = true
                        binding.emptyCart.isGone = true

                        // count both picks the plural form and fills the number into the text.
                        binding.count.text = this@CartFragment.resources.getQuantityString(
                            R.plurals.cart_items,
                            count,
                            count
                        )
                        // Only active items add to the subtotal, and a missing price counts as
                        // zero: active prices 10.00 and null give 10.00.
                        binding.subtotal.text = getString(
                            R.string.currency,
                            resources.data?.activeCartItems?.map {
                                it.item.price ?: BigDecimal.ZERO
                            }?.fold(BigDecimal.ZERO) { result, it ->
                                result.add(it)
                            }
                        )
                        (binding.recyclerView.adapter as CartSellerAdapter).submit(resources.data?.cartItems)
                    }
                }
                // Only the spinner changes; the last rendered cart stays on screen while loading.
                Resource.Status.LOADING -> {
                    binding.swipeRefreshLayout.isRefreshing = true
                }
                // Errors are only logged; the views keep whatever they showed before.
                Resource.Status.ERROR -> {
                    binding.swipeRefreshLayout.isRefreshing = false

                    Timber.e(
                        resources.error,
                        "Could not load carts"
                    )
                }
            }
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refreshCart()
        }
    }
}
