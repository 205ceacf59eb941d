/*
 * Shows the checkout summary for one item (thumbnail, itemized prices, shipping address and
 * payment choice) and lets the user buy it or make an offer. The view model is built from the
 * navigation arguments and the activity-scoped PaymentMethodViewModel. The fragment mostly
 * observes its LiveData and the activity-scoped AddressViewModel, and sends clicks back to it.
 * Payment goes either by card through makeOffer, or through the QuadPay checkout, whose success
 * callback calls makeZipPayment; both outcomes come back through makeOfferResource. The
 * payWithCreditCard flag, kept in step with the view model's isZipPay, decides which pay button
 * shows, and new itemizations can force it back to card when the total is below the Zip minimum.
 */
package com.evtelio.android.checkout

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.get
import androidx.navigation.fragment.navArgs
import com.braintreepayments.api.dropin.DropInResult
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.snackbar.Snackbar
import com.evtelio.android.R
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.address.AddressType
import com.evtelio.android.address.AddressViewModel
import com.evtelio.android.analytics.AnalyticsLogger
import com.evtelio.android.analytics.Source
import com.evtelio.android.api.ItemizationResponse
import com.evtelio.android.api.Resource
import com.evtelio.android.checkout.CheckoutSummaryViewModel.VisitedCheckoutParams
import com.evtelio.android.databinding.FragmentCheckoutSummaryBinding
import com.evtelio.android.dialog.MessageDialogFragment
import com.evtelio.android.glide.FastlyParams
import com.evtelio.android.glide.GlideWrapper
import com.evtelio.android.itemdetails.ItemDetailsFragment
import com.evtelio.android.ktx.itemization
import com.evtelio.android.ktx.orZero
import com.evtelio.android.ktx.setupWithNavController
import com.evtelio.android.model.Address
import com.evtelio.android.model.CommerceCredit
import com.evtelio.android.model.Event
import com.evtelio.android.model.Itemization
import com.evtelio.android.model.Variation
import com.evtelio.android.model.swap.Swap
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
 * Registers itself as the observer of visitedCheckoutParams so that it can detach itself after
 * logging the analytics event.
 */
class CheckoutSummaryFragment : BaseCheckoutFragment(), Observer<VisitedCheckoutParams> {

    /**
     * Copy of the view model's current destination, written only by onDestinationChanged.
     */
    private var address: Address? = null

    /**
     * Set by the injection in onAttach, which runs before onStart can deliver params to onChanged.
     */
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Assigned in onCreateView; reading it earlier throws because the property is lateinit.
     */
    lateinit var binding: FragmentCheckoutSummaryBinding

    /**
     * Built on first access, which is the binding assignment in onCreateView, so the fragment must
     * already be attached for requireActivity to succeed. Because the provider is scoped to this
     * fragment, the factory only runs when no instance exists yet, so a recreated view reuses the
     * same view model.
     */
    override val viewModel: CheckoutSummaryViewModel by lazy {
        val fragmentArgs: CheckoutSummaryFragmentArgs by navArgs()
        val factory = CheckoutSummaryViewModel.Factory(
            fragmentArgs.itemId,
            fragmentArgs.variations?.toList(),
            fragmentArgs.offerAmount,
            fragmentArgs.destination,
            fragmentArgs.selectedVariation,
            fragmentArgs.action,
            requireActivity().let { ViewModelProvider(it).get<PaymentMethodViewModel>() },
            requireActivity().application,
            fragmentArgs)
        ViewModelProviders.of(this, factory).get<CheckoutSummaryViewModel>()
    }

    /**
     * Activity scope means a shipping address selected elsewhere in the same activity reaches this
     * fragment through selection.
     */
    private val addressViewModel: AddressViewModel by lazy {
        requireActivity().let { ViewModelProvider(it).get<AddressViewModel>() }
    }

    /**
     * Starts on card, and onViewCreated sets it to card again each time the view is built.
     */
    private var payWithCreditCard = true

