/*
 * Shows one marketplace item and runs every buyer, seller and moderator action on it. The nested
 * ViewModel loads the item, then the seller's public profile, the viewer's role, the ship-to
 * address with its shipping quote, and the shared cart; it also performs favorite, cart, swap and
 * flag requests. The fragment observes those LiveData values, and each time the item details or
 * the cart change it redraws the toolbar menu, prices, labels, buttons and image pager. Actions
 * that need an account first start sign-in and then replay the button click once the auth status
 * becomes AUTHENTICATED. A main-thread Handler drives a countdown shown only in an auction's last
 * day.
 */
package com.evtelio.android.itemdetails

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.ToggleButton
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.evtelio.android.R
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.analytics.AnalyticsLogger
import com.evtelio.android.analytics.Role
import com.evtelio.android.analytics.Source
import com.evtelio.android.api.FavoriteResponse
import com.evtelio.android.api.Resource
import com.evtelio.android.api.UpdateCartBody
import com.evtelio.android.api.WebService
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.checkout.Action
import com.evtelio.android.checkout.MakeOfferFragment
import com.evtelio.android.databinding.FragmentItemDetailsBinding
import com.evtelio.android.glide.FastlyParams
import com.evtelio.android.glide.GlideWrapper
import com.evtelio.android.ktx.LiveDataEx
import com.evtelio.android.ktx.hideKeyboard
import com.evtelio.android.ktx.toDisplayDate
import com.evtelio.android.ktx.postLoading
import com.evtelio.android.ktx.setupWithNavController
import com.evtelio.android.model.Address
import com.evtelio.android.model.Cart
import com.evtelio.android.model.Event
import com.evtelio.android.model.HelpPage
import com.evtelio.android.model.Item
import com.evtelio.android.model.ItemAction
import com.evtelio.android.model.ItemDetails
import com.evtelio.android.model.ItemState
import com.evtelio.android.model.PublicProfile
import com.evtelio.android.model.Sale
import com.evtelio.android.model.ShippingDetails
import com.evtelio.android.model.Variation
import com.evtelio.android.model.getEmblemLabel
import com.evtelio.android.model.swap.Swap
import com.evtelio.android.repo.AddressRepo
import com.evtelio.android.repo.AuthRepo
import com.evtelio.android.repo.CartRepo
import com.evtelio.android.repo.ItemRepo
import com.evtelio.android.repo.ProfileRepo
import com.evtelio.android.repo.SwapRepo
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.threeten.bp.OffsetDateTime
import timber.log.Timber

/**
 * The suppression covers the nested lambdas below that shadow the outer implicit `it`, for example
 * the menu click listener inside forEach and the label color lets.
 */
