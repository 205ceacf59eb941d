/*
 * Shows a bottom sheet that lets the user regenerate a swap's shipping label after their default
 * sending address has changed. The fragment keeps the swap id, the ship-to address and the first
 * sending address it received, and restores them from saved state in onViewCreated. Each onStart,
 * the nested ViewModel fetches the default sending address into sendingAddress. The fragment
 * compares each result with the first one and enables the update button only when they differ.
 * Pressing update observes a fresh LiveData from updateLabel; on success it opens the final-step
 * sheet and dismisses itself.
 */
package com.evtelio.android.swap

import android.app.Application
import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.text.parseAsHtml
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evtelio.android.R
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.address.AddressType
import com.evtelio.android.analytics.Source
import com.evtelio.android.api.Resource
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.base.BaseBottomSheetFragment
import com.evtelio.android.base.showToast
import com.evtelio.android.databinding.FragmentUpdateAddressesBinding
import com.evtelio.android.model.Address
import com.evtelio.android.model.swap.Swap
import com.evtelio.android.repo.AddressRepo
import com.evtelio.android.repo.SwapRepo
import javax.inject.Inject
import kotlinx.coroutines.launch

class UpdateAddressesFragment : BaseBottomSheetFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Opens the sheet fully expanded rather than at its collapsed peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private lateinit var binding: FragmentUpdateAddressesBinding

    /**
     * Scoped to this fragment; activity!! throws if accessed while detached, so first use must
     * come after attachment (onViewCreated here).
     */
    private val viewModel: ViewModel by lazy {
        ViewModelProvider(this,
            ViewModelProvider.AndroidViewModelFactory(activity!!.application))
            .get(ViewModel::class.java)
    }

    /**
     * Set only by newInstance, not through arguments, so after recreation the value exists only if
     * onSaveInstanceState stored it.
     */
    private var swapId: Long? = null

    private var shipToAddress: Address? = null

    /**
     * Baseline for change detection: the first successfully loaded sending address, null until
     * then.
     */
    private var originalAddressTo: Address? = null

    companion object {
        const val KEY_SWAP_ID ="swap_id"
        const val KEY_SHIP_TO_ADDRESS = "ship_to_address"
        const val KEY_ORIGINAL_SHIP_TO_ADDRESS = "original_ship_to_address"

        @JvmStatic
        fun newInstance(swapId: Long, addressTo: Address?) = UpdateAddressesFragment().apply {
            this.swapId = swapId
            this.shipToAddress = addressTo
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUpdateAddressesBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Null fields are skipped, so their keys are simply absent from the bundle.
        swapId?.let { outState.putLong(KEY_SWAP_ID, it) }
        shipToAddress?.let { outState.putParcelable(KEY_SHIP_TO_ADDRESS, it) }
        originalAddressTo?.let { outState.putParcelable(KEY_ORIGINAL_SHIP_TO_ADDRESS, it) }
    }

    override fun onStart() {
        super.onStart()
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the bundle exists but has no swap id key, getLong yields 0 rather than null.
        if (swapId == null) swapId = savedInstanceState?.getLong(KEY_SWAP_ID)
        if (shipToAddress == null) shipToAddress = savedInstanceState?.getParcelable(KEY_SHIP_TO_ADDRESS)
        // Restoring the baseline keeps the button state measured against the address seen when the
        // sheet first opened, not the one seen after rotation.
        if (originalAddressTo == null) originalAddressTo =
            savedInstanceState?.getParcelable(KEY_ORIGINAL_SHIP_TO_ADDRESS)

        val text = getString(R.string.update_addresses_info)
        val info = SpannableString(text)
        // The last five characters of the info text link to the add-address screen
        val addressClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the add-address destination for a shipping address, passing its localized
                // title and the swap source.
                val addAddress = SwapMessagingFragmentDirections.addAddress(
                    AddressType.SHIPPING,
                    getString(AddressType.SHIPPING.titleResId),
                    Source.SWAP
                )
                findNavController().navigate(addAddress)
            }
        }
        // The text must be at least five characters long, or setSpan throws.
        info.setSpan(addressClickableSpan, text.length - 5, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvInfo.text = info
        // Without LinkMovementMethod, taps never reach the ClickableSpan.
        binding.tvInfo.movementMethod = LinkMovementMethod.getInstance()

        binding.tvShipTo.text = getFormattedAddress(shipToAddress)
            .parseAsHtml(HtmlCompat.FROM_HTML_MODE_COMPACT)

        binding.btnUpdateLabel.setOnClickListener {
            // Clicks do nothing while swapId is null.
            swapId?.let { id ->
                binding.flProgress.visibility = View.VISIBLE
                // Each click creates and observes a new LiveData; the progress overlay stays
                // visible until it emits.
                viewModel.updateLabel(id)
                    .observe(this, {
                        if (it.status == Resource.Status.SUCCESS) {
                            // The next sheet goes to the parent's child manager because this sheet
                            // is dismissed right after; with no parent fragment, it only
                            // dismisses.
                            val fragmentManager = parentFragment?.childFragmentManager
                            if (fragmentManager != null) {
                                UpdateShippingLabelFinalStepFragment.newInstance(id)
                                    .show(fragmentManager, "UpdateShippingLabelFinalStepFragment")
                            }
                            dismiss()
                        } else {
                            // Any status other than SUCCESS shows the error toast.
                            showToast(activity, getString(R.string.error_updating_label), 1)
                        }
                        // Runs in both branches so the overlay is always hidden after the result.
                        binding.flProgress.visibility = View.GONE
                    })
            }
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        // Disabled until a loaded sending address differs from the baseline.
        setEnabledUpdateButton(false)

        // Fires after each refresh from onStart. Example: the first result A becomes the baseline
        // and the button stays disabled. After adding B via the link and returning, refresh emits
        // B, which differs from A, so the button is enabled. Emitting A again disables it.
        viewModel.sendingAddress.observe(this) {
            if (it.status == Resource.Status.SUCCESS) {
                if (originalAddressTo == null) {
                    originalAddressTo = it.data
                    setEnabledUpdateButton(false)
                } else {
                    setEnabledUpdateButton(it.data != originalAddressTo)
                }
                // Non-success results leave both the text and the button unchanged.
                binding.tvShipFrom.text = getFormattedAddress(it.data)
                    .parseAsHtml(HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
        }
    }

    /**
     * Swaps the background together with the enabled flag so the look matches the state.
     */
    private fun setEnabledUpdateButton(enabled: Boolean) {
        if (enabled) {
            binding.btnUpdateLabel.isEnabled = true
            binding.btnUpdateLabel.setBackgroundResource(R.drawable.btn_for_labels)
        } else {
            binding.btnUpdateLabel.isEnabled = false
            binding.btnUpdateLabel.setBackgroundResource(R.drawable.inactive_btn_for_labels)
        }
    }

    /**
     * Builds HTML for parseAsHtml. Null fields, or a null address, become empty strings, so a null
     * address yields only the tags and separators, e.g. "<b> </b><br> <br>, <br>".
     */
    private fun getFormattedAddress(address: Address?): String {
        return StringBuilder()
            .append("<b>")
            .append(address?.firstName ?: "")
            .append(" ")
            .append(address?.lastName ?: "")
            .append("</b>")
            .append("<br>")
            .append(address?.street1 ?: "")
            .append(" ")
            .append(address?.street2 ?: "")
            .append("<br>")
            .append(address?.city ?: "")
            .append(", ")
            .append(address?.state ?: "")
            .append(" ")
            .append(address?.zip ?: "")
            .append("<br>")
            .append(address?.country ?: "")
            .toString()
    }

    /**
     * AndroidViewModelFactory creates it through this single Application constructor.
     */
    class ViewModel(application: Application) : BaseAndroidViewModel(application) {

        @Inject
        lateinit var swapRepo: SwapRepo

        @Inject
        lateinit var addressRepo: AddressRepo

        val sendingAddress = MutableLiveData<Resource<Address>>()

        init {
            (application as EvteLioApplication)
                .applicationComponent
                .inject(this)
        }

        fun refresh() {
            launch {
                // postValue allows setting from whichever thread the coroutine runs on.
                sendingAddress.postValue(addressRepo.getDefaultSendingAddress())
            }
        }

        fun updateLabel(swapId: Long): MutableLiveData<Resource<Swap>> {
            val response = MutableLiveData<Resource<Swap>>()
            // Returned immediately and filled later; the caller must observe it to get the result,
            // and setting value requires the coroutine to run on the main thread.
            launch {
                response.value = swapRepo.updateLabel(swapId)
            }
            return response
        }
    }
}