    /**
     * Passed to QuadPay.startCheckout in onQuadPayClicked; only a successful checkout makes a view
     * model call.
     */
    private val quadPayCheckoutDelegate = object : QuadPayCheckoutDelegate {
        override fun checkoutSuccessful(result: CheckoutSuccessfulMessage?) {
            // Missing fields in the result are sent as empty strings, zero or false. The Zip button
            // is locked with the progress overlay shown while the payment is recorded; the offer's
            // result then arrives through makeOfferResource.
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
                CheckoutStartedAction(this@CheckoutSummaryFragment),
                CheckoutFinishedAction(this@CheckoutSummaryFragment))
        }

        // Cancelling or failing inside the QuadPay flow makes no view model call, so the screen
        // stays as it was.
        override fun checkoutCancelled(result: String?) {
        }

        override fun checkoutError(error: String?) {
        }
    }

    /**
     * Passes the current payment method value, which can be null until the payment method has
     * loaded.
     */
    override val changePaymentMethodDirections
        get() = CheckoutSummaryFragmentDirections.changePaymentMethod(source, null, viewModel.paymentMethod.value)

    override val addPaymentMethodDirections get() = CheckoutSummaryFragmentDirections.addPaymentMethod(source, null)

    override val source: Source
        get() = viewModel.source

    /**
     * Uses Source.CHECKOUT here, whereas addPaymentMethodDirections passes the view model's
     * source.
     */
    override fun navigateToPaymentGraph(dropInResult: DropInResult) {
        findNavController().navigate(CheckoutSummaryFragmentDirections.addPaymentMethod(Source.CHECKOUT, dropInResult))
    }

    override fun onAttach(context: Context) {
        // Injection has to come after super.onAttach and before any lifecycle step that uses
        // analyticsLogger.
        super.onAttach(context)
        (context.applicationContext as EvteLioApplication).applicationComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = FragmentCheckoutSummaryBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Binding to the view lifecycle makes the layout's LiveData expressions stop updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWithNavController(binding.appbar.toolbar)
        // Each new URL loads the small thumbnail preset again, with corners rounded by a 15 pixel
        // radius.
        viewModel.imageUrl.observe(viewLifecycleOwner, Observer { imageUrl ->
            GlideWrapper.with(this)
                .load(imageUrl, FastlyParams.presetSmallThumbnail())
                .transform(RoundedCorners(15))
                .into(binding.image)
        })
        // The offer-only group is hidden for buy now; the when covers every Action, so adding a
        // new Action value fails to compile until this is handled.
        binding.makeOfferGroup.visibility = when (viewModel.action) {
            Action.MAKE_OFFER -> View.VISIBLE
            Action.BUY_NOW -> View.GONE
        }
        binding.option.setOnClickListener { editOffer() }
        binding.addAddressButton.setOnClickListener { onAddAddressClicked(it) }
        binding.changeAddress.setOnClickListener { onChangeAddressClicked(it) }
        binding.addPaymentMethod.setOnClickListener(addPaymentMethodClickListener)
        binding.changePaymentMethod.setOnClickListener(changePaymentMethodClickListener)
        // Results of both the card path and the Zip path arrive here.
        viewModel.makeOfferResource.observe(viewLifecycleOwner, Observer { onMakeOfferResourceChanged(it) })
        binding.btnPayByCreditCard.setOnClickListener { v -> onMakeOfferClicked(v) }
        binding.btnPayByCreditCard.setText(viewModel.actionText)
        // ENABLED and DISABLED switch the card button and both Zip rows together, so neither
        // payment path can start while the other is locked. LOADING only shows the spinner, and
        // null falls to the else branch.
        viewModel.actionState.observe(
            viewLifecycleOwner,
            Observer { actionState ->
                when (actionState) {
                    ActionState.LOADING -> binding.btnPayByCreditCard.showLoading()
                    ActionState.ENABLED -> {
                        binding.btnPayByCreditCard.hideLoading(true)
                        binding.btnPayByCreditCard.isEnabled = true
                        binding.llPayWithZip.isClickable = true
                        binding.llCustomButtonPayWithZip.isClickable = true
                    }
                    ActionState.DISABLED -> {
                        binding.btnPayByCreditCard.hideLoading(false)
                        binding.btnPayByCreditCard.isEnabled = false
                        binding.llPayWithZip.isClickable = false
                        binding.llCustomButtonPayWithZip.isClickable = false
                    }
                    else -> Unit
                }
            })
        // Selections of non-shipping address types are ignored in onAddressSelected.
        addressViewModel.selection.observe(
            viewLifecycleOwner,
            Observer { selection ->
                onAddressSelected(selection)
            })
        viewModel.paymentMethodDrawable.observe(
            viewLifecycleOwner,
            Observer { onPaymentMethodDrawableChanged(it) })
        // Edit clicks on an itemization row open the same offer dialog as the option control.
        binding.itemizations.adapter = ItemizationAdapter(viewModel.action).apply {
                editClicks.observe(viewLifecycleOwner, Observer { editOffer() })
            }
        viewModel.itemizations.observe(viewLifecycleOwner, Observer { onItemizationsResourceChanged(it) })
        viewModel.swapResource.observe(viewLifecycleOwner, Observer { onSwapResourceChanged(it) })
        binding.swipeRefresh.setOnRefreshListener { onSwipeRefreshRequested() }
        binding.acceptedPaymentMethods.adapter = AcceptedPaymentMethodAdapter()
        // The fragment's root view is passed along as the anchor for the verification snackbar.
        binding.commerceCreditList.adapter = CommerceCreditAdapter().apply {
            verifyEmailClicks.observe(viewLifecycleOwner, Observer { commerceCredit ->
                onCommerceCreditVerifyClicked(view, commerceCredit)
            })
        }
        viewModel.commerceCredits.observe(viewLifecycleOwner, Observer { onCommerceCreditsChanged(it) })
        binding.llPayWithCreditCard.setOnClickListener { v -> onPayWithCreditCardClicked(v) }
        binding.llPayWithZip.setOnClickListener { v -> onPayWithZipClicked(v) }
        binding.llCustomButtonPayWithZip.setOnClickListener { v -> onQuadPayClicked(v) }
        viewModel.destination.observe(viewLifecycleOwner, Observer { onDestinationChanged(it) })
        // Resets the choice to card and posts isZipPay as false on every view creation, including
        // when the view is rebuilt from the back stack.
        updatePaymentMethod(true)
    }

    override fun onStart() {
        super.onStart()
        // This is re-registered on each start. Because onChanged removes it after one delivery, a
        // single start logs the event at most once.
        viewModel.visitedCheckoutParams.observe(this.viewLifecycleOwner, this@CheckoutSummaryFragment)
    }

    /**
     * Any itemization line that is missing is logged as zero. For example, params with no
     * itemization give a price, taxes and total of zero each, and a missing swap gives an id of 0.
     */
    override fun onChanged(params: VisitedCheckoutParams) {
        if (params != null) {
            val price = params.itemization?.itemization(Itemization.Type.ITEM) ?: BigDecimal.ZERO
            analyticsLogger.visitedCheckoutSummary(
                params.swap?.item?.auction ?: false,
                params.hasAddress,
                params.hasPaymentMethod,
                false,
                params.balanceAvailable.orZero(),
                params.swap?.item?.primaryCategory,
                viewModel.offerAmount.value.orZero(),
                viewModel.itemId,
                price,
                params.swap?.item?.sale,
                null,
                viewModel.source,
                params.swap?.id ?: 0L,
                params.itemization?.itemization(Itemization.Type.TAXES) ?: BigDecimal.ZERO,
                params.itemization?.itemization(Itemization.Type.TOTAL) ?: BigDecimal.ZERO)
            // Detaching here keeps later updates to the params from logging the event again during
            // the same start.
            viewModel.visitedCheckoutParams.removeObserver(this)
        }
    }

    /**
     * Keeps the local flag and the view model's isZipPay as exact inverses, then swaps the radio
     * icons, the two pay buttons and the payment method container.
     */
    private fun updatePaymentMethod(payWithCreditCard: Boolean) {
        this.payWithCreditCard = payWithCreditCard
        // postValue applies the value on the main thread later, so observers of isZipPay see it
        // after this method returns.
        viewModel.isZipPay.postValue(!payWithCreditCard)
        if (payWithCreditCard) {
            binding.ivPayWithCreditCard.setImageResource(R.drawable.ic_radio_button_on)
            binding.ivPayWithZip.setImageResource(R.drawable.ic_radio_button_off)
            binding.btnPayByCreditCard.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the hidden pay button's layout space, so switching
            // does not shift the layout, while the container on the Zip path collapses with GONE.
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

    @Suppress("UNUSED_PARAMETER")
    private fun onAddAddressClicked(view: View) {
        // Opens the address form for a shipping address, titled from the shipping type's string
        // resource.
        findNavController().navigate(
            CheckoutSummaryFragmentDirections.addAddress(
                AddressType.SHIPPING, getString(AddressType.SHIPPING.titleResId), viewModel.source))
    }

    /**
     * Only shipping selections change the checkout destination.
     */
    private fun onAddressSelected(selection: AddressViewModel.Selection) {
        if (selection.type == AddressType.SHIPPING) {
            viewModel.updateDestination(selection.address)
        }
    }

    /**
     * The asking price is the item's price (zero until the swap has loaded), as on the item page;
     * a buy now takes it back unchanged. The callback applies both the new offer amount and the
     * variation chosen in the dialog.
     */
    private fun editOffer() {
        // Shipping comes from the latest itemizations and is zero when they have not loaded or
        // have no shipping line. The dialog is shown in the child fragment manager under a fixed
        // tag.
        MakeOfferFragment.newInstance(
            viewModel.imageUrl.value,
            viewModel.itemName.value ?: "",
            viewModel.price.value ?: BigDecimal.ZERO,
            viewModel.itemId,
            viewModel.variations,
            viewModel.itemizations.value?.data?.itemizations?.itemization(Itemization.Type.SHIPPING) ?: BigDecimal.ZERO,
            viewModel.selectedVariation.value,
            viewModel.offerAmount.value,
            viewModel.action, Source.OFFER,
            viewModel.swapResource.value?.data?.item?.primaryCategory,
            viewModel.sale.value?.data,
            viewModel.swapResource.value?.data?.item?.auction ?: false
        ) { (offerAmount: BigDecimal?, variation: Variation?) ->
            viewModel.updateOfferAmount(offerAmount)
            viewModel.updateSelectedVariation(variation)
        }.show(childFragmentManager, "MakeOfferFragment")
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onPayWithCreditCardClicked(view: View) {
        // Selecting card shows the card pay button and the payment method container.
        updatePaymentMethod(true)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onPayWithZipClicked(view: View) {
        // Selecting Zip hides the payment method container and shows the Zip checkout button.
        updatePaymentMethod(false)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onQuadPayClicked(view: View) {
        // The amount is the order total as a string; no checkout is started until it has loaded.
        val checkoutObj = QuadPayCheckoutDetails().apply {
            // Because apply is inline, the return leaves onQuadPayClicked itself, not just the
            // lambda.
            amount = (viewModel.itemizations.value?.data?.itemizations?.itemization(Itemization.Type.TOTAL)
                ?: return).toString()
            // A new random reference is generated for each tap on the Zip button.
            merchantReference = UUID.randomUUID().toString()
        }
        // The QuadPay UI is hosted in the child fragment manager, and its outcome comes back
        // through quadPayCheckoutDelegate.
        QuadPay.startCheckout(childFragmentManager, checkoutObj, quadPayCheckoutDelegate)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onMakeOfferClicked(view: View) {
        // Card path; the offer's progress and result arrive through makeOfferResource.
        viewModel.makeOffer()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onChangeAddressClicked(view: View) {
        // Passes the current destination, which may be null, along with the shipping type and its
        // title.
        findNavController().navigate(
            CheckoutSummaryFragmentDirections.changeAddress(
                AddressType.SHIPPING, getString(AddressType.SHIPPING.titleResId), viewModel.source,
                viewModel.destination.value))
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCommerceCreditVerifyClicked(view: View, commerceCredit: CommerceCredit) {
        // Each click starts a new request and adds a new observer that lives until the view is
        // destroyed. An error is only logged, success shows a snackbar naming the email, and
        // loading is ignored.
        viewModel.verifyEmail(Source.CHECKOUT).observe(viewLifecycleOwner, Observer { (email, resource) ->
            when (resource.status) {
                Resource.Status.ERROR -> Timber.e(resource.error, "Could not send verification email")
                Resource.Status.SUCCESS -> showSnackbar(
                    view, getString(R.string.verification_email_submission_message, email), Snackbar.LENGTH_LONG)
                else -> Unit
            }
        })
    }

    /**
     * The cast relies on the CommerceCreditAdapter set in onViewCreated.
     */
    private fun onCommerceCreditsChanged(commerceCredits: List<CommerceCredit>?) {
        (binding.commerceCreditList.adapter as CommerceCreditAdapter).submitList(commerceCredits)
    }

    private fun onDestinationChanged(address: Address?) {
        this.address = address
    }

    /**
     * The pull-to-refresh spinner is stopped in onSwapResourceChanged once the reload ends in
     * success or error.
     */
    private fun onSwipeRefreshRequested() {
        viewModel.reloadSwap()
    }

    /**
     * Loading and error keep the list INVISIBLE with its space held. An error also shows a dialog
     * with the first error message, or with none if the response has no errors.
     */
    private fun onItemizationsResourceChanged(resource: Resource<ItemizationResponse>) {
        when (resource.status) {
            Resource.Status.LOADING -> {
                binding.itemizationsProgressBar.show()
                binding.itemizations.visibility = View.INVISIBLE
            }
            Resource.Status.ERROR -> {
                Timber.e(resource.error, "Could not get itemizations")
                MessageDialogFragment
                    .newInstance(message = resource.errors?.firstOrNull()?.message)
                    .show(childFragmentManager)
                binding.itemizationsProgressBar.hide()
                binding.itemizations.visibility = View.INVISIBLE
            }
            Resource.Status.SUCCESS -> {
                (binding.itemizations.adapter as ItemizationAdapter).submitList(resource.data?.itemizations)
                binding.itemizationsProgressBar.hide()
                binding.itemizations.visibility = View.VISIBLE
                // Zip is only offered once the order total reaches its minimum
                val itemTotal = resource.data?.itemizations?.itemization(Itemization.Type.TOTAL)
                // A total that is missing counts as below the threshold, so the Zip row is
                // removed.
                val meetsZipThreshold = itemTotal != null && itemTotal >= ItemDetailsFragment.MIN_ZIP_THRESHOLD
                binding.llPayWithZip.visibility = if (meetsZipThreshold) View.VISIBLE else View.GONE
                // Without this, a Zip choice could stay selected after its row disappears; for
                // example, an edit that lowers the total below the minimum switches the user back
                // to card.
                if (!meetsZipThreshold && !payWithCreditCard) {
                    updatePaymentMethod(true)
                }
            }
            else -> Unit
        }
    }

    /**
     * Loading leaves the refresh spinner as it is; it stops only on a final status, and an error
     * is logged as a warning.
     */
    private fun onSwapResourceChanged(resource: Resource<Swap>) {
        when (resource.status) {
            Resource.Status.ERROR, Resource.Status.SUCCESS -> {
                binding.swipeRefresh.isRefreshing = false
                if (resource.status == Resource.Status.ERROR) {
                    Timber.w(resource.error, "Could not load swap")
                }
            }
            else -> Unit
        }
    }

    /**
     * The Event wrapper is handed a MakeOfferResourceHandler bound to this fragment.
     */
    private fun onMakeOfferResourceChanged(event: Event<Resource<Swap>>) {
        // Progress locks the controls, an error is shown, and a success leaves for the finish
        // screen.
        event.handle(MakeOfferResourceHandler(this))
    }

    /**
     * The icon goes on the start side of the text, and a null drawable clears it.
     */
    private fun onPaymentMethodDrawableChanged(drawable: Drawable?) {
        binding.paymentMethod.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * Driven by the view model's actionState. LOADING shows the spinner without changing the
     * enabled or clickable flags.
     */
    enum class ActionState {
        LOADING,
        ENABLED,
        DISABLED
    }
}
