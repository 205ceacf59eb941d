/*
 * Shows one swap's message thread and runs the actions the swap offers. The fragment renders the
 * swap, its item details and messages. It picks which server-provided actions fill the primary and
 * secondary buttons and the toolbar menu, and sends each chosen action to navigation, a browser
 * intent, a dialog or a ViewModel call. The nested ViewModel polls in a coroutine that onStart
 * starts and onStop cancels; it reloads the swap, item details and default shipping address only
 * when a ping reports a newer update time, and posts them to LiveData the fragment observes.
 * Mutations post LOADING and then their result to shared resource LiveData, and they restart
 * polling on success.
 */
package com.evtelio.android.swap

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.evtelio.android.MainActivity
import com.evtelio.android.R
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.analytics.AnalyticsLogger
import com.evtelio.android.analytics.Role
import com.evtelio.android.analytics.Source
import com.evtelio.android.api.Hosts
import com.evtelio.android.api.Resource
import com.evtelio.android.api.swaps.CancelSwapBody
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.base.BaseDialogFragment
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.checkout.Action
import com.evtelio.android.checkout.CounterOfferFragment
import com.evtelio.android.checkout.MakeOfferFragment
import com.evtelio.android.checkout.SellerOfferFragment
import com.evtelio.android.databinding.FragmentSwapMessagingBinding
import com.evtelio.android.dialog.MessageDialogFragment
import com.evtelio.android.dialog.ProgressDialogFragment
import com.evtelio.android.dialog.QuickCancelSwapDialogFragment
import com.evtelio.android.glide.FastlyParams
import com.evtelio.android.glide.GlideWrapper
import com.evtelio.android.ktx.setupWithNavController
import com.evtelio.android.ktx.load
import com.evtelio.android.ktx.postLoading
import com.evtelio.android.ktx.toDisplayDate
import com.evtelio.android.ktx.username
import com.evtelio.android.model.Address
import com.evtelio.android.model.Dispute
import com.evtelio.android.model.ItemDetails
import com.evtelio.android.model.iam.Error
import com.evtelio.android.model.swap.Swap
import com.evtelio.android.model.swap.SwapAction
import com.evtelio.android.repo.AddressRepo
import com.evtelio.android.repo.AuthRepo
import com.evtelio.android.repo.ItemRepo
import com.evtelio.android.repo.SwapRepo
import com.evtelio.android.view.PrimaryProgressButton
import com.evtelio.android.webview.WebViewFragment
import io.noties.markwon.Markwon
import io.noties.markwon.linkify.LinkifyPlugin
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.threeten.bp.OffsetDateTime
import timber.log.Timber
import java.math.BigDecimal

/**
 * Implements Observer<Resource<Uri>> so that the fragment itself can be passed as the observer of
 * the label LiveData returned by printLabel and printDisputeLabel; onChanged handles those
 * results.
 */
class SwapMessagingFragment : BaseFragment(), Observer<Resource<Uri>> {
    /**
     * Navigation arguments; only swapId is read, and it is handed to ViewModelFactory so the
     * ViewModel is bound to one swap for its whole life.
     */
    private val args: SwapMessagingFragmentArgs by navArgs()

