package com.evtelio.android.swap

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evtelio.android.R
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.api.Resource
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.base.BaseDialogFragment
import com.evtelio.android.base.showToast
import com.evtelio.android.databinding.FragmentUpdateShippingLabelSelectCarrierBinding
import com.evtelio.android.model.Carrier
import com.evtelio.android.repo.SwapRepo
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Dialog for choosing a shipping carrier and typing a tracking number for one swap, then sending
 * both through the view model and closing on success.
 */
class UpdateShippingLabelSelectCarrierFragment : BaseDialogFragment() {
    private lateinit var binding: FragmentUpdateShippingLabelSelectCarrierBinding
    /**
     * Set by newInstance and written to the saved state, because a fragment rebuilt by the system
     * starts with this field null.
     */
    private var swapId: Long? = null
    private var adapter: ArrayAdapter<Carrier>? = null
    /**
     * Spinner position restored from saved state; it is applied only once the carrier list arrives
     * and the adapter exists.
     */
    private var selectedCarrier: Int = 0

    /**
     * Scoped to this fragment, so the loaded carriers and any pending update result survive a
     * rotation; the fragment must be attached when this is first read.
     */
    private val viewModel: ViewModel by lazy {
        val activity = activity!!
        ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory(activity.application)
        ).get(ViewModel::class.java)
    }

    class ViewModel(application: Application) : BaseAndroidViewModel(application) {
        /**
         * Injection fills swapRepo here, so both fetch methods below can only run after
         * construction has finished.
         */
        init {
            (application as EvteLioApplication).applicationComponent
                    .inject(this)
        }

        @Inject
        lateinit var swapRepo: SwapRepo
        val carriersResponse = MutableLiveData<List<Carrier>>()
        val trackingLabelResponse = MutableLiveData<Resource<Any>>()

        fun getSupportedCarriers() {
            launch {
                val apiResponse = swapRepo.getSupportedCarriers()

                if (apiResponse.status == Resource.Status.SUCCESS) {
                    // A success with no data gives an empty list, so the spinner ends up with no
                    // items. A failed fetch posts nothing and leaves the spinner as it was.
                    carriersResponse.value = apiResponse.data?.carriers ?: listOf()
                }
            }
        }

        fun updateTrackingLabel(swapId: Long, carrier: String, trackingNumber: String) {
            launch {
                // Every result is posted, failures included, so the observer can clear the
                // progress overlay in either case.
                trackingLabelResponse.value = swapRepo
                        .updateTrackingLabel(swapId, carrier, trackingNumber)
            }
        }
    }

    private fun showMessage(message: String) {
        showToast(activity, message, Toast.LENGTH_LONG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentUpdateShippingLabelSelectCarrierBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        swapId?.let { outState.putLong(KEY_SWAP_ID, it) }
        outState.putInt(KEY_SELECTED_CARRIER, binding.carriers.selectedItemPosition)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Runs on each start, so the adapter is rebuilt every time the dialog comes back to the
        // foreground.
        viewModel.getSupportedCarriers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the value from newInstance and reads the bundle only when the field is still null.
        swapId = swapId ?: savedInstanceState?.getLong(KEY_SWAP_ID)
        // With no saved state, the first carrier (position 0) is preselected.
        selectedCarrier = savedInstanceState?.getInt(KEY_SELECTED_CARRIER) ?: 0

        binding.btnSave.setOnClickListener {
            val carrierPosition = binding.carriers.selectedItemPosition
            // The position is invalid while the spinner has no items, for example before carriers
            // load or when the list is empty.
            if (carrierPosition == AdapterView.INVALID_POSITION) {
                showMessage(getString(R.string.error_empty_carrier))
                return@setOnClickListener
            }

            // The carrier's token is sent, not its label; this falls back to an empty string if
            // there is no adapter.
            val carrier = adapter?.getItem(carrierPosition)?.token ?: ""
            val trackingNumber = binding.etTrackingLabel.text.toString()

            // A value like "   " is rejected, but any accepted value is sent untrimmed.
            if (trackingNumber.isBlank()) {
                showMessage(getString(R.string.error_empty_tacking_number))
                return@setOnClickListener
            }

            // Hide the soft keyboard before submitting
            val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(binding.etTrackingLabel.windowToken, 0)

            // With no swap id the click does nothing, and no progress is shown.
            swapId?.let { swapId ->
                binding.flProgress.visibility = View.VISIBLE
                viewModel.updateTrackingLabel(swapId = swapId, carrier = carrier,
                        trackingNumber = trackingNumber)
            }
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        // Each emission replaces the adapter, which drops any selection the user made earlier.
        viewModel.carriersResponse.observe(this, Observer {
            adapter = ArrayAdapter(activity!!, android.R.layout.simple_spinner_item, it)
            adapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.carriers.adapter = adapter
            // For example, a restored position of 3 with only 2 carriers is ignored, and the
            // spinner stays on its default item.
            if (it.isNotEmpty() && (selectedCarrier < it.size)) {
                binding.carriers.setSelection(selectedCarrier)
            }
        })

        viewModel.trackingLabelResponse.observe(this, Observer {
            binding.flProgress.visibility = View.GONE
            if (it.status == Resource.Status.SUCCESS) {
                dismiss()
            } else {
                // The message quotes the current text of the field, which the user may have edited
                // since submitting.
                showMessage(getString(R.string.error_invalid_tracking_number, binding.etTrackingLabel.text.toString()))
            }
        })
    }

    companion object {
        const val KEY_SWAP_ID = "swap_id"
        const val KEY_SELECTED_CARRIER = "selected_carrier"

        @JvmStatic
        fun newInstance(swapId: Long): UpdateShippingLabelSelectCarrierFragment {
            val selectCarrierFragment = UpdateShippingLabelSelectCarrierFragment()
            // The id is stored only in the field and not in the arguments bundle, so after the
            // fragment is recreated it comes back only through onSaveInstanceState.
            selectCarrierFragment.swapId = swapId

            return selectCarrierFragment
        }
    }
}
