/*
 * Shows a bottom sheet that, on Print Label, asks the nested ViewModel to request a label for the
 * held swap id and shows a progress overlay. The ViewModel's coroutine stores the repo result in
 * swapResponse, which the fragment observes. On success it takes swap_ids and return_ids from the
 * tracker's print URL, navigates to the receipt web view and dismisses; any other status shows a
 * toast. The swap id comes from newInstance or, after recreation, from the saved state read in
 * onViewCreated.
 */
package com.evtelio.android.swap

import android.app.Application
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.api.Resource
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.base.BaseBottomSheetFragment
import com.evtelio.android.base.showToast
import com.evtelio.android.databinding.FragmentUpdateShippingLabelFinalStepBinding
import com.evtelio.android.model.swap.Swap
import com.evtelio.android.repo.AddressRepo
import com.evtelio.android.repo.SwapRepo
import com.evtelio.android.webview.WebViewFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class UpdateShippingLabelFinalStepFragment : BaseBottomSheetFragment() {

  private var swapId: Long? = null

  private lateinit var binding: FragmentUpdateShippingLabelFinalStepBinding

  /**
   * Built on first use and scoped to this fragment, so a request in flight keeps running across
   * configuration changes; activity!! throws if accessed while detached.
   */
  private val viewModel: ViewModel by lazy {
    val application = activity!!.application
    val factory = ViewModelProvider.AndroidViewModelFactory(application)
    ViewModelProvider(this, factory).get(ViewModel::class.java)
  }

  private fun onPrintLabelClick(view: View) {
    // With no swap id the click does nothing and the overlay stays hidden.
    swapId?.let {
      binding.flProgress.visibility = View.VISIBLE
      viewModel.printLabel(it)
    }
  }

  private fun onCancelClick(view: View) = dismiss()

  private fun onSwapResponse(resource: Resource<Swap>) {
    when (resource.status) {
      Resource.Status.SUCCESS -> {
        val printUrl = resource.data?.tracker?.printUrl
        val navController = findNavController()
        // A null print URL or a missing parameter yields an empty string, so navigation still
        // happens with empty ids.
        val swapIds = printUrl?.getQueryParameter("swap_ids") ?: ""
        val returnIds = printUrl?.getQueryParameter("return_ids") ?: ""
        navController.navigate(
          SwapMessagingFragmentDirections.printReceipt(swapIds, returnIds, WebViewFragment.Target.PRINT_LABEL)
        )
        dismiss()
      }
      else -> showToast(activity, resource.errorString, Toast.LENGTH_LONG)
    }
    // Runs for both outcomes, hiding the overlay shown by onPrintLabelClick.
    binding.flProgress.visibility = View.GONE
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog: BottomSheetDialog = BottomSheetDialog(requireContext(), theme)
    dialog.behavior.state = 3
    return dialog
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentUpdateShippingLabelFinalStepBinding.inflate(inflater, container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    swapId?.let { outState.putLong(KEY_SWAP_ID, it) }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Read from state if missing
    if (swapId == null)
      // Bundle.getLong gives 0 for an absent key, so a saved bundle without a swap id leaves 0
      // rather than null.
      swapId = savedInstanceState?.getLong(KEY_SWAP_ID)

    binding.btnPrintLabel.setOnClickListener(::onPrintLabelClick)
    binding.btnCancel.setOnClickListener(::onCancelClick)
    viewModel.swapResponse.observe(this, Observer(::onSwapResponse))
  }

  class ViewModel(application: Application) : BaseAndroidViewModel(application) {

    /**
     * Fills the repos below; the application must be a EvteLioApplication or the cast throws.
     */
    init {
      (application as EvteLioApplication).applicationComponent.inject(this)
    }

    @Inject
    lateinit var addressRepo: AddressRepo

    @Inject
    lateinit var swapRepo: SwapRepo

    val swapResponse = MutableLiveData<Resource<Swap>>()

    fun printLabel(swapId: Long) {
      // viewModelScope runs on the main thread, so the value is set directly and observers receive
      // it there.
      viewModelScope.launch { swapResponse.value = swapRepo.printLabel(swapId) }
    }
  }

  companion object {
    const val KEY_SWAP_ID = "swap_id"

    @JvmStatic
    fun newInstance(swapId: Long) = UpdateShippingLabelFinalStepFragment().apply { this.swapId = swapId }
  }
}