    /**
     * Created on first access through ViewModelFactory and scoped to this fragment, so it outlives
     * view recreation; first access must come after attach because requireActivity throws before
     * that.
     */
    private val viewModel: ViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory(args, requireActivity().application))
            .get(ViewModel::class.java)
    }
    /**
     * Null when the host activity is not a MainActivity, in which case the safe calls in onStart
     * and onStop skip hiding and showing the bottom navigation.
     */
    private val activityViewModel: MainActivity.ViewModel? by lazy {
        if (activity is MainActivity) {
            ViewModelProvider(requireActivity()).get(MainActivity.ViewModel::class.java)
        } else {
            null
        }
    }
    /**
     * One observer shared by the accept, reject and withdraw offer resources; it only toggles the
     * enabled state of the two action buttons.
     */
    private val actionResourceObserver = Observer<Resource<Swap>> { handleActionResource(it) }
    /**
     * Only which == -1 goes on to the refund-method chooser, whose result is observed with the
     * fragment rather than the view lifecycle as owner; any other value just dismisses the dialog.
     */
    private val clickEventCancelSwapObserver = Observer<CancelSwapDialogFragment.ClickEvent> { event ->
        if (event?.which == -1) {
            event.dialog.dismiss()
            ChooseRefundMethodFragment.newInstance().show(childFragmentManager)
                .observe(this, clickEventRefundMethodObserver)
        } else {
            event.dialog.dismiss()
        }
    }
    /**
     * Only which == -1 closes the dispute. The success callback is empty because closeDispute
     * itself restarts polling on success, and a failure shows the generic error dialog.
     */
    private val clickEventCloseDisputeObserver = Observer<CloseDisputeDialogFragment.ClickEvent> { event ->
        if (event?.which == -1) {
            event.dialog.dismiss()
            viewModel.closeDispute({}, { showErrorDialog(null) })
        } else {
            event.dialog.dismiss()
        }
    }
    /**
     * Dismisses the chooser before anything else, then forwards event.isExternal as the
     * refundMethod flag of ViewModel.cancelSwap.
     */
    private val clickEventRefundMethodObserver = Observer<ChooseRefundMethodFragment.ClickEvent> { event ->
        event.dialog.dismiss()
        // The success snackbar shows once the cancel request succeeds; a failure shows the generic
        // error dialog.
        viewModel.cancelSwap(event.isExternal, {
            showSnackbar(binding.root, getString(R.string.success_cancel_swap), Snackbar.LENGTH_LONG)
        }, { showErrorDialog(null) })
    }
    /**
     * The dialog is dismissed for every event, but only SEND_PARTIAL_REFUND submits event.value as
     * the refund amount; on success a snackbar confirms it and polling restarts inside
     * doPartialRefund.
     */
    private val clickEventPartialRefundObserver = Observer<PartialRefundDialogFragment.ClickEvent> { event ->
        event.dialog.dismiss()
        if (event.event == PartialRefundDialogFragment.Event.SEND_PARTIAL_REFUND) {
            viewModel.doPartialRefund(event.value, {
                showSnackbar(binding.root, getString(R.string.success_partial_refund), Snackbar.LENGTH_LONG)
            }, { showErrorDialog(null) })
        }
    }

    /**
     * Assigned in onCreateView; observers and click handlers that touch it rely on that having
     * happened first, since a lateinit read before assignment throws.
     */
    lateinit var binding: FragmentSwapMessagingBinding

    /**
     * Keeps the bottom navigation bar hidden while this screen shows.
     */
    override fun showBottomNavigationBar(): Boolean = false

    /**
     * A null message, or one with no link or no URL, does nothing; otherwise the link opens in
     * whatever app handles ACTION_VIEW for it.
     */
    private fun onMessageLinkClick(message: Swap.Message?) {
        message?.link?.url?.also {
            startActivity(Intent(Intent.ACTION_VIEW, it))
        }
    }
    /**
     * Both buttons are disabled during LOADING and re-enabled on either SUCCESS or ERROR, so they
     * cannot be tapped again while an offer request is running.
     */
    private fun handleActionResource(resource: Resource<Swap>) {
        when (resource.status) {
            Resource.Status.LOADING -> {
                binding.primaryActionButton.isEnabled = false
                binding.secondaryActionButton.isEnabled = false
            }
            Resource.Status.SUCCESS -> {
                binding.primaryActionButton.isEnabled = true
                binding.secondaryActionButton.isEnabled = true
            }
            Resource.Status.ERROR -> {
                binding.primaryActionButton.isEnabled = true
                binding.secondaryActionButton.isEnabled = true
            }
        }
    }

    /**
     * A null action hides the button; otherwise the button shows the action's label and a tap runs
     * performAction with the swap captured at bind time.
     */
    private fun bindButton(action: SwapAction?, button: PrimaryProgressButton, swap: Swap) {
        if (action == null) {
            button.visibility = View.GONE
        } else {
            button.visibility = View.VISIBLE
            button.setText(action.label)
            button.setOnClickListener { performAction(action, swap) }
        }
    }

    /**
     * Same as the other overload, but text replaces the action label when given, and onClick
     * replaces performAction as the tap handler. The hide-on-null rule still depends only on
     * action, even when onClick is given.
     */
    private fun bindButton(
        action: SwapAction?,
        button: Button,
        swap: Swap,
        text: String? = null,
        onClick: (() -> Unit)? = null
    ) {
        if (action == null) {
            button.visibility = View.GONE
        } else {
            button.visibility = View.VISIBLE
            button.text = text ?: action.label
            button.setOnClickListener {
                if (onClick != null) {
                    onClick()
                } else {
                    performAction(action, swap)
                }
            }
        }
    }

    /**
     * Runs one action chosen by its slug. It returns false when the action cannot run:
     * UNSUPPORTED, or item details not loaded yet for the slugs that need them. It returns true in
     * every other case, including the no-op slugs and tracker actions with no URL. Toolbar menu
     * listeners pass this value back as their handled flag.
     */
    fun performAction(swapAction: SwapAction, swap: Swap): Boolean {
        when (swapAction.slug) {
            SwapAction.Slug.MAKE_OFFER -> {
                // also returns its non-null receiver, so the elvis return false fires only when
                // item details have not been loaded yet.
                viewModel.itemDetails.value?.also { itemDetails ->
                    viewModel.analyticsLogger.initiatedCheckout(
                        Action.MAKE_OFFER,
                        itemDetails.auction,
                        null,
                        false,
                        itemDetails,
                        null,
                        Source.ITEM
                    )
                    showMakeOfferDialog(itemDetails, Action.MAKE_OFFER)
                } ?: return false
            }
            SwapAction.Slug.ACCEPT -> {
                // Opens the acceptItem destination with the swap id and the action itself.
                findNavController().navigate(
                    SwapMessagingFragmentDirections.acceptItem(
                        viewModel.swapId,
                        swapAction
                    )
                )
            }
            // These three slugs go to the same acceptItem destination as ACCEPT, each carrying its
            // own action object.
            SwapAction.Slug.FEEDBACK, SwapAction.Slug.RECEIVE, SwapAction.Slug.SEEL_RETURN -> {
                findNavController().navigate(
                    SwapMessagingFragmentDirections.acceptItem(
                        viewModel.swapId,
                        swapAction
                    )
                )
            }
            SwapAction.Slug.CANCEL -> {
                // show returns LiveData of click events; observing with viewLifecycleOwner drops
                // the observer when the view is destroyed.
                CancelSwapDialogFragment.newInstance().show(childFragmentManager)
                    .observe(viewLifecycleOwner, clickEventCancelSwapObserver)
            }
            SwapAction.Slug.CLOSE_DISPUTE -> {
                CloseDisputeDialogFragment.newInstance().show(childFragmentManager)
                    .observe(viewLifecycleOwner, clickEventCloseDisputeObserver)
            }
            SwapAction.Slug.PARTIAL_REFUND -> {
                PartialRefundDialogFragment.newInstance().show(childFragmentManager).observe(
                    viewLifecycleOwner, clickEventPartialRefundObserver
                )
            }
            SwapAction.Slug.BUY_NOW -> {
                // BUY_NOW logs checkout initiation first, then branches on variations; the whole
                // branch is skipped, with false returned, when item details are absent.
                viewModel.itemDetails.value?.also { itemDetails ->
                    viewModel.analyticsLogger.initiatedCheckout(
                        Action.BUY_NOW,
                        itemDetails.auction,
                        null,
                        false,
                        itemDetails,
                        null,
                        Source.ITEM
                    )
                    // With no variations it navigates straight to makeOffer at the item's listed
                    // price; with variations it shows the make-offer dialog so one can be picked
                    // first.
                    if (itemDetails.variations.isNullOrEmpty()) {
                        findNavController().navigate(
                            SwapMessagingFragmentDirections.makeOffer(
                                itemDetails.id,
                                itemDetails.price,
                                Action.BUY_NOW,
                                Source.SWAP,
                                itemDetails.variations.toTypedArray()
                            )
                        )
                    } else {
                        showMakeOfferDialog(itemDetails, Action.BUY_NOW)
                    }
                } ?: return false
            }
            // Opens the outbound tracker URL; a swap with no tracker or no URL does nothing, and
            // the method still returns true.
            SwapAction.Slug.TRACK -> {
                swap.tracker?.url?.also { url ->
                    startActivity(Intent(Intent.ACTION_VIEW).setData(url))
                }
            }
            SwapAction.Slug.WHERES_MY_PACKAGE -> {
                // Without a tracker the page opens without a tracker_url.
                val uri = Uri.parse(Hosts.web).buildUpon()
                    .path("/wheres_my_package")
                    .apply { swap.tracker?.url?.let { appendQueryParameter("tracker_url", it.toString()) } }
                    .build()
                // Opens the built page in an external viewer.
                startActivity(Intent(Intent.ACTION_VIEW).setData(uri))
            }
            // Same as TRACK but uses the return tracker.
            SwapAction.Slug.TRACK_DISPUTE -> {
                swap.returnTracker?.url?.also { url ->
                    startActivity(Intent(Intent.ACTION_VIEW).setData(url))
                }
            }
            // WITHDRAW_OFFER, ACCEPT_OFFER and the other offer calls below report back through the
            // ViewModel resource LiveData that actionResourceObserver watches.
            SwapAction.Slug.WITHDRAW_OFFER -> {
                viewModel.withdrawOffer()
            }
            SwapAction.Slug.ACCEPT_OFFER -> {
                viewModel.acceptOffer()
            }
            SwapAction.Slug.REJECT_OFFER -> {
                // Empty success callback because no dialog is open to dismiss on this path.
                viewModel.rejectOffer {}
            }
            SwapAction.Slug.MARK_UNREAD -> {
                viewModel.makeUnread()
            }
            SwapAction.Slug.PRINT_LABEL -> {
                // printLabel returns the shared label LiveData, and this fragment observes it
                // through onChanged. LiveData accepts the same observer again with the same owner,
                // so repeated taps keep a single registration.
                viewModel.printLabel(swap).observe(viewLifecycleOwner, this)
            }
            SwapAction.Slug.VIEW_RECEIPT -> {
                findNavController().navigate(
                    SwapMessagingFragmentDirections.viewReceipt(viewModel.swapId)
                )
            }
            SwapAction.Slug.VIEW_DISPUTE -> {
                // Reads the dispute from the last loaded swap LiveData rather than the swap
                // parameter; nothing happens when there is no dispute.
                viewModel.swapLiveData.value?.data?.dispute?.also { dispute ->
                    findNavController().navigate(SwapMessagingFragmentDirections.viewDispute(dispute))
                }
            }
            SwapAction.Slug.PRINT_LABEL_DISPUTE -> {
                viewModel.printDisputeLabel(swap).observe(viewLifecycleOwner, this)
            }
            SwapAction.Slug.SELLER_QUICK_CANCEL -> {
                // The reason observer is registered before the dialog is shown, so no reason the
                // dialog posts is missed; submitQuickCancel ignores a null reason.
                val fragment = QuickCancelSwapDialogFragment.newInstance()
                fragment.reason.observe(viewLifecycleOwner) { submitQuickCancel(it) }
                fragment.show(childFragmentManager, "QuickCancelSwapDialogFragment")
            }
            SwapAction.Slug.REJECT_OR_COUNTER -> {
                // Opens the counter-offer dialog, which can reject the offer or send a counter
                // price.
                viewModel.itemDetails.value?.also { itemDetails ->
                    showCounterOfferDialog(itemDetails, swap)
                } ?: return false
            }
            SwapAction.Slug.WITHDRAW_COUNTER_OFFER -> {
                viewModel.withdrawCounterOffer()
            }
            SwapAction.Slug.ACCEPT_COUNTER_OFFER -> {
                // Accepting a counter offer goes through checkout as a BUY_NOW at the item's
                // listed price, with counterOffer = true set on the destination.
                viewModel.itemDetails.value?.also { itemDetails ->
                    viewModel.analyticsLogger.initiatedCheckout(
                        Action.BUY_NOW,
                        itemDetails.auction,
                        null,
                        false,
                        itemDetails,
                        null,
                        Source.ITEM
                    )
                    findNavController().navigate(
                        SwapMessagingFragmentDirections.makeOffer(
                            itemId = itemDetails.id,
                            offerAmount = itemDetails.price,
                            action = Action.BUY_NOW,
                            source = Source.SWAP,
                            variations = itemDetails.variations.toTypedArray(),
                            counterOffer = true
                        )
                    )
                } ?: return false
            }
            SwapAction.Slug.REJECT_COUNTER_OFFER -> {
                viewModel.rejectCounterOffer()
            }
            SwapAction.Slug.REJECT_SELLER_OFFER -> {
                viewModel.rejectSellerOffer()
            }
            SwapAction.Slug.WITHDRAW_SELLER_OFFER -> {
                viewModel.withdrawSellerOffer()
            }
            SwapAction.Slug.ACCEPT_SELLER_OFFER -> {
                // Same flow as ACCEPT_COUNTER_OFFER, but with sellerOffer = true.
                viewModel.itemDetails.value?.also { itemDetails ->
                    viewModel.analyticsLogger.initiatedCheckout(
                        Action.BUY_NOW,
                        itemDetails.auction,
                        null,
                        false,
                        itemDetails,
                        null,
                        Source.ITEM
                    )
                    findNavController().navigate(
                        SwapMessagingFragmentDirections.makeOffer(
                            itemId = itemDetails.id,
                            offerAmount = itemDetails.price,
                            action = Action.BUY_NOW,
                            source = Source.SWAP,
                            variations = itemDetails.variations.toTypedArray(),
                            sellerOffer = true
                        )
                    )
                } ?: return false
            }
            SwapAction.Slug.MAKE_SELLER_OFFER -> {
                viewModel.itemDetails.value?.also { itemDetails ->
                    showSellerOfferDialog(itemDetails, swap)
                } ?: return false
            }
            // Does nothing here; the secondary button supplies its own click handler for the two
            // label-update slugs instead.
            SwapAction.Slug.UPDATE_LABEL -> {
                // no op
            }
            SwapAction.Slug.UPDATE_TRACKING_LABEL -> {
                // no op
            }
            // Starts the archive request and navigates up at once, without waiting for the result;
            // UNARCHIVE below does the same.
            SwapAction.Slug.ARCHIVE -> {
                viewModel.archiveSwap()
                findNavController().navigateUp()
            }
            SwapAction.Slug.UNARCHIVE -> {
                viewModel.unarchiveSwap()
                findNavController().navigateUp()
            }
            // Also filtered out of the toolbar menu, so in practice it only reaches here from a
            // button.
            SwapAction.Slug.UNSUPPORTED -> {
                return false
            }
        }
        return true
    }

    /**
     * A null reason is ignored; otherwise the quick cancel runs and its progress and errors come
     * back through cancelSwapResource.
     */
    private fun submitQuickCancel(reason: CancelSwapBody.Reason?) {
        reason?.apply {
            viewModel.doQuickCancelSwap(this)
        }
    }

    /**
     * Prefills their offer from the last offer in the swap and falls back to an asking price of
     * zero when the item has no price; the dialog is dismissed only when sellerOffer succeeds.
     */
    private fun showSellerOfferDialog(itemDetails: ItemDetails, swap: Swap) {
        SellerOfferFragment.newInstance(
            theirOffer = swap.offers?.lastOrNull()?.itemization?.price,
            askingPrice = itemDetails.price ?: BigDecimal.ZERO,
            id = itemDetails.id,
            offerAmount = null,
            source = Source.SWAP,
            primaryCategory = itemDetails.primaryCategory,
            onMadeSellerOffer = { price, dialog ->
                viewModel.sellerOffer(price) {
                    dialog.dismiss()
                }
            }
        ).show(childFragmentManager, "SellerOfferFragment")
    }

    /**
     * Prefills their offer from the first offer in the swap. Rejecting from the dialog uses the
     * same rejectOffer as REJECT_OFFER, and each callback dismisses the dialog only after its
     * request succeeds.
     */
    private fun showCounterOfferDialog(itemDetails: ItemDetails, swap: Swap) {
        CounterOfferFragment.newInstance(
            theirOfferAmount = swap.offers?.firstOrNull()?.itemization?.price,
            askingPrice = itemDetails.price!!,
            itemId = itemDetails.id,
            offerAmount = null,
            source = Source.SWAP,
            primaryCategory = itemDetails.primaryCategory,
            onRejectOffer = { dialog ->
                viewModel.rejectOffer {
                    dialog.dismiss()
                }
            },
            onMadeCounterOffer = { price, dialog ->
                viewModel.counterOffer(price) {
                    dialog.dismiss()
                }
            }
        )
            .show(childFragmentManager, "CounterOfferFragment")
    }

    /**
     * The callback's pair gives the chosen amount in first and passes second on unchanged.
     * Navigation uses the ViewModel's current item id, 0 when not loaded, and the last loaded
     * default shipping address, which is null if none has loaded.
     */
    private fun showMakeOfferDialog(itemDetails: ItemDetails, action: Action) {
        MakeOfferFragment.newInstance(
            imageUri = itemDetails.images.firstOrNull()?.thumbUrl,
            itemName = itemDetails.name,
            askingPrice = itemDetails.price!!,
            id = itemDetails.id,
            variations = itemDetails.variations,
            selectedVariation = null,
            shipping = null,
            offerAmount = null,
            action = action,
            source = Source.SWAP,
            primaryCategory = itemDetails.primaryCategory,
            sale = itemDetails.sale,
            auction = itemDetails.auction,
            callback = {
                with(this@SwapMessagingFragment) {
                    findNavController().navigate(
                        SwapMessagingFragmentDirections.makeOffer(
                            viewModel.itemDetails.value?.id ?: 0L,
                            it.first,
                            action,
                            Source.SWAP,
                            itemDetails.variations.toTypedArray(),
                            it.second,
                            viewModel.destination.value?.data
                        )
                    )
                }
            }
        ).show(childFragmentManager, "MakeOfferFragment")
    }

    /**
     * Built once on first use with link detection, and handed to MessageAdapter to render message
     * text; requireActivity means first use must come after attach.
     */
    private val markwon by lazy {
        Markwon
            .builder(requireActivity())
            .usePlugin(LinkifyPlugin.create())
            .build()
    }

    /**
     * Receives the fragment explicitly, though the only caller passes this. Content is shown and
     * the refresh spinner stopped for every status before the branch, so a LOADING resource also
     * reveals the content.
     */
    private fun handleSwapLoaded(fragment: SwapMessagingFragment, adapter: MessageAdapter, resource: Resource<Swap>) {
        fragment.binding.content.visibility = View.VISIBLE
        fragment.binding.swipeRefresh.isRefreshing = false

        when (resource.status) {
            Resource.Status.SUCCESS -> {
                fragment.binding.content.visibility = View.VISIBLE
                resource.data?.also { swap ->
                    fragment.binding.appbar.toolbar.title =
                        fragment.getString(R.string.title_swap_details)
                    fragment.binding.appbar.toolbar.subtitle =
                        fragment.getString(R.string.swap_id, swap.id)

                    // Scrolls to the last item only after the adapter has applied the new list, so
                    // the newest message is in view.
                    adapter.submitData(fragment.viewModel.username, swap.messages) {
                        fragment.binding.messageList.scrollToPosition(adapter.itemCount - 1)
                    }

                    // The state icon comes from the current offer; singleOrNull yields null when
                    // no offer, or more than one offer, matches currentOfferId, leaving the
                    // previous drawable in place.
                    swap.offers?.also { offers ->
                        offers.singleOrNull { offer -> offer.id == swap.currentOfferId }?.also { offer ->
                            fragment.binding.state.setCompoundDrawablesWithIntrinsicBounds(
                                when (offer.state) {
                                    Swap.Offer.State.ACCEPTED -> R.drawable.offer_state_accepted
                                    Swap.Offer.State.REJECTED -> R.drawable.offer_state_rejected
                                    else -> R.drawable.offer_state_default
                                },
                                0,
                                0,
                                0
                            )
                        }
                    }

                    // Loads the first image's thumbnail; a swap with no images passes null.
                    GlideWrapper.with(fragment)
                        .load(swap.item.images.firstOrNull()?.thumbUrl, FastlyParams(600L))
                        .into(fragment.binding.image)

                    // Chooses the button candidates by dispute state. Active disputes offer only
                    // VIEW_DISPUTE, closed ones only VIEW_RECEIPT, and PENDING_RETURN a fixed
                    // order that depends on role. Anything else keeps the server's order filtered
                    // to primaryActions; for example, with no dispute, [MARK_UNREAD, ACCEPT_OFFER,
                    // REJECT_OR_COUNTER] becomes [ACCEPT_OFFER, REJECT_OR_COUNTER].
                    val keyActions = when (swap.dispute?.state) {
                        Dispute.State.OPENED,
                        Dispute.State.UNDER_REVIEW,
                        Dispute.State.AWAITING_SELLER_RESOLUTION,
                        Dispute.State.SUGGESTED_RESOLUTION -> {
                            listOfNotNull(
                                swap.actions.firstOrNull { it.slug == SwapAction.Slug.VIEW_DISPUTE }
                            )
                        }
                        Dispute.State.CLOSED_INVALID, Dispute.State.CLOSED -> {
                            listOfNotNull(
                                swap.actions.firstOrNull { it.slug == SwapAction.Slug.VIEW_RECEIPT }
                            )
                        }
                        Dispute.State.PENDING_RETURN -> {
                            // The user counts as the seller only when username matches the
                            // seller's; a null username, for example before refresh has read the
                            // token, falls to the other branch.
                            if (fragment.viewModel.username == swap.seller.username) {
                                listOf(
                                    swap.actions.firstOrNull { it.slug == SwapAction.Slug.TRACK_DISPUTE },
                                    swap.actions.firstOrNull { it.slug == SwapAction.Slug.VIEW_DISPUTE },
                                    swap.actions.firstOrNull { it.slug == SwapAction.Slug.VIEW_RECEIPT }
                                ).filterNotNull()
                            } else {
                                listOf(
                                    swap.actions.firstOrNull { it.slug == SwapAction.Slug.PRINT_LABEL_DISPUTE },
                                    swap.actions.firstOrNull { it.slug == SwapAction.Slug.TRACK_DISPUTE },
                                    swap.actions.firstOrNull { it.slug == SwapAction.Slug.VIEW_RECEIPT },
                                    swap.actions.firstOrNull { it.slug == SwapAction.Slug.VIEW_DISPUTE }
                                ).filterNotNull()
                            }
                        }
                        else -> {
                            swap.actions.filter { it.slug in fragment.viewModel.primaryActions }
                        }
                    }
                    // The first candidate goes on the primary button; an empty list yields null,
                    // which hides it.
                    val primaryActionButtonKeyAction = ArrayList(keyActions).firstOrNull()
                    fragment.bindButton(
                        primaryActionButtonKeyAction,
                        fragment.binding.primaryActionButton,
                        swap
                    )
                    // Any label-update action wins the secondary slot wherever it sits; otherwise
                    // the second candidate is used. [PRINT_LABEL, TRACK, UPDATE_LABEL] gives
                    // PRINT_LABEL and UPDATE_LABEL, and [ACCEPT_OFFER, REJECT_OR_COUNTER] gives
                    // REJECT_OR_COUNTER. A label-update action placed first lands on both buttons.
                    val secondaryActionButtonKeyAction = ArrayList(keyActions)
                        .firstOrNull { a ->
                            a.slug == SwapAction.Slug.UPDATE_LABEL ||
                                    a.slug == SwapAction.Slug.UPDATE_TRACKING_LABEL
                        } ?: ArrayList(keyActions).getOrNull(1)

                    // True only for the two label-update slugs; it switches the secondary button's
                    // text to the update-shipping-label string.
                    val isUpdateLabel =
                        secondaryActionButtonKeyAction?.slug == SwapAction.Slug.UPDATE_LABEL ||
                                secondaryActionButtonKeyAction?.slug == SwapAction.Slug.UPDATE_TRACKING_LABEL
                    fragment.bindButton(
                        secondaryActionButtonKeyAction,
                        fragment.binding.secondaryActionButton,
                        swap,
                        if (isUpdateLabel) fragment.getString(R.string.update_shipping_label) else null,
                        // The label-update slugs do nothing in performAction. So the secondary
                        // button relabelled "update shipping label" opens the update-label dialog.
                        SwapActionClickHandler(
                            secondaryActionButtonKeyAction,
                            isUpdateLabel,
                            swap,
                            ArrayList(keyActions),
                            fragment
                        )
                    )

                    // The menu is cleared on each successful load, so entries do not pile up as
                    // polling reloads the swap.
                    fragment.binding.appbar.toolbar.menu.clear()
                    // Every action except UNSUPPORTED and the two label-update slugs becomes a
                    // menu entry, including the ones already on the buttons.
                    swap.actions.filter {
                        it.slug != SwapAction.Slug.UNSUPPORTED && it.slug !in listOf(
                            SwapAction.Slug.UPDATE_LABEL,
                            SwapAction.Slug.UPDATE_TRACKING_LABEL
                        )
                    }.forEach { action ->
                        var label = action.label
                        when (action.slug) {
                            // The CANCEL entry always shows a fixed label in place of the
                            // server-provided one.
                            SwapAction.Slug.CANCEL -> {
                                label = "Cancel Purchase"
                            }
                            else -> {}
                        }
                        // The listener returns performAction's result, so an action that could not
                        // run reports the click as unhandled.
                        fragment.binding.appbar.toolbar.menu.add(label).setOnMenuItemClickListener {
                            fragment.performAction(action, swap)
                        }
                    }
                }
            }
            // Hides the content, shows a load-error dialog and logs the cause.
            Resource.Status.ERROR -> {
                fragment.binding.content.visibility = View.GONE
                MessageDialogFragment.newInstance(
                    titleResId = R.string.swap_load_error
                ).show(fragment.childFragmentManager)
                Timber.e(resource.error, "Could not load swap")
            }
            else -> {}
        }
    }

    /**
     * With a label-update action it runs the PRINT_LABEL action from the candidate list, or
     * nothing if there is none; otherwise it runs the secondary action, if any.
     */
    private fun onAwaitingLabel(
        secondaryActionButtonKeyAction: SwapAction?,
        isUpdateLabel: Boolean,
        swap: Swap,
        keyActions: MutableList<SwapAction>
    ) {
        if (isUpdateLabel) {
            keyActions.firstOrNull { it.slug == SwapAction.Slug.PRINT_LABEL }?.also { performAction(it, swap) }
        } else if (secondaryActionButtonKeyAction != null) {
            performAction(secondaryActionButtonKeyAction, swap)
        }
    }

    /**
     * binding is assigned here, before any method that reads it can run.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSwapMessagingBinding.inflate(inflater, container, false)
        // Ties binding expressions to the view lifecycle so LiveData they read stops updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * All view wiring happens here, after onCreateView, because it reads binding and registers
     * observers with viewLifecycleOwner.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.viewModel = viewModel

        // The adapter is local; handleSwapLoaded receives it through the swapLiveData observer's
        // closure.
        val adapter = MessageAdapter(markwon)
        binding.messageList.adapter = adapter

        val toolbar = binding.appbar.toolbar
        setupWithNavController(toolbar)

        adapter.selections.observe(viewLifecycleOwner) {
            onMessageLinkClick(it)
        }

        // Each posted swap resource re-renders the whole screen.
        viewModel.swapLiveData.observe(viewLifecycleOwner) { resource ->
            handleSwapLoaded(this, adapter, resource)
        }
        // Only the IME send action sends; sendMessage reads the text from messageLiveData, not
        // from the view, and other actions return false so the default handling applies.
        binding.message.setOnEditorActionListener { view, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEND -> {
                    viewModel.sendMessage()
                    true
                }
                else -> false
            }
        }
        // Pull-to-refresh hides the content and restarts polling, which reloads at once because
        // the new loop starts with no previous refresh time.
        binding.swipeRefresh.setOnRefreshListener {
            refreshSwap()
        }
        binding.image.setOnClickListener {
            handleImageClick(it)
        }
        binding.name.setOnClickListener {
            onNameClick(it)
        }
        // The three shared resources also carry counter-offer, seller-offer, reject-counter and
        // withdraw results, since those ViewModel methods post to them too.
        viewModel.acceptOfferResource.observe(viewLifecycleOwner, actionResourceObserver)
        viewModel.rejectOfferResource.observe(viewLifecycleOwner, actionResourceObserver)
        viewModel.withdrawOfferResource.observe(viewLifecycleOwner, actionResourceObserver)
        // Each item details update redraws the sale and auction views.
        viewModel.itemDetails.observe(viewLifecycleOwner) {
            updateItemDetails(it)
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            showErrorDialog(it)
        }
    }

    /**
     * Opens the item page for the loaded item; nothing happens until item details have loaded.
     * onNameClick does the same for a tap on the name.
     */
    private fun handleImageClick(it: View?) {
        viewModel.itemDetails.value?.id?.also { itemId ->
            findNavController().navigate(SwapMessagingFragmentDirections.viewItem(itemId))
        }
    }

    private fun onNameClick(it: View?) {
        viewModel.itemDetails.value?.id?.also { itemId ->
            findNavController().navigate(SwapMessagingFragmentDirections.viewItem(itemId))
        }
    }

    /**
     * Differs from onStart by not turning on the swipe spinner, which the pull gesture already
     * shows.
     */
    private fun refreshSwap() {
        binding.content.visibility = View.INVISIBLE
        viewModel.refresh()
    }

    /**
     * A null itemDetails hides the sale text and, because auction == true is then false, every
     * auction view.
     */
    private fun updateItemDetails(itemDetails: ItemDetails?) {
        if (itemDetails?.sale == null) {
            binding.sale.visibility = View.GONE
        } else {
            // The sale discount is multiplied by 100 for display, so 0.25 is passed as 25.0
            // together with the formatted end date.
            binding.sale.text = getString(
                R.string.item_sale_text,
                itemDetails.sale.discount * 100,
                itemDetails.sale.endedAt.toInstant().toDisplayDate()
            )
            binding.sale.visibility = View.VISIBLE
        }

        if (itemDetails?.auction == true) {
            // The helper text is shown only when both dates are present; otherwise its visibility
            // is left as it was.
            if (itemDetails.auctionExpiresAt != null && itemDetails.auctionAcceptedAt != null) {
                binding.auctionHelperText.visibility = View.VISIBLE
                binding.auctionHelperText.text = HtmlCompat.fromHtml(
                    getString(
                        R.string.auction_expiration_help,
                        itemDetails.auctionAcceptedAt?.toInstant()?.toDisplayDate(),
                        itemDetails.auctionExpiresAt?.toInstant()?.toDisplayDate()
                    ),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            }
            // A tri-state flag: true shows the highest-offer badge, false shows the outbid badge,
            // and null hides both badges and the spacer.
            when (itemDetails.auctionHighestOffer) {
                true -> {
                    binding.auctionOfferHighest.visibility = View.VISIBLE
                    binding.auctionOfferOutbid.visibility = View.GONE
                    binding.auctionSpacer.visibility = View.VISIBLE
                }
                false -> {
                    binding.auctionOfferHighest.visibility = View.GONE
                    binding.auctionOfferOutbid.visibility = View.VISIBLE
                    binding.auctionSpacer.visibility = View.VISIBLE
                }
                null -> {
                    binding.auctionOfferHighest.visibility = View.GONE
                    binding.auctionOfferOutbid.visibility = View.GONE
                    binding.auctionSpacer.visibility = View.GONE
                }
            }
        } else {
            binding.auctionHelperText.visibility = View.GONE
            binding.auctionOfferHighest.visibility = View.GONE
            binding.auctionOfferOutbid.visibility = View.GONE
            binding.auctionSpacer.visibility = View.GONE
        }
    }

    /**
     * Uses message first, then detail, then a fixed fallback text; a null error gets the fallback.
     */
    private fun showErrorDialog(e: Error?) {
        MessageDialogFragment.newInstance(
            message = e?.message ?: e?.detail ?: "Something went wrong"
        ).show(childFragmentManager)
    }

    /**
     * The progress dialog is added under a fixed tag so SUCCESS and ERROR can find and dismiss it.
     * On ERROR a message dialog appears only when the resource carries at least one error with a
     * message.
     */
    private fun handleCancelSwapResource(resource: Resource<Any>) {
        when (resource.status) {
            Resource.Status.LOADING -> {
                ProgressDialogFragment().show(childFragmentManager, "ProgressDialogFragment")
            }
            Resource.Status.SUCCESS -> {
                (childFragmentManager.findFragmentByTag("ProgressDialogFragment") as BaseDialogFragment?)?.dismiss()
            }
            Resource.Status.ERROR -> {
                Timber.e(resource.error, "Could not cancel swap")
                (childFragmentManager.findFragmentByTag("ProgressDialogFragment") as BaseDialogFragment?)?.dismiss()
                resource.errors?.firstOrNull()?.message?.also { message ->
                    MessageDialogFragment.newInstance(message = message).show(childFragmentManager)
                }
            }
        }
    }

    /**
     * Every start logs a visit and restarts polling with the spinner on and the content hidden
     * until the first load arrives.
     */
    override fun onStart() {
        super.onStart()
        activityViewModel?.hideBottomNav()
        viewModel.analyticsLogger.visitedSwap(
            Source.SWAP,
            Role.BUYER,
            viewModel.swapId
        )
        binding.swipeRefresh.isRefreshing = true
        // INVISIBLE rather than GONE keeps the layout's size while loading.
        binding.content.visibility = View.INVISIBLE
        viewModel.refresh()
    }

    /**
     * Cancels the poll loop so no pings run while the screen is not visible; the next onStart
     * starts a fresh loop.
     */
    override fun onStop() {
        super.onStop()
        activityViewModel?.showBottomNav()
        viewModel.cancelRefreshJob()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here, apart from the other observers set up in onActivityCreated, but with
        // the same view lifecycle owner.
        viewModel.cancelSwapResource.observe(viewLifecycleOwner) { resource ->
            handleCancelSwapResource(resource)
        }
    }

    /**
     * Builds the snackbar from text and duration and tints its background when a color is given,
     * then shows it.
     */
    override fun showSnackbar(
        container: View,
        text: String,
        duration: Int,
        backgroundColor: Int?,
        actionText: String?,
        actionCallback: View.OnClickListener?,
        snackbarCallback: Snackbar.Callback?
    ) {
        val snackbar = Snackbar.make(container, text, duration)
        backgroundColor?.also {
            snackbar.view.setBackgroundColor(it)
        }
        snackbar.show()
    }

    /**
     * Handles results of both label calls. LOADING shows the primary button's spinner; SUCCESS
     * hides it and opens the print view with the swap_ids and return_ids query values of the label
     * URI, using an empty string for a missing one. A URI carrying only swap_ids=12 passes "12"
     * and "".
     */
    override fun onChanged(resource: Resource<Uri>) {
        when (resource?.status) {
            Resource.Status.LOADING -> {
                binding.primaryActionButton.showLoading()
            }
            Resource.Status.SUCCESS -> {
                binding.primaryActionButton.hideLoading()
                findNavController().navigate(
                    SwapMessagingFragmentDirections.printReceipt(
                        (resource?.data?.getQueryParameter("swap_ids") ?: ""),
                        (resource?.data?.getQueryParameter("return_ids") ?: ""),
                        WebViewFragment.Target.PRINT_LABEL
                    )
                )
            }
            Resource.Status.ERROR -> {
                binding.primaryActionButton.hideLoading()
                Timber.e(resource?.error, "Could not get label")
            }
            else -> {}
        }
    }

    /**
     * Ignores modelClass and extras and always builds this screen's ViewModel with the swap id
     * from the navigation arguments.
     */
    class ViewModelFactory(
        private val args: SwapMessagingFragmentArgs,
        private val application: Application
    ) : ViewModelProvider.AndroidViewModelFactory(application) {
        @Suppress("UNCHECKED_CAST")
        override fun <T : androidx.lifecycle.ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras
        ): T {
            return ViewModel(args.swapId, application) as T
        }
    }

    /**
     * Holds all state for one swap id; the fragment reads it through LiveData and calls its
     * methods for every action.
     */
    class ViewModel(val swapId: Long, application: Application) :
        BaseAndroidViewModel(application) {

        /**
         * Injected from the application component in init, which runs during construction, so all
         * five are set before any method can be called.
         */
        lateinit var authRepo: AuthRepo
        lateinit var swapRepo: SwapRepo
        lateinit var itemRepo: ItemRepo
        lateinit var analyticsLogger: AnalyticsLogger
        lateinit var addressRepo: AddressRepo

        /**
         * Slugs allowed on the buttons when no dispute state matched; order does not matter
         * because the filter keeps the order of swap.actions.
         */
        val primaryActions = setOf(
            SwapAction.Slug.ACCEPT_COUNTER_OFFER,
            SwapAction.Slug.REJECT_COUNTER_OFFER,
            SwapAction.Slug.MAKE_SELLER_OFFER,
            SwapAction.Slug.ACCEPT_SELLER_OFFER,
            SwapAction.Slug.REJECT_SELLER_OFFER,
            SwapAction.Slug.WITHDRAW_SELLER_OFFER,
            SwapAction.Slug.BUY_NOW,
            SwapAction.Slug.MAKE_OFFER,
            SwapAction.Slug.WITHDRAW_OFFER,
            SwapAction.Slug.TRACK,
            SwapAction.Slug.WHERES_MY_PACKAGE,
            SwapAction.Slug.TRACK_DISPUTE,
            SwapAction.Slug.RECEIVE,
            SwapAction.Slug.ACCEPT,
            SwapAction.Slug.FEEDBACK,
            SwapAction.Slug.ACCEPT_OFFER,
            SwapAction.Slug.REJECT_OR_COUNTER,
            SwapAction.Slug.PRINT_LABEL,
            SwapAction.Slug.PRINT_LABEL_DISPUTE,
            SwapAction.Slug.WITHDRAW_COUNTER_OFFER,
            SwapAction.Slug.VIEW_RECEIPT,
            SwapAction.Slug.UPDATE_LABEL,
            SwapAction.Slug.UPDATE_TRACKING_LABEL
        )

        init {
            (getApplication<EvteLioApplication>()).applicationComponent.inject(this)
        }

        /**
         * Written only by refresh; the offer methods read its current offer id from here.
         */
        private val _swapLiveData = MutableLiveData<Resource<Swap>>()

        private val _itemDetails = MutableLiveData<ItemDetails>()

        /**
         * Exposes the MutableLiveData itself; the fragment reads its value for the actions that
         * need the item.
         */
        val itemDetails get() = _itemDetails

        private val _withdrawOfferResource = MutableLiveData<Resource<Swap>>()

        val withdrawOfferResource: LiveData<Resource<Swap>> = _withdrawOfferResource

        private val _acceptOfferResource = MutableLiveData<Resource<Swap>>()

        val acceptOfferResource: LiveData<Resource<Swap>> = _acceptOfferResource

        private val _rejectOfferResource = MutableLiveData<Resource<Swap>>()

        val rejectOfferResource: LiveData<Resource<Swap>> = _rejectOfferResource

        /**
         * The default shipping address loaded with each reload, passed to makeOffer from the
         * make-offer dialog's callback.
         */
        private val _destination = MutableLiveData<Resource<Address>>()

        val destination: LiveData<Resource<Address>> = _destination

        val swapLiveData: LiveData<Resource<Swap>> = _swapLiveData

        /**
         * Fed by doQuickCancelSwap and observed by handleCancelSwapResource.
         */
        private val _cancelSwapResource = MutableLiveData<Resource<Any>>()

        val cancelSwapResource: LiveData<Resource<Any>> = _cancelSwapResource

        /**
         * name and state map the swap resource to display strings, with an empty string whenever
         * no swap data has loaded.
         */
        val name: LiveData<String> = swapLiveData.map { it.data?.item?.name ?: "" }
        val state: LiveData<String> = swapLiveData.map { it.data?.label ?: "" }
        /**
         * Picks the template: auction first, then no sale, then sale, and formats the price as a
         * float. A non-auction item with no sale priced 12.50 gives swap_details_ask_price with
         * 12.5; a missing price gives an empty string.
         */
        val askPrice: LiveData<String> = swapLiveData.map {
            if (it.data?.item?.price != null) {
                application.getString(
                    when {
                        it.data!!.item.auction == true -> {
                            R.string.auction_price_label_with_price
                        }
                        it.data!!.item.sale == null -> {
                            R.string.swap_details_ask_price
                        }
                        else -> {
                            R.string.swap_details_sale_price
                        }
                    }, it.data!!.item.price!!.toFloat()
                )
            } else {
                ""
            }
        }

        /**
         * Holds the single running poll loop; refresh cancels it before starting a new one, so at
         * most one loop runs.
         */
        private var refreshJob: Job? = null

        /**
         * Shared by printLabel and printDisputeLabel, so a result from either reaches every
         * observer of this LiveData.
         */
        private val _labelUri = MutableLiveData<Resource<Uri>>()

        private val _messageLiveData = MutableLiveData<String>()

        /**
         * Holds the message being typed; sendMessage reads it and clears it after a successful
         * send.
         */
        val messageLiveData: MutableLiveData<String> = _messageLiveData

        /**
         * True only when the typed text is non-empty.
         */
        val sendEnabled = _messageLiveData.map { !it.isNullOrEmpty() }
        val errorLiveData = MutableLiveData<Error>()

        /**
         * Set at the start of each refresh from the auth token; handleSwapLoaded compares it with
         * the seller's username.
         */
        var username: String? = null

        fun cancelRefreshJob() {
            refreshJob?.cancel()
        }

        /**
         * Marks the swap read, then loops forever until cancelled. Each pass pings, and either
         * backs off or reloads everything. The loop ends only through cancelRefreshJob or the next
         * refresh call.
         */
        fun refresh() {
            refreshJob?.cancel()
            refreshJob = launch {
                username = authRepo.getAuthToken()?.username

                swapRepo.makeSwapRead(swapId)

                // A null previous refresh makes the first pass of every loop reload without
                // checking the ping.
                var lastRefreshedAt: OffsetDateTime? = null
                var backoffCount = 0
                // Keeps polling the swap; after the first load it only reloads when the ping reports a newer update
                while (true) {
                    val ping = swapRepo.pingSwap(swapId)
                    val previousRefresh = lastRefreshedAt
                    if (previousRefresh != null) {
                        val updatedAt = ping.data?.updatedAt
                        // Compares whole epoch seconds first, then the nanoseconds when the
                        // seconds are equal. A previous time of 10:00:00.100 and a ping of
                        // 10:00:00.250 share a second, and 250000000 > 100000000 nanoseconds, so
                        // they count as an update. A ping without updatedAt never counts.
                        val hasUpdate = updatedAt != null &&
                                (updatedAt.toEpochSecond() > previousRefresh.toEpochSecond() ||
                                        (updatedAt.toEpochSecond() == previousRefresh.toEpochSecond() &&
                                                updatedAt.toLocalTime().nano > previousRefresh.toLocalTime().nano))
                        if (!hasUpdate) {
                            // Each pass with no update waits longer: counts 0 to 10 wait 2 s (11
                            // waits), 11 to 22 wait 5 s (12 waits), and 23 to 30 wait 15 s (8
                            // waits). Every later pass waits 60 s, reached after 22 + 60 + 120 =
                            // 202 s without updates.
                            val backOffSeconds = when {
                                backoffCount <= 10 -> {
                                    2
                                }
                                backoffCount <= 22 -> {
                                    5
                                }
                                backoffCount <= 30 -> {
                                    15
                                }
                                else -> {
                                    60
                                }
                            }
                            ++backoffCount
                            Timber.d(
"Backing off for ${backOffSeconds} seconds"
                            )
                            delay(backOffSeconds * 1000L)
                            continue
                        }
                    }

                    // Reloads the swap, then the item details only when the swap has an item id,
                    // then the default address; the swap is posted last, after the item details
                    // and address.
                    val swap = swapRepo.getSwap(swapId)
                    val itemId = swap.data?.item?.id
                    if (itemId != null) {
                        val itemDetails = itemRepo.getItemDetails(itemId)
                        _itemDetails.postValue(itemDetails.data)
                    }
                    val address = addressRepo.getDefaultShippingAddress()
                    _destination.postValue(address)
                    _swapLiveData.postValue(swap)
                    // Records the ping's time rather than the reload time. A ping with no time
                    // stores MIN, so any later ping carrying a time counts as newer, and the
                    // backoff count resets after each reload.
                    lastRefreshedAt = ping.data?.updatedAt ?: OffsetDateTime.MIN
                    backoffCount = 0
                }
            }
        }

        /**
         * Fire-and-forget; the result is ignored, as in unarchiveSwap.
         */
        fun archiveSwap() {
            launch {
                swapRepo.archiveSwap(swapId)
            }
        }

        fun unarchiveSwap() {
            launch {
                swapRepo.unarchiveSwap(swapId)
            }
        }

        /**
         * Does nothing when no text has been entered. A failure posts the first error only when
         * the errors list is non-empty. Success logs analytics if item details are loaded, clears
         * the text and restarts polling.
         */
        fun sendMessage() {
            launch {
                val messageText = _messageLiveData.value ?: return@launch
                val res = swapRepo.sendMessage(swapId, messageText)
                if (res.status != Resource.Status.SUCCESS || !res.errors.isNullOrEmpty()) {
                    res.errors?.firstOrNull()?.apply {
                        errorLiveData.postValue(this)
                    }
                } else {
                    itemDetails.value?.apply {
                        analyticsLogger.sentMessage(
                            Source.SWAP,
                            authRepo.getRole(this),
                            swapId
                        )
                    }
                    _messageLiveData.postValue(null)
                    refresh()
                }
            }
        }

        /**
         * On success polling restarts before onSuccess runs; any other status calls onFailure.
         * Both callbacks run inside the launched coroutine.
         */
        fun closeDispute(onSuccess: () -> Unit, onFailure: () -> Unit) {
            launch {
                val res = swapRepo.closeDispute(swapId)
                when (res.status) {
                    Resource.Status.SUCCESS -> {
                        refresh()
                        onSuccess.invoke()
                    }
                    else -> {
                        onFailure.invoke()
                    }
                }
            }
        }

        /**
         * Same shape as closeDispute; refundMethod carries the refund-method choice made in
         * ChooseRefundMethodFragment.
         */
        fun cancelSwap(refundMethod: Boolean, onSuccess: () -> Unit, onFailure: () -> Unit) {
            launch {
                val res = swapRepo.cancelSwap(swapId, refundMethod)
                when (res.status) {
                    Resource.Status.SUCCESS -> {
                        refresh()
                        onSuccess.invoke()
                    }
                    else -> {
                        onFailure.invoke()
                    }
                }
            }
        }

        /**
         * Whatever load posts to cancelSwapResource is rendered by handleCancelSwapResource as a
         * progress dialog or an error message.
         */
        fun doQuickCancelSwap(reason: CancelSwapBody.Reason) {
            launch {
                _cancelSwapResource.load {
                    swapRepo.quickCancelSwap(swapId, reason)
                }
            }
        }

        /**
         * d is the refund amount from PartialRefundDialogFragment; success restarts polling before
         * onSuccess.
         */
        fun doPartialRefund(d: Double, onSuccess: () -> Unit, onFailure: () -> Unit) {
            launch {
                val res = swapRepo.doPartialRefund(swapId, d)
                when (res.status) {
                    Resource.Status.SUCCESS -> {
                        refresh()
                        onSuccess.invoke()
                    }
                    else -> {
                        onFailure.invoke()
                    }
                }
            }
        }

        /**
         * Posts LOADING before launching so the buttons disable at once. Without a current offer
         * id from the last loaded swap it posts an ERROR with no data and stops. The result is
         * posted in every case, but only success logs analytics and restarts polling.
         */
        fun withdrawOffer() {
            _withdrawOfferResource.postLoading()
            launch {
                val currentOfferId =
                    _swapLiveData.value?.data?.currentOfferId
                        ?: return@launch _withdrawOfferResource.postValue(Resource(null, Resource.Status.ERROR))
                val resource = swapRepo.withdrawOffer(swapId, currentOfferId)
                if (resource.status == Resource.Status.SUCCESS) {
                    itemDetails.value?.also {
                        analyticsLogger.withdrewOffer(
                            authRepo.getRole(it),
                            Source.SWAP,
                            swapId
                        )
                    }
                    refresh()
                }
                _withdrawOfferResource.postValue(resource)
            }
        }

        fun acceptOffer() {
            _acceptOfferResource.postLoading()
            launch {
                val currentOfferId = _swapLiveData.value?.data?.currentOfferId
                    ?: return@launch _acceptOfferResource.postValue(Resource(null, Resource.Status.ERROR))
                val resource = swapRepo.acceptOffer(swapId, currentOfferId)
                if (resource.status == Resource.Status.SUCCESS) {
                    itemDetails.value?.also {
                        analyticsLogger.acceptedOffer(authRepo.getRole(it), Source.SWAP, swapId)
                    }
                    refresh()
                }
                _acceptOfferResource.postValue(resource)
            }
        }

        /**
         * Unlike withdraw and accept, success runs onSuccess before restarting polling, so the
         * counter-offer dialog closes first.
         */
        fun rejectOffer(onSuccess: () -> Unit) {
            _rejectOfferResource.postLoading()
            launch {
                val currentOfferId = _swapLiveData.value?.data?.currentOfferId
                    ?: return@launch _rejectOfferResource.postValue(Resource(null, Resource.Status.ERROR))
                val resource = swapRepo.rejectOffer(swapId, currentOfferId)
                if (resource.status == Resource.Status.SUCCESS) {
                    itemDetails.value?.also {
                        analyticsLogger.rejectedOffer(authRepo.getRole(it), Source.SWAP, swapId)
                    }
                    onSuccess.invoke()
                    refresh()
                }
                _rejectOfferResource.postValue(resource)
            }
        }

        /**
         * Reports through the withdraw resource, so it drives the same button enabling as
         * withdrawOffer.
         */
        fun rejectCounterOffer() {
            _withdrawOfferResource.postLoading()
            launch {
                val currentOfferId = _swapLiveData.value?.data?.currentOfferId
                    ?: return@launch _withdrawOfferResource.postValue(Resource(null, Resource.Status.ERROR))
                val resource = swapRepo.rejectCounterOffer(swapId, currentOfferId)
                if (resource.status == Resource.Status.SUCCESS) {
                    itemDetails.value?.also {
                        analyticsLogger.rejectedCounteroffer()
                    }
                    refresh()
                }
                _withdrawOfferResource.postValue(resource)
            }
        }

        /**
         * Needs no current offer id, and reports through the accept resource; the analytics call
         * needs loaded item details, but the request does not.
         */
        fun counterOffer(price: BigDecimal, onSuccess: () -> Unit) {
            _acceptOfferResource.postLoading()
            launch {
                val resource = swapRepo.counterOffer(swapId, price)
                if (resource.status == Resource.Status.SUCCESS) {
                    itemDetails.value?.also {
                        analyticsLogger.madeCounteroffer(price)
                    }
                    onSuccess.invoke()
                    refresh()
                }
                _acceptOfferResource.postValue(resource)
            }
        }


        /**
         * Same shape as counterOffer, calling the seller-offer endpoint; success dismisses the
         * seller-offer dialog through onSuccess.
         */
        fun sellerOffer(price: BigDecimal, onSuccess: () -> Unit) {
            _acceptOfferResource.postLoading()
            launch {
                val resource = swapRepo.makeSellerOffer(swapId, price)
                if (resource.status == Resource.Status.SUCCESS) {
                    itemDetails.value?.also {
                        analyticsLogger.madeSellerOffer(price)
                    }
                    onSuccess.invoke()
                    refresh()
                }
                _acceptOfferResource.postValue(resource)
            }
        }

        /**
         * Reports through the withdraw resource, like rejectCounterOffer.
         */
        fun rejectSellerOffer() {
            _withdrawOfferResource.postLoading()
            launch {
                val currentOfferId = _swapLiveData.value?.data?.currentOfferId
                    ?: return@launch _withdrawOfferResource.postValue(Resource(null, Resource.Status.ERROR))
                val resource = swapRepo.rejectSellerOffer(swapId, currentOfferId)
                if (resource.status == Resource.Status.SUCCESS) {
                    itemDetails.value?.also {
                        analyticsLogger.rejectedSellerOffer()
                    }
                    refresh()
                }
                _withdrawOfferResource.postValue(resource)
            }
        }

        /**
         * Withdrawing a counter offer and withdrawing a seller offer both report through the
         * withdraw resource.
         */
        fun withdrawCounterOffer() {
            _withdrawOfferResource.postLoading()
            launch {
                val currentOfferId =
                    _swapLiveData.value?.data?.currentOfferId
                        ?: return@launch _withdrawOfferResource.postValue(Resource(null, Resource.Status.ERROR))
                val resource = swapRepo.withdrawCounterOffer(swapId, currentOfferId)
                if (resource.status == Resource.Status.SUCCESS) {
                    itemDetails.value?.also {
                        analyticsLogger.withdrewCounteroffer()
                    }
                    refresh()
                }
                _withdrawOfferResource.postValue(resource)
            }
        }

        fun withdrawSellerOffer() {
            _withdrawOfferResource.postLoading()
            launch {
                val currentOfferId =
                    _swapLiveData.value?.data?.currentOfferId
                        ?: return@launch _withdrawOfferResource.postValue(Resource(null, Resource.Status.ERROR))
                val resource = swapRepo.withdrawSellerOffer(swapId, currentOfferId)
                if (resource.status == Resource.Status.SUCCESS) {
                    itemDetails.value?.also {
                        analyticsLogger.withdrewSellerOffer()
                    }
                    refresh()
                }
                _withdrawOfferResource.postValue(resource)
            }
        }

        /**
         * Sets LOADING synchronously, so it must be called on the main thread. If the swap already
         * has a return-label URL it posts that; otherwise it asks for a label and reads the URL
         * from the returned swap. A success with no URL posts an ERROR with no error details.
         */
        fun printDisputeLabel(swap: Swap): LiveData<Resource<Uri>> {
            // Set at once, so a new observer never receives the previous label's result.
            _labelUri.value = Resource(status = Resource.Status.LOADING)
            if (swap.returnTracker?.printUrl == null) {
                launch {
                    val resource = swapRepo.printDisputeLabel(swap.id)
                    when (resource.status) {
                        Resource.Status.SUCCESS -> {
                            val url = resource.data?.returnTracker?.printUrl
                            if (url != null) {
                                _labelUri.postValue(
                                    Resource(
                                        data = url,
                                        status = Resource.Status.SUCCESS
                                    )
                                )
                            } else {
                                _labelUri.postValue(
                                    Resource(null, Resource.Status.ERROR)
                                )
                            }
                        }
                        Resource.Status.ERROR -> {
                            _labelUri.postValue(
                                Resource(null, resource.status, resource.error, resource.errors)
                            )
                        }
                        else -> {}
                    }
                }
            } else {
                _labelUri.postValue(
                    Resource(
                        data = swap.returnTracker?.printUrl,
                        status = Resource.Status.SUCCESS
                    )
                )
            }

            return _labelUri
        }

        /**
         * Same flow as printDisputeLabel, but it reads the outbound tracker's print URL instead of
         * the return tracker's.
         */
        fun printLabel(swap: Swap): LiveData<Resource<Uri>> {
            _labelUri.value = Resource(status = Resource.Status.LOADING)
            if (swap.tracker?.printUrl == null) {
                launch {
                    val resource = swapRepo.printLabel(swap.id)
                    when (resource.status) {
                        Resource.Status.SUCCESS -> {
                            val url = resource.data?.tracker?.printUrl
                            if (url != null) {
                                _labelUri.postValue(
                                    Resource(
                                        data = url,
                                        status = Resource.Status.SUCCESS
                                    )
                                )
                            } else {
                                _labelUri.postValue(
                                    Resource(null, Resource.Status.ERROR)
                                )
                            }
                        }
                        Resource.Status.ERROR -> {
                            _labelUri.postValue(
                                Resource(null, resource.status, resource.error, resource.errors)
                            )
                        }
                        else -> {}
                    }
                }
            } else {
                _labelUri.postValue(
                    Resource(
                        data = swap.tracker!!.printUrl,
                        status = Resource.Status.SUCCESS
                    )
                )
            }

            return _labelUri
        }

        /**
         * Fire-and-forget; the result is ignored, and polling continues, so later reloads are not
         * affected by this call.
         */
        fun makeUnread() {
            launch {
                swapRepo.makeSwapUnread(swapId)
            }
        }
    }
}
