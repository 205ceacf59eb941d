/*
 * Runs the cart checkout screen: it shows the cart's items, the cost breakdown, commerce credits,
 * the shipping address and the payment method, and lets the user pay by card or start a Zip
 * (QuadPay) checkout. CartCheckoutViewModel holds the data as LiveData, and onViewCreated
 * subscribes to it for the view's lifetime, passing each value to a small handler that updates the
 * binding. Clicks either call the view model or navigate to the address and payment screens. The
 * address screen's choice comes back through an activity-scoped AddressViewModel, and the payment
 * method store is also activity-scoped and handed to the view model's factory. onAttach injects
 * the analytics logger before onStart relies on it, and onCreateView sets the binding before
 * onViewCreated and every handler use it.
 */
package com.evtelio.android.cart

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import com.braintreepayments.api.dropin.DropInResult
import com.evtelio.android.R
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.address.AddressType
import com.evtelio.android.address.AddressViewModel
import com.evtelio.android.analytics.AnalyticsLogger
import com.evtelio.android.analytics.Source
import com.evtelio.android.api.ItemizationResponse
import com.evtelio.android.api.Resource
import com.evtelio.android.checkout.AcceptedPaymentMethodAdapter
import com.evtelio.android.checkout.BaseCheckoutFragment
import com.evtelio.android.checkout.CommerceCreditAdapter
import com.evtelio.android.checkout.ItemizationAdapter
import com.evtelio.android.databinding.FragmentCartCheckoutBinding
import com.evtelio.android.itemdetails.ItemDetailsFragment
import com.evtelio.android.ktx.LiveDataEx
import com.evtelio.android.ktx.itemization
import com.evtelio.android.ktx.map
import com.evtelio.android.ktx.orZero
import com.evtelio.android.ktx.setupWithNavController
import com.evtelio.android.model.Cart
import com.evtelio.android.model.CommerceCredit
import com.evtelio.android.model.Event
import com.evtelio.android.model.Itemization
import com.evtelio.android.payment.PaymentMethodViewModel
import com.quadpay.quadpay.CheckoutSuccessfulMessage
import com.quadpay.quadpay.QuadPay
import com.quadpay.quadpay.QuadPayCheckoutDelegate
import com.quadpay.quadpay.QuadPayCheckoutDetails
import java.math.BigDecimal
import java.util.UUID
import javax.inject.Inject
import timber.log.Timber

/**
 * The fragment is its own Observer of VisitedCheckoutParams, so onChanged can remove exactly this
 * observer once the summary is logged.
 */
class CartCheckoutFragment : BaseCheckoutFragment(), Observer<CartCheckoutFragment.VisitedCheckoutParams> {

    private val args: CartCheckoutFragmentArgs by navArgs()