@Suppress("NestedLambdaShadowedImplicitParameter")
 class ItemDetailsFragment : BaseFragment() {

    /**
     * Set in onCreateView; every view access in this class goes through `?.`, so calls that arrive
     * while no view exists have no effect.
     */
    internal var binding: FragmentItemDetailsBinding? = null

    /**
     * The countdown step that is currently posted. startTimer replaces it and onDestroyView
     * cancels it, so at most one countdown is scheduled at a time.
     */
    private var timerCallback: Runnable? = null

    /**
     * Durations in seconds: 86400 for a day, 3600 for an hour and 60 for a minute. The timer and
     * onTimerTick compare and split second counts against them.
     */
    private val DAY = TimeUnit.HOURS.toSeconds(24)
    internal val HOUR = TimeUnit.HOURS.toSeconds(1)
    internal val MINUTE = TimeUnit.MINUTES.toSeconds(1)

     /**
      * Keeps the state for one item across configuration changes; position is the item's 0-based
      * place in the list it was opened from and is used only for analytics.
      */
     class ViewModel(itemId: Long, application: Application, private val position: Int) :
        BaseAndroidViewModel(application) {

        @Inject
        lateinit var webService: WebService

        @Inject
        lateinit var itemRepo: ItemRepo

        @Inject
        lateinit var cartRepo: CartRepo

        // Passed in by ViewModelFactory from the navigation arguments; every request below targets
        // this item.
        val itemId = itemId

        @Inject
        lateinit var swapRepo: SwapRepo

        @Inject
        lateinit var addressRepo: AddressRepo

         // Holds the server's answer to the latest favorite change. Once it is non-null it decides
         // the heart and counter, overriding the favorite fields in the item details.
         val favoriteItem = MutableLiveData<FavoriteResponse>()

        // Backing store shared by getItemDetails and itemDetailsResource, so later readers such as
        // checkout and the image viewer see the last loaded details.
        private val _itemDetailsResource = MutableLiveData<Resource<ItemDetails>>()

        private val _role = MutableLiveData<Role>()

        private val _publicProfileResource = MutableLiveData<Resource<PublicProfile>>()

        // One LiveData shared by removeItem, takeDownItem and reportItem, so an observer sees
        // LOADING and then the result of whichever call posted last.
        private val _flagItemResource: MutableLiveData<Resource<Item>> = MutableLiveData()

        // Carries the item id together with the status and errors of the last updateCart call.
        private val _itemAdded: MutableLiveData<Resource<Long>> = MutableLiveData()

         @Inject
        lateinit var authRepo: AuthRepo

        @Inject
        lateinit var profileRepo: ProfileRepo

        @Inject
        lateinit var analyticsLogger: AnalyticsLogger

         // Item the user tried to favorite while signed out. addPostponedFavorite applies it after
         // sign-in, and onSaveInstanceState saves it so it outlives process death.
         var favoriteItemId: Long? = null

         // Filled by getAddress with the ship-to address and its quote. Until then it is empty,
         // and readers such as updateCart and checkout get null shipping values.
         val shipping = MutableLiveData<Resource<Pair<Address, ShippingDetails?>>>()

         val authStatus: LiveData<AuthRepo.AuthStatus>

        val cartResource: MutableLiveData<Resource<Cart>>

         // Injection must come first: authRepo and cartRepo are lateinit and are read right after,
         // so the order of these three steps cannot change.
         init {
            (application as EvteLioApplication).applicationComponent.inject(this)

            authStatus = authRepo.authStatus
            // This is the repository's own LiveData, not a copy made here, so cart changes posted
            // from this ViewModel reach every observer of the shared cart.
            cartResource = cartRepo.cartResource
        }

        // Every call starts a new load and returns the same LiveData. On success it then loads the
        // seller's profile, posts the viewer's role and logs the visit, in that order.
        fun getItemDetails(): LiveData<Resource<ItemDetails>> {
            launch {
                val itemDetailsResource = itemRepo.getItemDetails(itemId)
                _itemDetailsResource.postValue(itemDetailsResource)
                if (itemDetailsResource.status == Resource.Status.SUCCESS) {
                    // A successful result is expected to contain a seller; a null seller username
                    // throws inside the coroutine.
                    val username = itemDetailsResource.data?.seller?.username!!
                    val publicProfileResource = profileRepo.getPublicProfile(username)
                    _publicProfileResource.postValue(publicProfileResource)
                } else {
                    // On failure the profile LiveData receives the same status and errors without
                    // data, so its observer can react even though no profile request was made.
                    _publicProfileResource.postValue(
                        Resource(
                            status = itemDetailsResource.status,
                            error = itemDetailsResource.error,
                            errors = itemDetailsResource.errors
                        )
                    )
                    // A failed load stops here, so neither a role nor a visit event is posted for
                    // it.
                    return@launch
                }
                _role.postValue(authRepo.getRole(itemDetailsResource.data))

                // Analytics positions are 1-based: an item opened from index 0 is logged as
                // position 1.
                analyticsLogger.visitedItem(
                    Source.BROWSE,
                    position + 1,
                    itemDetailsResource.data
                )
            }
            return _itemDetailsResource
        }

        val itemDetailsResource: LiveData<Resource<ItemDetails>>
            get() = _itemDetailsResource

        fun addAccount(activity: Activity, source: Source, backToParent: Boolean) {
            authRepo.addAccount(activity, source, backToParent)
        }

        // LOADING is posted synchronously before the coroutine starts, so an observer attached to
        // the returned LiveData sees the pending state first; a null message is sent as an empty
        // string.
        fun removeItem(reason: String, message: String?): LiveData<Resource<Item>> {
            _flagItemResource.postLoading()
            launch {
                _flagItemResource.postValue(itemRepo.removeItem(itemId, reason, message.orEmpty()))
            }
            return _flagItemResource
        }

        fun takeDownItem(reason: String, message: String?): LiveData<Resource<Item>> {
            _flagItemResource.postLoading()
            launch {
                _flagItemResource.postValue(itemRepo.takeDownItem(itemId, reason, message.orEmpty()))
            }
            return _flagItemResource
        }

        fun reportItem(reason: String, message: String?): LiveData<Resource<Item>> {
            _flagItemResource.postLoading()
            launch {
                _flagItemResource.postValue(itemRepo.reportItem(itemId, reason, message.orEmpty()))
            }
            return _flagItemResource
        }

        // The favorite event is logged before the request, so it is recorded even when the request
        // fails. A failed response leaves favoriteItem as it was.
        fun addFavorite(fav: Long) {
            analyticsLogger.favoritedItem()
            launch {
                val favoriteResource = itemRepo.addFavorite(fav)
                if (favoriteResource.status == Resource.Status.SUCCESS) {
                    favoriteItem.value = favoriteResource.data?.data
                }
            }
        }

        fun removeFavorite(fav: Long) {
            launch {
                val favoriteResource = itemRepo.removeFavorite(fav)

                if (favoriteResource.status == Resource.Status.SUCCESS) {
                    favoriteItem.value = favoriteResource.data?.data
                }
            }
        }

        // Takes the first address whose shipTo flag is true. If the lookup fails or no such
        // address exists, the coroutine returns and shipping never gets a value, so no shipping
        // line is shown.
        fun getAddress() {
            launch {
                val addresses = addressRepo.getAddresses().data
                val address = addresses?.data?.filter { it?.flags?.shipTo == true }?.firstOrNull() ?: return@launch

                val shippingResource = itemRepo.getShippingDetails(itemId, address.id)
                if (shippingResource.status == Resource.Status.SUCCESS) {
                    // The pair keeps the address with its quote; checkout later sends the address,
                    // and the cart and offer flows send the quote's shipping price.
                    shipping.value = Resource(
                        Pair(
                            address,
                            shippingResource.data
                        ), Resource.Status.SUCCESS
                    )
                } else shipping.value = Resource(status = Resource.Status.ERROR)
            }

        }

        // Adds one unit of this item, with the chosen variation if any, and posts both the shared
        // cart and a per-item result.
        fun updateCart(variationId: Long?): LiveData<Resource<Long>> {
            launch {
                _itemAdded.postLoading()
                // Read when the coroutine runs; if getAddress has not finished yet, the cart item
                // goes out with a null shipping price.
                val shippingPrice = shipping.value?.data?.second?.shipping
                val cartItem = UpdateCartBody.Cart.CartItem(itemId, 1, shippingPrice, variationId)
                val cart = UpdateCartBody.Cart(cartItem)
                val cartResource = cartRepo.updateCart(cart)
                val sale: Sale?
                if (cartResource.status == Resource.Status.SUCCESS) {
                    // Analytics needs the cart id, so a successful response without an id only
                    // writes a debug log and skips the add-to-cart event.
                    if (cartResource.data?.id == null) Timber.d("Could not log event: null cart ID")
                    else {
                        val cartId = cartResource.data?.id!!
                        sale = itemDetailsResource.value?.data?.sale
                        analyticsLogger.addedToCart(cartId, itemId, sale, Source.ITEM)
                    }
                }
                // Posting to the shared cart makes the fragment's combined observer redraw, which
                // is how the button switches to the view-in-cart label after a successful add.
                this@ViewModel.cartResource.postValue(cartResource)
                _itemAdded.postValue(
                    Resource(
                        itemId,
                        cartResource.status,
                        cartResource.error,
                        cartResource.errors
                    )
                )
            }
            return _itemAdded
        }

        // Unlike the flag calls, each swap request gets its own LiveData, so an earlier tap's
        // result cannot reach a later observer.
        fun createSwap(): LiveData<Resource<Swap>> {
            val createSwapLiveData: MutableLiveData<Resource<Swap>> = MutableLiveData()
            createSwapLiveData.postLoading()
            launch {
                val swapResource = swapRepo.createSwap(itemId)
                createSwapLiveData.postValue(swapResource)
            }
            return createSwapLiveData
        }

        val publicProfileResource: LiveData<Resource<PublicProfile>> get() = _publicProfileResource

        val role: LiveData<Role> get() = _role

        fun isAnonymous(): Boolean {
            return authRepo.isAnonymous
        }

        // Pager page to show; kept here so it survives configuration changes, and also saved in
        // the instance state for process recreation.
        var indexOfSelectedImage: Int = 0
    }

      private val args by navArgs<ItemDetailsFragmentArgs>()

      /**
       * Created on first use and scoped to this fragment, so the item id and position from the
       * arguments are read once for the ViewModel's whole life.
       */
      internal val viewModel by lazy {
        ViewModelProviders.of(this, ViewModelFactory(args, requireActivity().application))
            .get(ViewModel::class.java)
    }

    /**
     * Fixed when first read; the auction countdown start is measured against this moment, not the
     * time of each redraw.
     */
    private val currentTime by lazy { System.currentTimeMillis() }

    private val handler = Handler()

     /**
      * Ignores the requested class and always builds this screen's ViewModel from the item id and
      * position in the navigation arguments.
      */
     class ViewModelFactory(
        private val args: ItemDetailsFragmentArgs,
        private val application: Application
    ) : ViewModelProvider.AndroidViewModelFactory(application) {
        @Suppress("UNCHECKED_CAST")
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            ViewModel(args.itemId, application, args.position) as T
    }

     /**
      * Writes the shipping line only when the quote has a price. A zero amount of any scale, for
      * example 0.00, shows the free-shipping text because signum() is 0; other statuses leave the
      * view unchanged.
      */
     private fun onViewCreatedResourceChanged(resource: Resource<Pair<Address, ShippingDetails?>>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val shippingCost = resource.data?.second?.shipping
                if (shippingCost != null) {
                    binding?.actions?.shipping?.text = if (shippingCost.signum() == 0) {
                        getString(R.string.free_shipping)
                    } else {
                        getString(
                            R.string.item_details_shipping,
                            shippingCost
                        )
                    }
                }
            }
            else -> {
            }
        }
    }

     /**
      * LOADING hides the profile block and SUCCESS shows it with the seller's ship and activity
      * data; ERROR only logs, so the block keeps whatever visibility it had.
      */
     private fun onPublicProfileChanged(publicProfileResource: Resource<PublicProfile>) {
        when (publicProfileResource.status) {
            Resource.Status.SUCCESS -> {
                binding?.seller?.profile?.visibility = VISIBLE
                binding?.seller?.profile?.setState(
                    publicProfileResource.data?.shipDays,
                    publicProfileResource.data?.shipsFromState,
                    publicProfileResource.data?.shipsFromCountry,
                    publicProfileResource.data?.lastActive?.toInstant(),
                    publicProfileResource.data?.joinedAt?.toInstant()
                )
            }

            Resource.Status.ERROR -> Timber.e(
                publicProfileResource.error,
                "Could not load profile"
            )

            Resource.Status.LOADING -> binding?.seller?.profile?.visibility =
                GONE

            else -> {
            }
        }
    }

     /**
      * Receives the latest item details and cart together. It does nothing while either is still
      * loading, and on success redraws the whole item screen with in-cart awareness.
      */
     private fun onCartAndDetailsChanged(detailsAndCart: Pair<Resource<ItemDetails>?, Resource<Cart>?>) {
        if (detailsAndCart.first?.status == Resource.Status.LOADING || detailsAndCart.second?.status == Resource.Status.LOADING) return

        val id = detailsAndCart.first?.data?.id

        val cartItems = detailsAndCart.second?.data?.cartItems

        // The item counts as in the cart when any cart line's item id equals this item's id. With
        // no cart data, or with no details id, the result is false.
        val isInCart = if (cartItems != null) {
            cartItems.map { it.item.id }.contains(id)
        } else false

        when (detailsAndCart.first?.status) {
            Resource.Status.SUCCESS -> {
                val itemDetails = detailsAndCart.first?.data!!
                // The menu is cleared and rebuilt on every emission, so the action entries always
                // match the latest actions list and in-cart state.
                binding?.toolbar?.menu?.clear()
                itemDetails.actions.filter { it != ItemAction.UNSUPPORTED }.forEach { action ->
                        val labelRes = if (action == ItemAction.ADD_TO_CART && isInCart) {
                            R.string.view_in_cart_prompt
                        } else action.labelRes
                        // performAction's Boolean is returned as the menu click result, so an
                        // unsupported action reports the click as not handled.
                        binding?.toolbar?.menu?.add(getString(labelRes))?.setOnMenuItemClickListener {
                            performAction(action, itemDetails, isInCart)
                        }
                    }

                if (itemDetails.auction) {
                    binding?.actions?.highestOffer?.visibility = VISIBLE

                } else {
                    binding?.actions?.highestOffer?.visibility = GONE

                }
                // auctionHighestOffer is nullable: true shows the highest-bid badge, false shows
                // the outbid badge and helper text, and null hides all four auction views.
                if (itemDetails.auctionHighestOffer == true) {
                    binding?.actions?.auctionOfferHighest?.visibility = VISIBLE
                    binding?.actions?.auctionOfferOutbid?.visibility = GONE
                    binding?.actions?.auctionSpacer?.visibility = VISIBLE
                    // The helper text needs both the accepted and the expiry times; without them
                    // the text view's earlier content and, in the highest-bid branch, its earlier
                    // visibility are kept.
                    if (itemDetails.auctionAcceptedAt != null && itemDetails.auctionExpiresAt != null) {
                        binding?.actions?.auctionHelperText?.visibility = VISIBLE
                        binding?.actions?.auctionHelperText?.text =
                            getString(
                                R.string.auction_expiration_help,
                                itemDetails.auctionAcceptedAt!!.toInstant().toDisplayDate(),
                                (itemDetails.auctionExpiresAt?.toInstant() ?: OffsetDateTime.now().toInstant()).toDisplayDate()
                            )
                    }

                } else if (itemDetails.auctionHighestOffer == false) {
                    binding?.actions?.auctionOfferHighest?.visibility = GONE
                    binding?.actions?.auctionOfferOutbid?.visibility = VISIBLE
                    binding?.actions?.auctionSpacer?.visibility = VISIBLE
                    binding?.actions?.auctionHelperText?.visibility = VISIBLE
                    if (itemDetails.auctionAcceptedAt != null && itemDetails.auctionExpiresAt != null) {
                        binding?.actions?.auctionHelperText?.visibility = VISIBLE
                        binding?.actions?.auctionHelperText?.text =
                            getString(
                                R.string.auction_expiration_help,
                                itemDetails.auctionAcceptedAt!!.toInstant().toDisplayDate(),
                                (itemDetails.auctionExpiresAt?.toInstant() ?: OffsetDateTime.now().toInstant()).toDisplayDate()
                            )
                    }
                } else {
                    binding?.actions?.auctionOfferHighest?.visibility = GONE
                    binding?.actions?.auctionOfferOutbid?.visibility = GONE
                    binding?.actions?.auctionSpacer?.visibility = GONE
                    binding?.actions?.auctionHelperText?.visibility = GONE
                }

                // A new adapter is created on each redraw and is filled with these details further
                // down.
                binding?.description?.detailList?.adapter =
                    ItemDetailAdapter(requireContext())
                binding?.imagePager?.adapter =
                    ImageAdapter(
                        itemDetails.images.toTypedArray(),
                        listenerClickOnImage,
                        false,
                        childFragmentManager
                    )

                binding?.apply { dotsIndicator?.setViewPager(imagePager) }
                // Restores the page that was selected before recreation, then the listener keeps
                // the ViewModel's index current so the image viewer opens on the same page.
                binding?.imagePager?.currentItem = viewModel.indexOfSelectedImage
                binding?.imagePager?.addOnPageChangeListener(
                    object : ViewPager.SimpleOnPageChangeListener() {
                        override fun onPageSelected(position: Int) {
                            viewModel.indexOfSelectedImage = position
                        }
                    }
                )

                // The price string is parsed as HTML, so markup in the currency resource takes
                // effect; a null price shows empty text.
                binding?.actions?.price?.text =
                    (itemDetails.price?.let {
                        HtmlCompat.fromHtml(
                            getString(R.string.currency_usd, it),
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                    }) ?: ""

                val price = itemDetails.price
                if (price != null) {
                    binding?.actions?.price?.text = HtmlCompat.fromHtml(
                        getString(R.string.currency_usd, price),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                    // The llZipOption row appears for prices of at least MIN_ZIP_THRESHOLD (35)
                    // and shows the price divided by 4.
                    if (price >= MIN_ZIP_THRESHOLD) {
                        binding?.actions?.llZipOption?.visibility = VISIBLE
                        binding?.actions?.tvZipPrice?.apply {
                            // The quotient keeps the price's scale and rounds half-even: 50.10 / 4
                            // = 12.525 becomes 12.52, while a price of scale 0 such as 50 gives
                            // 12.
                            val zipPrice = price.divide(BigDecimal(4.0), RoundingMode.HALF_EVEN)
                            text =
                                getString(
                                    R.string.pay_with_zip,
                                    zipPrice
                                )
                        }
                    } else {
                        binding?.actions?.llZipOption?.visibility = GONE
                    }
                } else {
                    binding?.actions?.price?.text = ""
                    binding?.actions?.llZipOption?.visibility = GONE
                }


                binding?.actions?.itemName?.text = itemDetails.name

                // Precedence: a sale with a list price shows the original price; otherwise a
                // retail price, when present, shows as retail; with neither the line is hidden.
                if (itemDetails.sale != null && itemDetails.listPrice != null) {
                    binding?.actions?.retailPrice?.visibility = VISIBLE
                    binding?.actions?.retailPrice?.text =
                        getString(R.string.original_price, itemDetails.listPrice)
                } else if (itemDetails.retailPrice == null) {
                    binding?.actions?.retailPrice?.visibility = GONE
                } else {
                    binding?.actions?.retailPrice?.visibility = VISIBLE
                    binding?.actions?.retailPrice?.text =
                        getString(R.string.retail_price, itemDetails.retailPrice)
                }

                // INVISIBLE instead of GONE keeps the line's space in the layout when nobody is
                // interested, so the views around it do not move.
                if ((itemDetails.interestedCount ?: 0) == 0) {
                    binding?.actions?.interestedBuyers?.visibility = INVISIBLE
                } else {
                    binding?.actions?.interestedBuyers?.visibility = VISIBLE
                    // The count picks the plural form and is also the format argument; for example
                    // 3 selects the plural for 3 and fills it into the text.
                    binding?.actions?.interestedBuyers?.text = this.resources.getQuantityString(
                        R.plurals.interested_buyers,
                        itemDetails.interestedCount ?: 0, itemDetails.interestedCount
                    )
                }

                // Each button is shown and wired only if the server lists its action for this
                // item; otherwise it is hidden.
                bindButton(binding?.actions?.buyNow, ItemAction.BUY, itemDetails, isInCart)
                bindButton(
                    binding?.actions?.viewSwap,
                    ItemAction.VIEW_SWAP,
                    itemDetails,
                    isInCart
                )
                bindButton(
                    binding?.actions?.makeOffer,
                    ItemAction.OFFER,
                    itemDetails,
                    isInCart
                )
                bindButton(
                    binding?.actions?.messageSeller,
                    ItemAction.MESSAGE,
                    itemDetails,
                    isInCart
                )
                bindButton(binding?.actions?.edit, ItemAction.EDIT, itemDetails, isInCart)

                bindButton(
                    binding?.actions?.interactWithCart,
                    ItemAction.ADD_TO_CART,
                    itemDetails,
                    isInCart
                )
                // The label follows the in-cart state computed above, matching what performAction
                // does on click.
                binding?.actions?.interactWithCart?.setText(
                    if (!isInCart) R.string.add_to_cart_prompt
                    else R.string.view_in_cart_prompt
                )

                // The size picker is only shown when the item has variations and can be bought or offered on
                if (itemDetails.variations.isNotEmpty() && itemDetails.actions.any {
                        it == ItemAction.OFFER || it == ItemAction.BUY || it == ItemAction.ADD_TO_CART
                    }
                ) {
                    binding?.actions?.variationsContainer?.visibility = VISIBLE
                    context?.let { context ->
                        binding?.actions?.variations?.adapter = VariationAdapter(
                            context,
                            android.R.layout.simple_spinner_item,
                            itemDetails.variations
                        ).apply {
                            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        }
                    }
                    // When the cart already holds this item, the spinner preselects the variation
                    // in that cart line.
                    val cartVariation = detailsAndCart.second?.data?.cartItems
                        ?.firstOrNull { it.item.id == itemDetails.id }?.variation
                    var selection = itemDetails.variations.indexOf(cartVariation)
                    if (selection == -1) {
                        selection = binding?.actions?.variations?.adapter?.count ?: 0
                    }
                    binding?.actions?.variations?.setSelection(selection)
                } else {
                    binding?.actions?.variationsContainer?.visibility = GONE
                }

                // The listener is reattached on each redraw so it always uses the newest details.
                binding?.actions?.favorite?.setOnClickListener {
                    onFavoriteToggled(itemDetails, it)
                }

                // The details set the starting favorite state only; once a heart has answered,
                // favoriteItem holds the state, which a later cart emission must not reset.
                if (viewModel.favoriteItem.value == null) {
                    updateFavoriteViews(itemDetails.favorite, itemDetails.favoritersCount)
                }

                (binding?.description?.detailList?.adapter as ItemDetailAdapter).submitItemDetails(
                    itemDetails
                )
                itemDetails.description?.let {
                    binding?.description?.description?.text = itemDetails.description
                }

                binding?.seller?.root?.setOnClickListener {
                    findNavController().navigate(
                        ItemDetailsFragmentDirections.viewSeller(itemDetails.seller.username)
                    )
                }

                binding?.seller?.username?.text = itemDetails.seller.username
                // Sellers without an avatar URL get the bundled default avatar; either image is
                // cropped to a circle.
                binding?.seller?.avatar?.let { avatar ->
                    (if (itemDetails.seller.avatarUrl == null) {
                        GlideWrapper.with(this)
                            .load(R.drawable.ic_default_user_avatar)
                    } else {
                        GlideWrapper.with(this)
                            .load(itemDetails.seller.avatarUrl, FastlyParams.presetSmallThumbnail())
                    }).circleCrop().into(avatar)
                }
                binding?.seller?.feedback?.setFeedback(itemDetails.seller.feedback)
                // Both views must exist before the toolbar is linked to navigation.
                val collapsingToolbarLayout = binding?.collapsingToolbarLayout
                val toolbar = binding?.toolbar
                if (collapsingToolbarLayout != null && toolbar != null) {
                    setupWithNavController(collapsingToolbarLayout, toolbar)
                }
                binding?.collapsingToolbarLayout?.setCollapsedTitleTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        android.R.color.black
                    )
                )
                // A new listener is added on each redraw; it switches title and icon colors when
                // the app bar fully collapses.
                binding?.appBarLayout?.addOnOffsetChangedListener(
                    AppBarLayout.OnOffsetChangedListener { appBar, offset ->
                        onOffsetChanged(itemDetails, appBar, offset)
                    }
                )

                // discount is multiplied by 100 before formatting, so 0.25 is passed as 25,
                // together with the sale's end date.
                binding?.actions?.sale?.also { t ->
                    val sale = itemDetails.sale
                    if (sale != null) {
                        binding?.actions?.sale?.text = getString(
                            R.string.item_sale_text,
                            sale.discount * 100,
                            sale.endedAt.toInstant().toDisplayDate()
                        )
                        t.visibility = VISIBLE
                    } else {
                        t.visibility = GONE
                    }
                }
                // A label's background and text colors are set only when the label provides them;
                // otherwise the drawable and text keep their current colors.
                if (itemDetails.label == null) {
                    binding?.actions?.label?.visibility = GONE
                } else {
                    binding?.actions?.label?.visibility = VISIBLE
                    itemDetails.label?.getLabelColor()?.let { bindColor ->
                        (binding?.actions?.label?.background as GradientDrawable).setColor(bindColor.toInt())
                    }
                    binding?.actions?.label?.text = itemDetails.label?.text
                    itemDetails.label?.getTextColor()
                        ?.let { it1 -> binding?.actions?.label?.setTextColor(it1) }
                }
                // The shipping emblem row shows only when getEmblemLabel returns a label for the
                // item's shipping label; otherwise its text is cleared and the row hidden.
                val emblemLabel = getEmblemLabel(itemDetails.shippingLabel)

                if (emblemLabel == null) {
                    binding?.actions?.llEmblem?.visibility = GONE
                    binding?.actions?.emblemName?.text = ""
                } else {
                    binding?.actions?.llEmblem?.visibility = VISIBLE
                    binding?.actions?.emblem?.setImageResource(R.drawable.ic_shipping)
                    binding?.actions?.emblemName?.text = emblemLabel
                }

                if (itemDetails.state == ItemState.AVAILABLE && itemDetails.auction) {
                    // Seconds left until the auction expires, using integer division. With no
                    // expiry time the value is 0, so no countdown starts.
                    val auctionRemaining =
                        itemDetails.auctionExpiresAt?.toInstant()?.let { (it.toEpochMilli() - currentTime) / 1000 } ?: 0L

                    // Countdown is only shown during the last day of the auction
                    if (auctionRemaining > 0L && auctionRemaining <= DAY) {
                        startTimer(
                            auctionRemaining,
                            { onTimerTick(itemDetails, it) },
                            { onTimerStop() }
                        )
                    }
                } else {
                    binding?.actions?.label?.text = itemDetails.label?.text
                }
            }

            // A failed detail load only logs; the screen keeps whatever it showed before.
            Resource.Status.ERROR -> {
                Timber.e(detailsAndCart.first?.error, "Could net get item details")
                return
            }

            else -> {

            }
        }
    }


    /**
     * The safe cast returns null when the spinner is empty or has no selected item.
     */
    private fun selectedVariationHolder() =
        binding?.actions?.variations?.selectedItem as? VariationAdapter.VariationHolder

     /**
      * Signed-in users favorite or unfavorite at once from the toggle's new state. Signed-out
      * users start sign-in and the intent is kept for after sign-in.
      */
     private fun onFavoriteToggled(itemDetails: ItemDetails, view: View) {
        val account = viewModel.authRepo.account
        if (account == null) {
            // A checked toggle records this item to favorite after sign-in; an unchecked one
            // clears any earlier pending favorite.
            viewModel.favoriteItemId = if ((view as ToggleButton).isChecked) {
                itemDetails.id
            } else null
            // backToParent is true here, unlike the message, offer and buy flows, which pass
            // false.
            viewModel.addAccount(requireActivity(), Source.FAVORITE, true)
        } else {
            if ((view as ToggleButton).isChecked) {
                viewModel.addFavorite(itemDetails.id)
            } else {
                viewModel.removeFavorite(itemDetails.id)
            }
        }
    }

     /**
      * Called by the offer dialog with the amount and the chosen variation, which go to checkout
      * instead of the spinner's selection.
      */
     private fun onOfferCheckout(it: Pair<BigDecimal, Variation?>, action: Action) {
        hideKeyboard(binding?.actions?.makeOffer)
        checkout(action, it.first, it.second)
    }

     private fun onOffsetChanged(itemDetails: ItemDetails, appBar: AppBarLayout, offset: Int) {
        // The offset equals minus the total scroll range only when the bar is fully collapsed:
        // then the item name and black icons show; any other offset clears the title and uses
        // white icons.
        when (offset) {
            -appBar.totalScrollRange -> {
                binding?.collapsingToolbarLayout?.title = itemDetails.name
                binding?.toolbar?.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
                binding?.toolbar?.overflowIcon?.colorFilter = PorterDuffColorFilter(
                    Color.BLACK, PorterDuff.Mode.SRC_ATOP
                )
            }

            else -> {
                binding?.collapsingToolbarLayout?.title = ""
                binding?.toolbar?.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
                binding?.toolbar?.overflowIcon?.colorFilter = PorterDuffColorFilter(
                    Color.WHITE, PorterDuff.Mode.SRC_ATOP
                )
            }
        }
    }

    /**
     * Opens the full-screen image viewer with all images and the current page; with no loaded
     * details it passes an empty array.
     */
    private val listenerClickOnImage = object : ImageFragmentListener {
        override fun clickOnImage() {
            val images =
                viewModel.itemDetailsResource.value?.data?.images?.toTypedArray() ?: arrayOf()
            findNavController().navigate(
                ItemDetailsFragmentDirections.showImage(
                    images,
                    viewModel.indexOfSelectedImage
                )
            )
        }


    }

     /**
      * Splits the remaining seconds into a clock after the label text; for example 3725 seconds
      * gives 1 hour, 125 / 60 = 2 minutes and 5 seconds, shown as 01:02:05.
      */
     private fun onTimerTick(itemDetails: ItemDetails, timeRemainingInSeconds: Long) {
        val hours = timeRemainingInSeconds / HOUR
        val minutes = timeRemainingInSeconds % HOUR / MINUTE
        val seconds = timeRemainingInSeconds % MINUTE
        binding?.actions?.label?.text =
            "${itemDetails.label?.text ?: ""} %02d:%02d:%02d".format(hours, minutes, seconds)
    }

     /**
      * When the countdown reaches zero the whole label is hidden.
      */
     private fun onTimerStop() {
        binding?.actions?.label?.visibility = GONE
    }


     /**
      * The handled check makes each dialog response act once, even if the observer is called
      * again. All three actions require a non-null reason.
      */
     private fun onFlagReasonChanged(it: Event<FlagItemFragment.Response>) {
        // A response that is already handled gives null, so nothing runs.
        val reason = it.takeUnless { it.handled }?.handle()

        reason?.let {
            when (it.action) {

                FlagItemFragment.Action.REMOVE -> {
                    viewModel.removeItem(it.reason!!, it.message).observe(viewLifecycleOwner, flagItemResourceObserver)
                }

                FlagItemFragment.Action.TAKE_DOWN -> {
                    viewModel.takeDownItem(it.reason!!, it.message).observe(viewLifecycleOwner, flagItemResourceObserver)
                }

                FlagItemFragment.Action.REPORT -> {
                    viewModel.reportItem(it.reason!!, it.message).observe(viewLifecycleOwner, flagItemResourceObserver)
                }
            }
        }

    }

     /**
      * Any flag action that succeeds shows the item-removed message; a failure shows the server's
      * error text or an empty message.
      */
     private fun onFlagItemResourceChanged(flagResource: Resource<Item>) {
        when (flagResource.status) {
            Resource.Status.SUCCESS -> view?.let {
                showSnackbar(it, getString(R.string.item_removed_message), 0)
            }
            Resource.Status.ERROR -> view?.let {
                showSnackbar(it, flagResource.errorString.orEmpty(), 0)
            }
            else -> {
            }
        }
    }

     /**
      * A null favorite shows as unchecked and a null count as 0.
      */
     private fun updateFavoriteViews(favorite: Boolean?, favoritersCount: Int?) {
        binding?.actions?.favorite?.isChecked =
            favorite ?: false
        binding?.actions?.favoriteCount?.let {
            it.text = favoritersCount?.toString() ?: "0"
        }

    }

    /**
     * Counts down one second at a time on the handler. The first tick runs at once on the calling
     * thread, and every later tick is posted 1000 ms after the previous one.
     */
    private fun startTimer(
        timeInSecond: Long,
        runnable: (Long) -> Unit,
        timerExpiredRunnable: () -> Unit
    ) {
        // Cancels any countdown already scheduled so that redraws do not run two timers at the
        // same time.
        timerCallback?.let { handler.removeCallbacks(it) }
        var timeLeftInSeconds = timeInSecond

        timerCallback = Runnable {
            // Reaching zero stops reposting and calls the expiry callback. For example, 3 seconds
            // ticks with 3, 2 and 1, then expires about 3 seconds after the start.
            if (timeLeftInSeconds == 0L) {
                handler.removeCallbacks(timerCallback!!)
                timerExpiredRunnable()
            } else {
                runnable(timeLeftInSeconds)
                timeLeftInSeconds -= 1
                handler.postDelayed(timerCallback!!, 1000)
            }
        }
        timerCallback!!.run()
    }

     /**
      * Only failures are reported here; a successful add shows through the redrawn cart button
      * instead.
      */
     private fun onItemAddedChanged(it: Resource<Long>) {
        when (it.status) {
            Resource.Status.ERROR -> view?.let { view ->
                showSnackbar(view, it.errorString.orEmpty(), 0)
            }

            else -> {
            }
        }
    }

    /**
     * Navigates to the swap screen only when the request succeeded with a swap.
     */
    private fun navigateToSwap(swapResource: Resource<Swap>) {
        when (swapResource.status) {
            Resource.Status.SUCCESS -> {
                swapResource.data?.let { swap ->
                    findNavController().navigate(ItemDetailsFragmentDirections.viewSwap(swap.id))
                }
            }

            else -> {
            }
        }
    }

     /**
      * Reports a cart failure only when it has error text and a view is still bound.
      */
     private fun showErrorSnackbar(
        view: View,
        cartResource: Resource<Cart>
    ) {
        if (cartResource.status == Resource.Status.ERROR) {
            if (binding?.root != null && cartResource.errorString != null) {
                showSnackbar(view, cartResource.errorString, 0)
            }
        }
    }

     /**
      * Runs one item action from a toolbar entry or a button. The result reports whether the
      * action was handled: false only for UNSUPPORTED.
      */
     private fun performAction(
        action: ItemAction,
        itemDetails: ItemDetails,
        isInCart: Boolean
    ): Boolean {
        when (action) {
            ItemAction.EDIT -> {
                findNavController().navigate(ItemDetailsFragmentDirections.editItem(viewModel.itemId))
            }

            ItemAction.MESSAGE -> {
                viewModel.analyticsLogger.clickedMessageSeller()
                // Signed-out users are sent to sign-in, and messageSellerObserver repeats the
                // button click once they are authenticated.
                if (viewModel.isAnonymous()) {
                    viewModel.authStatus.observe(
                        viewLifecycleOwner,
                        messageSellerObserver
                    )
                    viewModel.addAccount(requireActivity(), Source.MESSAGE, false)
                } else {
                    viewModel.createSwap()
                        .observe(viewLifecycleOwner) { navigateToSwap(it) }
                }
            }
            // The checkout event is logged before the sign-in check, so it is recorded whether or
            // not sign-in follows.
            ItemAction.OFFER -> {
                val action = Action.MAKE_OFFER
                viewModel.analyticsLogger.initiatedCheckout(
                    action,
                    itemDetails.auction,
                    null,
                    false,
                    itemDetails,
                    viewModel.shipping.value?.data?.second?.shipping,
                    Source.ITEM
                )
                if (viewModel.isAnonymous()) {
                    viewModel.authStatus.observe(
                        viewLifecycleOwner,
                        makeOfferObserver
                    )
                    viewModel.addAccount(requireActivity(), Source.MESSAGE, false)
                } else {
                    // The offer dialog gets the first image's thumbnail, so this branch expects at
                    // least one image. It preselects the spinner's variation and sends the result
                    // through onOfferCheckout.
                    MakeOfferFragment.newInstance(
                        itemDetails.images.first().thumbUrl,
                        itemDetails.name,
                        itemDetails.price ?: BigDecimal.ZERO,
                        itemDetails.id,
                        itemDetails.variations,
                        viewModel.shipping.value?.data?.second?.shipping,
                        selectedVariationHolder()?.variation,
                        null,
                        action,
                        Source.ITEM,
                        itemDetails.primaryCategory,
                        itemDetails.sale,
                        itemDetails.auction,
                        { onOfferCheckout(it, Action.MAKE_OFFER) }
                    ).show(childFragmentManager, "MakeOfferFragment")
                }
            }

            ItemAction.BUY -> {
                val action = Action.BUY_NOW
                viewModel.analyticsLogger.initiatedCheckout(
                    action,
                    itemDetails.auction,
                    null,
                    false,
                    itemDetails,
                    viewModel.shipping.value?.data?.second?.shipping,
                    Source.ITEM
                )
                if (viewModel.isAnonymous()) {
                    viewModel.authStatus.observe(
                        viewLifecycleOwner,
                        buyNowObserver
                    )
                    viewModel.addAccount(requireActivity(), Source.BUY, false)
                } else {
                    // Items without variations check out at once; otherwise a selected variation
                    // is required, and with none selected the dialog asks for one before checkout.
                    if (itemDetails.variations.isNullOrEmpty()) {
                        checkout(action, itemDetails.price ?: BigDecimal.ZERO)
                    } else {
                        if (selectedVariationHolder()?.variation != null) {
                            checkout(
                                action,
                                itemDetails.price ?: BigDecimal.ZERO,
                                selectedVariationHolder()?.variation
                            )
                        } else {
                            MakeOfferFragment.newInstance(
                                itemDetails.images.first().thumbUrl,
                                itemDetails.name,
                                itemDetails.price ?: BigDecimal.ZERO,
                                itemDetails.id,
                                itemDetails.variations,
                                viewModel.shipping.value?.data?.second?.shipping,
                                selectedVariationHolder()?.variation,
                                null,
                                action,
                                Source.ITEM,
                                itemDetails.primaryCategory,
                                itemDetails.sale,
                                itemDetails.auction,
                                { onOfferCheckout(it, Action.BUY_NOW) }
                            ).show(childFragmentManager, "MakeOfferFragment")
                        }
                    }
                }
            }

            // Opens the buyer's existing swap when the details carry its id; otherwise nothing
            // happens.
            ItemAction.VIEW_SWAP -> {
                itemDetails.buyerSwapId?.let { id ->
                    findNavController().navigate(ItemDetailsFragmentDirections.viewSwap(id))
                }
            }

            // The dialog's reason LiveData drives the request: onFlagReasonChanged calls the
            // matching ViewModel method.
            ItemAction.REMOVE -> {
                val flagItemFragment = FlagItemFragment.newInstance(
                    FlagItemFragment.Action.REMOVE
                )
                flagItemFragment.reason.observe(viewLifecycleOwner, flagReasonObserver)
                flagItemFragment.show(childFragmentManager, null)
            }
            ItemAction.TAKE_DOWN -> {
                val flagItemFragment = FlagItemFragment.newInstance(
                    FlagItemFragment.Action.TAKE_DOWN
                )
                flagItemFragment.reason.observe(viewLifecycleOwner, flagReasonObserver)
                flagItemFragment.show(childFragmentManager, null)
            }

            // Order matters: sign-in comes first, then an item already in the cart opens the cart,
            // and only then is a new cart line added.
            ItemAction.ADD_TO_CART -> {
                when {
                    viewModel.isAnonymous() -> {
                        viewModel.authStatus.observe(
                            viewLifecycleOwner,
                            interactWithCartObserver
                        )
                        viewModel.addAccount(requireActivity(), Source.BUY, false)
                    }
                    isInCart -> {
                        findNavController().navigate(
                            ItemDetailsFragmentDirections.viewCart(
                                Source.ITEM
                            )
                        )
                    }
                    else -> {
                        // variationGuard makes sure a variation is chosen for items that have them
                        // before updateCart runs.
                        variationGuard(itemDetails, Action.BUY_NOW) { variation ->
                            viewModel.updateCart(variation?.id)
                                .observe(viewLifecycleOwner, itemAddedObserver)
                        }
                    }

                }
            }

            ItemAction.UNSUPPORTED -> {
                Timber.w("Could not process unsupported action")
                return false
            }
        }
        return true
    }


     /**
      * Visibility and the click listener both follow whether the details list the action, so a
      * hidden button never keeps an old listener active from this call.
      */
     private fun bindButton(
        button: Button?,
        action: ItemAction,
        details: ItemDetails,
        isInCart: Boolean
    ) {
        if (details.actions.contains(action)) {
            button?.visibility = VISIBLE
            button?.setOnClickListener { performAction(action, details, isInCart) }
        } else {
            button?.visibility = GONE
        }
    }

     /**
      * Calls cartUpdate directly when no variation is needed or one is already selected; otherwise
      * it opens the picker dialog and passes the variation it returns.
      */
     private fun variationGuard(
        itemDetails: ItemDetails,
        action: Action,
        cartUpdate: (Variation?) -> Unit
    ) {
        if (itemDetails.variations.isNullOrEmpty()) {
            cartUpdate(null)
        } else {
            if ((binding?.actions?.variations?.selectedItem as VariationAdapter.VariationHolder?)?.variation != null) {
                cartUpdate(selectedVariationHolder()?.variation)
            } else {
                // This path reads the price with `!!`, so it expects items with variations to have
                // a price, and it expects at least one image.
                MakeOfferFragment.newInstance(
                    itemDetails.images.first().thumbUrl,
                    itemDetails.name,
                    itemDetails.price!!,
                    itemDetails.id,
                    itemDetails.variations,
                    viewModel.shipping.value?.data?.second?.shipping,
                    selectedVariationHolder()?.variation,
                    null,
                    action,
                    Source.ITEM,
                    itemDetails.primaryCategory,
                    itemDetails.sale,
                    itemDetails.auction,
                    {
                        hideKeyboard(binding?.actions?.makeOffer)
                        cartUpdate(it.second)
                    }
                ).show(childFragmentManager, "MakeOfferFragment")
            }
        }
    }

     /**
      * The default variation is read from the spinner when the call runs. Without loaded details
      * nothing happens, and the ship-to address from shipping is passed when known.
      */
     private fun checkout(
        action: Action,
        price: BigDecimal,
        variation: Variation? = selectedVariationHolder()?.variation
    ) {
        val item = viewModel.itemDetailsResource.value?.data ?: return
        findNavController().navigate(
            ItemDetailsFragmentDirections.checkout(
                item.id,
                price,
                action,
                Source.ITEM,
                item.variations.toTypedArray(),
                variation,
                viewModel.shipping.value?.data?.first
            )
        )
    }

      /**
       * These click observers are built on first use from the button bound at that moment and are
       * reused by later sign-in flows.
       */
      private val makeOfferObserver: Observer<AuthRepo.AuthStatus> by lazy {
        AuthStatusClickObserver(binding?.actions?.makeOffer)
    }

     private val messageSellerObserver: Observer<AuthRepo.AuthStatus> by lazy {
        AuthStatusClickObserver(binding?.actions?.messageSeller)
    }

     private val interactWithCartObserver: Observer<AuthRepo.AuthStatus> by lazy {
        AuthStatusClickObserver(binding?.actions?.interactWithCart)
    }

      /**
       * A single shared observer, so observing a new dialog's reason adds no second handler type.
       */
      private val flagReasonObserver: Observer<Event<FlagItemFragment.Response>> by lazy {
        Observer<Event<FlagItemFragment.Response>> {
            onFlagReasonChanged(it)
        }
    }

     internal val flagItemResourceObserver: Observer<Resource<Item>> by lazy {
        ItemDetailsFragmentFlagItemResourceObserver(this)()
    }

      private val itemAddedObserver: Observer<Resource<Long>> by lazy {
        ItemDetailsFragmentItemAddedObserver(this)()
    }

      private val buyNowObserver: Observer<AuthRepo.AuthStatus> by lazy {
        AuthStatusClickObserver(binding?.actions?.buyNow)
    }

    /**
     * Ensures the report entry is added only once per fragment instance, however often the role is
     * posted again.
     */
    private var addReportItemMenu = true

     /**
      * After sign-in, repeats the click on its button so the action the user started continues,
      * then unregisters so the click is not repeated on later auth changes.
      */
     inner class AuthStatusClickObserver(private val button: Button?) :
        Observer<AuthRepo.AuthStatus> {

        override fun onChanged(t: AuthRepo.AuthStatus) {
            // Only AUTHENTICATED triggers; other states keep the observer registered and waiting.
            if (t == AuthRepo.AuthStatus.AUTHENTICATED) {
                button?.callOnClick()
                viewModel.authStatus.removeObserver(this)
            }
        }
    }

     override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentItemDetailsBinding.inflate(inflater, container, false)

        // Lets data-bound expressions in the layout observe LiveData for as long as the view
        // exists.
        binding?.setLifecycleOwner(viewLifecycleOwner)

        return binding?.root
    }

    /**
     * Saves the current pager page and any pending favorite; each is written only when present.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            binding?.imagePager?.let {
                putInt(PARAM_SELECTED_INDEX_IMAGE, it.currentItem)
            }
            viewModel.favoriteItemId?.let {
                putLong(PARAM_FAVORITE_ITEM_ID, it)
            }
        }
    }

    /**
     * Runs when the screen returns from sign-in, so a favorite chosen while signed out is applied
     * then.
     */
    override fun onStart() {
        super.onStart()
        addPostponedFavorite()
    }

    /**
     * Cancels the countdown so no tick runs after the view is gone.
     */
    override fun onDestroyView() {
        timerCallback?.let { handler.removeCallbacks(it) }
        timerCallback = null
        super.onDestroyView()
    }

    /**
     * Applies the pending favorite only when an account now exists. The pending id is cleared
     * before the request so a later start cannot send it twice.
     */
    private fun addPostponedFavorite() {
        var favoriteItemId: Long
        if (viewModel.authRepo.account != null) {
            favoriteItemId = viewModel.favoriteItemId ?: return
        } else {
            return
        }

        viewModel.favoriteItemId = null
        viewModel.addFavorite(favoriteItemId)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without saved state the page index resets to 0.
        viewModel.indexOfSelectedImage = savedInstanceState?.getInt(PARAM_SELECTED_INDEX_IMAGE) ?: 0
        savedInstanceState
            ?.takeIf { it.containsKey(PARAM_FAVORITE_ITEM_ID) }
            ?.getLong(PARAM_FAVORITE_ITEM_ID)
            ?.let { viewModel.favoriteItemId = it }
        binding?.description?.detailList?.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )

        // The observer is attached before getAddress starts so the quote is shown when it arrives.
        viewModel.shipping.observe(viewLifecycleOwner) { onViewCreatedResourceChanged(it) }
        viewModel.getAddress()
        viewModel.publicProfileResource.observe(
            viewLifecycleOwner,
            { onPublicProfileChanged(it) })

        viewModel.role.observe(viewLifecycleOwner) {
            // Only buyers get the report entry; removal and take-down come from the item's own
            // actions list.
            if (it == Role.BUYER && addReportItemMenu) {
                addReportItemMenu = false
                binding?.toolbar?.menu?.add(getString(R.string.report_item_prompt))
                    ?.setOnMenuItemClickListener {
                        val flagItemFragment = FlagItemFragment.newInstance(
                            FlagItemFragment.Action.REPORT
                        )
                        flagItemFragment.reason.observe(viewLifecycleOwner, flagReasonObserver)
                        flagItemFragment.show(childFragmentManager, null)
                        return@setOnMenuItemClickListener true
                    }
            }
        }

        // Starts a new detail load each time the view is created and pairs it with the shared
        // cart, so a change to either redraws the screen.
        LiveDataEx.combineLatest(viewModel.getItemDetails(), viewModel.cartResource, ::Pair)
            .observe(viewLifecycleOwner) {
                onCartAndDetailsChanged(it)
            }


        binding?.actions?.buyerProtection?.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, HelpPage.BUYER_PROTECTION.uri()))
        }

        // Cart failures from any source, including updateCart, are reported here.
        viewModel.cartResource.observe(viewLifecycleOwner) {
            showErrorSnackbar(view, it)
        }

        // Opens a fixed external page with ACTION_VIEW when the llZipOption logo is tapped.
        binding?.actions?.ivZipLogo?.setOnClickListener {
            val intent = Intent(
                Intent.ACTION_VIEW
            )
            intent.data = Uri.parse("https://zip.co/au/how-zip-works")
            startActivity(intent)

        }
        // A null response shows as unfavorited with a count of 0.
        viewModel.favoriteItem.observe(viewLifecycleOwner) {
            updateFavoriteViews(it?.favorite, it?.favoritersCount)
        }
    }

    companion object {
        private const val PARAM_SELECTED_INDEX_IMAGE = "selected_index_image"
        private const val PARAM_FAVORITE_ITEM_ID = "favorite_item_id"

        /**
         * Minimum price, inclusive, at which the llZipOption row and its quarter price are shown.
         */
        val MIN_ZIP_THRESHOLD = BigDecimal(35)
    }
}