    /**
     * Scoped to the activity, so a selection made on the address screen is still here when the
     * user navigates back.
     */
    private val addressViewModel: AddressViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AddressViewModel::class.java)
    }

    /**
     * Lazy, and it calls requireActivity, so it must first be read while the fragment is attached.
     * The fragment owns the view model, but the payment method store it receives is shared with
     * the activity. The screen's source argument is passed into the factory.
     */
    override val viewModel: CartCheckoutViewModel by lazy {
        val paymentMethodStore = ViewModelProvider(requireActivity()).get(PaymentMethodViewModel::class.java)
        val factory = CartCheckoutViewModel.Factory(requireActivity().application, paymentMethodStore, args.source)
        ViewModelProvider(this, factory).get(CartCheckoutViewModel::class.java)
    }

    /**
     * A snapshot for the checkout-summary analytics event. onChanged turns a missing balance or
     * item, tax or total amount into zero, but passes a missing shipping amount on as null.
     */
    data class VisitedCheckoutParams(
        val hasAddress: Boolean,
        val hasPaymentMethod: Boolean,
        val cart: Cart?,
        val balanceAvailable: BigDecimal?,
        val itemization: List<Itemization>?
    )

    /**
     * Set in onAttach by the application component, before onStart can deliver anything to
     * onChanged.
     */
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Set in onCreateView; every handler below reads it, so none may run before the view exists.
     */
    lateinit var binding: FragmentCartCheckoutBinding

    override val source: Source
        get() = args.source

    /**
     * Mirrors the selected radio option and is written only by updatePaymentMethod.
     */
    private var payWithCreditCard = true

    /**
     * Always passes Source.CHECKOUT along with the drop-in result, not the source this screen was
     * opened with.
     */
    override fun navigateToPaymentGraph(dropInResult: DropInResult) {
        findNavController().navigate(CartCheckoutFragmentDirections.changePaymentMethod(Source.CHECKOUT, dropInResult))
    }

    /**
     * Held in a field so every startCheckout call gets the same delegate. Only the success
     * callback forwards anything to the view model.
     */
    private val quadPayCheckoutDelegate = object : QuadPayCheckoutDelegate {
        override fun checkoutSuccessful(
            result: CheckoutSuccessfulMessage?
        ) {
            // Null result fields fall back to empty strings, zero or false, so makeZipPayment
            // always gets non-null values. The Zip button is locked with the progress overlay
            // shown until the payment is recorded.
            viewModel.makeZipPayment(
                result?.orderId ?: "",
                result?.merchantId ?: "",
                result?.merchantReference ?: "",
                result?.amount?.toBigDecimal() ?: BigDecimal.ZERO,
                result?.currency ?: "",
                result?.test ?: false,
                result?.success ?: false,
                result?.customer?.email ?: "",
                result?.customer?.phoneNumber ?: "",
                result?.customer?.firstName ?: "",
                result?.customer?.lastName ?: "",
                ZipPaymentStarted(this@CartCheckoutFragment),
                ZipPaymentFinished(this@CartCheckoutFragment)
            )
        }

        override fun checkoutCancelled(message: String?) {}

        override fun checkoutError(message: String?) {}
    }

    /**
     * Injection follows super.onAttach and happens on every attach, so analyticsLogger is ready
     * before onStart.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as EvteLioApplication).applicationComponent.inject(this)
    }

    /**
     * Passes no existing payment method, because this route adds a new one.
     */
    override val addPaymentMethodDirections: NavDirections
        get() = CartCheckoutFragmentDirections.addPaymentMethod(source, null)

    /**
     * Passes the current payment method so the next screen can start from it; this is null if none
     * has loaded yet.
     */
    override val changePaymentMethodDirections: NavDirections
        get() = CartCheckoutFragmentDirections.changePaymentMethod(source, null, viewModel.paymentMethod.value)

    /**
     * Inflates without attaching to the container, since the fragment manager adds the returned
     * root itself. Using the view's lifecycle owner stops data-binding updates when the view is
     * destroyed.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCartCheckoutBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * On success the pair's first value is formatted into the confirmation text. An error is only
     * logged, and LOADING does nothing.
     */
    private fun onVerifyEmailResult(view: View, result: Pair<*, Resource<*>>) {
        when (result.second.status) {
            Resource.Status.ERROR -> {
                Timber.e(result.second.error, "Could not send verification email")
            }
            Resource.Status.SUCCESS -> {
                val message = getString(R.string.verification_email_submission_message, result.first)
                showSnackbar(view, message, 0)
            }
            Resource.Status.LOADING -> {}
        }
    }

    /**
     * The cast assumes onViewCreated installed a CartCheckoutItemAdapter, which it does before
     * subscribing to the combined cart data that calls this method.
     */
    private fun updateItemList(items: List<CartCheckoutItemAdapter.AdapterItem>?) {
        // Zip is offered only when the cart holds a single item
        binding.llPayWithZip.visibility = if (items != null && items.size == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        (binding.itemList.adapter as CartCheckoutItemAdapter).submitList(items)
    }

    private fun onEventReceived(event: Event<Resource<Cart>>) {
        // Progress locks the controls, an error is shown, and a success logs the checkout and
        // leaves for the completion screen.
        event.handle(CartFinalizeResultHandler(this))
    }

    /**
     * Each click calls verifyEmail again and watches the returned LiveData until the view is
     * destroyed. The view given is the fragment root, which anchors the snackbar.
     */
    private fun onVerifyEmailClicked(view: View, reward: CommerceCredit) {
        viewModel.verifyEmail(Source.CART).observe(viewLifecycleOwner, Observer { onVerifyEmailResult(view, it) })
    }

    private fun onCommerceCreditsChanged(credits: List<CommerceCredit>?) {
        (binding.commerceCreditList.adapter as CommerceCreditAdapter).submitList(credits)
    }

    /**
     * Tapping the card row only switches the radio state and the visible buttons; it does not
     * start a payment.
     */
    private fun selectPayWithCreditCard(view: View) {
        updatePaymentMethod(true)
    }

    /**
     * Tapping the Zip row only selects Zip; the Zip checkout starts from llCustomButtonPayWithZip.
     */
    private fun selectPayWithZip(view: View) {
        updatePaymentMethod(false)
    }

    private fun onPayWithZipCheckout(view: View) {
        // If itemizations have not loaded, no checkout is started until the total is known.
        val totalPrice: BigDecimal = viewModel.itemizations.value?.data?.itemizations?.itemization(Itemization.Type.TOTAL) ?: return
        val param = QuadPayCheckoutDetails()
        param.amount = totalPrice.toString()
        // A new random reference is made for each attempt, so two checkouts of the same cart are
        // never tagged alike. The amount is the TOTAL value as a string, for example 59.99 gives
        // "59.99".
        param.merchantReference = UUID.randomUUID().toString()
        // The QuadPay UI is hosted in this fragment's child fragment manager, and its outcome
        // returns through quadPayCheckoutDelegate.
        QuadPay.startCheckout(childFragmentManager, param, quadPayCheckoutDelegate)
    }

    /**
     * Attached in onStart with the view's lifecycle owner, so the latest value is delivered once
     * the view is started.
     */
    override fun onStart() {
        super.onStart()
        viewModel.visitedCheckoutParams.observe(viewLifecycleOwner, this)
    }

    /**
     * Each amount is read by type from the itemization list. With no list at all, item, taxes and
     * total go as 0 and shipping as null; with a list that has no SHIPPING row, shipping is still
     * null.
     */
    override fun onChanged(params: VisitedCheckoutParams) {
        params?.let { nonNullParams ->
            analyticsLogger.visitedCheckoutSummary(
                nonNullParams.hasAddress,
                nonNullParams.hasPaymentMethod,
                false,
                nonNullParams.balanceAvailable.orZero(),
                nonNullParams.cart,
                nonNullParams.itemization?.itemization(Itemization.Type.ITEM) ?: BigDecimal.ZERO,
                nonNullParams.itemization?.itemization(Itemization.Type.SHIPPING),
                viewModel.source,
                nonNullParams.itemization?.itemization(Itemization.Type.TAXES) ?: BigDecimal.ZERO,
                nonNullParams.itemization?.itemization(Itemization.Type.TOTAL) ?: BigDecimal.ZERO
            )
            // After this, later changes to the params log nothing until onStart attaches the
            // observer again.
            viewModel.visitedCheckoutParams.removeObserver(this)
        }
    }

    /**
     * Puts the icon at the start edge of the payment method text, and a null drawable removes it.
     */
    private fun onPaymentMethodDrawableChanged(drawable: Drawable?) {
        binding.paymentMethod.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * Toggles the spinner on the card purchase button while finalizing is in progress.
     */
    private fun onCompletePurchaseLoadingChanged(loading: Boolean) {
        if (loading) {
            binding.btnPayByCreditCard.showLoading()
        } else {
            binding.btnPayByCreditCard.hideLoading()
        }
    }

    /**
     * Only starts finalizing; the result arrives through cartFinalizeResource, which onViewCreated
     * observes.
     */
    private fun onCompletePurchaseClicked(view: View) {
        viewModel.finalizeCartCheckout()
    }

    /**
     * Passes the current destination so the address screen can start from it.
     */
    private fun onChangeAddressClicked(view: View) {
        findNavController().navigate(
            CartCheckoutFragmentDirections
                .changeAddress(
                    AddressType.SHIPPING,
                    getString(AddressType.SHIPPING.titleResId),
                    Source.CHECKOUT,
                    viewModel.destination.value
                )
        )
    }

    /**
     * Same route as changing the address, but with no current destination because none exists yet.
     */
    private fun onAddAddressClicked(view: View) {
        findNavController().navigate(
            CartCheckoutFragmentDirections
                .changeAddress(
                    AddressType.SHIPPING,
                    getString(AddressType.SHIPPING.titleResId),
                    Source.CHECKOUT
                )
        )
    }

    /**
     * Billing or other address types chosen elsewhere are ignored here; only a shipping selection
     * updates the destination.
     */
    private fun onAddressSelected(selection: AddressViewModel.Selection) {
        if (selection.type == AddressType.SHIPPING) {
            viewModel.updateDestination(selection.address)
        }
    }

    private fun onItemizationsChanged(resource: Resource<ItemizationResponse>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                (binding.itemizations.adapter as ItemizationAdapter).submitList(resource.data?.itemizations)
                // Show and hide are posted to the bar's message queue, so the change is made on a
                // later pass of the UI thread.
                binding.itemizationsProgressBar.post { binding.itemizationsProgressBar.hide() }
                // The Zip option also depends on the cart's item count in updateItemList; both
                // write llPayWithZip, so this one checks the count too, and a total arriving last
                // can't show it for several items. Here a missing total hides it, and it shows
                // only when the total reaches MIN_ZIP_THRESHOLD.
                val isToShowZip = viewModel.cart.value?.activeCartItems?.size == 1 &&
                    resource.data?.itemizations?.itemization(Itemization.Type.TOTAL)?.let { it >= ItemDetailsFragment.MIN_ZIP_THRESHOLD } ?: false
                // Worked cases: a cart with two active items hides Zip whatever the total, and one
                // item with no TOTAL row also hides it because the null check falls back to false.
                binding.llPayWithZip.visibility = if (isToShowZip) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            Resource.Status.LOADING -> {
                binding.itemizationsProgressBar.post { binding.itemizationsProgressBar.show() }
            }
            Resource.Status.ERROR -> {
                // On failure the breakdown list keeps whatever it last showed; only the spinner is
                // hidden.
                Timber.e(resource.error, "Could not get itemizations")
                binding.itemizationsProgressBar.post { binding.itemizationsProgressBar.hide() }
            }
        }
    }

    /**
     * The pull-to-refresh spinner follows the cart load: it is on while loading and off on success
     * or error. Errors are logged as warnings.
     */
    private fun onCartResourceChanged(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.ERROR -> {
                binding.swipeRefresh.setRefreshing(false)
                Timber.w(resource.error, "Could not load cart")
            }
            Resource.Status.SUCCESS -> {
                binding.swipeRefresh.setRefreshing(false)
            }
            Resource.Status.LOADING -> {
                binding.swipeRefresh.setRefreshing(true)
            }
        }
    }

    /**
     * Reloads the cart, and its status comes back through cartResource to onCartResourceChanged.
     */
    private fun onCartRefresh() {
        viewModel.refreshCart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Links the toolbar to the nav controller before any other setup.
        val toolbar = binding.appbar.toolbar
        setupWithNavController(toolbar)

        binding.btnPayByCreditCard.setText(R.string.cart_complete_purchase)

        // Each adapter is installed before the observer that casts it, here and again at
        // itemizations and commerceCreditList.
        binding.itemList.adapter = CartCheckoutItemAdapter()
        // Each active cart item is paired with its itemization; the list is resubmitted when
        // either changes.
        LiveDataEx.combineLatest(viewModel.cart, viewModel.cartItemizations, CartItemsWithItemizations).observe(
            viewLifecycleOwner,
            Observer {
                updateItemList(it)
            }
        )

        // Finalize results are wrapped by CartResourceToEvent before onEventReceived passes them
        // to CartFinalizeResultHandler.
        viewModel.cartFinalizeResource.map(CartResourceToEvent).observe(
            viewLifecycleOwner,
            Observer {
                onEventReceived(it)
            }
        )

        viewModel.completePurchaseLoading.observe(
            viewLifecycleOwner,
            Observer { loading ->
                onCompletePurchaseLoadingChanged(loading)
            }
        )
        // The card purchase button, the address buttons and the payment method buttons are wired
        // once per view, and the payment listeners come from BaseCheckoutFragment.
        binding.btnPayByCreditCard.setOnClickListener { onCompletePurchaseClicked(it) }
        binding.changeAddress.setOnClickListener { onChangeAddressClicked(it) }
        binding.addAddressButton.setOnClickListener { onAddAddressClicked(it) }
        binding.addPaymentMethod.setOnClickListener(addPaymentMethodClickListener)
        binding.changePaymentMethod.setOnClickListener(changePaymentMethodClickListener)

        addressViewModel.selection.observe(
            viewLifecycleOwner,
            Observer { selection ->
                onAddressSelected(selection)
            }
        )

        // Only failures of the checkout-info update are acted on, and only by logging; loading and
        // success change nothing on screen.
        viewModel.updateCartCheckoutInfoResource.observe(
            viewLifecycleOwner,
            Observer { resource ->
                when (resource.status) {
                    Resource.Status.ERROR -> {
                        Timber.e(resource.error, "Could not update cart")
                    }
                    else -> {}
                }
            }
        )

        // Must precede the itemizations observer, because onItemizationsChanged casts this
        // adapter.
        binding.itemizations.adapter = ItemizationAdapter()

        viewModel.itemizations.observe(
            viewLifecycleOwner,
            Observer {
                onItemizationsChanged(it)
            }
        )

        viewModel.paymentMethodDrawable.observe(
            viewLifecycleOwner,
            Observer {
                onPaymentMethodDrawableChanged(it)
            }
        )

        viewModel.cartResource.observe(
            viewLifecycleOwner,
            Observer {
                onCartResourceChanged(it)
            }
        )

        binding.swipeRefresh.setOnRefreshListener {
            onCartRefresh()
        }

        binding.acceptedPaymentMethods.adapter = AcceptedPaymentMethodAdapter()
        // The email-verification clicks come from the credit adapter's own LiveData and are
        // observed for the life of the view.
        binding.commerceCreditList.adapter = CommerceCreditAdapter().apply {
            verifyEmailClicks.observe(viewLifecycleOwner, Observer { onVerifyEmailClicked(view, it) })
        }
        viewModel.commerceCredits.observe(viewLifecycleOwner, Observer { onCommerceCreditsChanged(it) })
        binding.llPayWithCreditCard.setOnClickListener { selectPayWithCreditCard(it) }
        binding.llPayWithZip.setOnClickListener { selectPayWithZip(it) }
        // Both Zip controls are wired: the row only selects Zip, while llCustomButtonPayWithZip
        // starts the checkout.
        binding.llCustomButtonPayWithZip.setOnClickListener { onPayWithZipCheckout(it) }
        // Runs on every view creation, so a recreated view starts with card selected even if Zip
        // was chosen before.
        updatePaymentMethod(true)
    }

    /**
     * Card selection shows the purchase button and the payment method box. Zip selection shows the
     * Zip button and removes the box. The hidden button is made INVISIBLE rather than GONE, so it
     * keeps its space and the layout does not shift when switching.
     */
    private fun updatePaymentMethod(payWithCreditCard: Boolean) {
        this.payWithCreditCard = payWithCreditCard
        if (payWithCreditCard) {
            binding.ivPayWithCreditCard.setImageResource(R.drawable.ic_radio_button_on)
            binding.ivPayWithZip.setImageResource(R.drawable.ic_radio_button_off)
            binding.btnPayByCreditCard.visibility = View.VISIBLE
            binding.llCustomButtonPayWithZip.visibility = View.INVISIBLE
            binding.paymentMethodContainer.visibility = View.VISIBLE
        } else {
            binding.ivPayWithCreditCard.setImageResource(R.drawable.ic_radio_button_off)
            binding.ivPayWithZip.setImageResource(R.drawable.ic_radio_button_on)
            binding.btnPayByCreditCard.visibility = View.INVISIBLE
            binding.llCustomButtonPayWithZip.visibility = View.VISIBLE
            binding.paymentMethodContainer.visibility = View.GONE
        }
    }
}
