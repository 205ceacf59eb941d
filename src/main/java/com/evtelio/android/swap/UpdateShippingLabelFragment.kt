/*
 * Shows a dialog whose two buttons are shown or hidden by the updateAddress and
 * updateTrackingLabel flags. One opens the address update dialog and the other the carrier
 * selection dialog, each hosted by the parent fragment before this dialog dismisses itself. All
 * four fields are set by newInstance, written to the saved state bundle when non-null, and
 * restored in onViewCreated only where still null, so values from newInstance take precedence.
 */
package com.evtelio.android.swap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtelio.android.base.BaseDialogFragment
import com.evtelio.android.databinding.FragmentUpdateShippingLabelBinding
import com.evtelio.android.model.Address

class UpdateShippingLabelFragment : BaseDialogFragment() {

  private var swapId: Long? = null
  private var shipToAddress: Address? = null
  private var updateAddress: Boolean? = null
  private var updateTrackingLabel: Boolean? = null

  private var binding: FragmentUpdateShippingLabelBinding? = null

  private fun onUpdateAddressesClick(view: View) {
    // Uses the parent's child manager so the next dialog outlives this one, which is dismissed
    // right after.
    val fm = parentFragment?.childFragmentManager
    if (fm != null && swapId != null)
      UpdateAddressesFragment.newInstance(swapId!!, shipToAddress)
        .show(fm, "UpdateAddressesFragment")
    // Dismisses even when there is no parent or swap id, in which case no follow-up dialog opens.
    dismiss()
  }

  private fun onSelectCarrierClick(view: View) {
    val fm = parentFragment?.childFragmentManager
    if (fm != null && swapId != null)
      UpdateShippingLabelSelectCarrierFragment.newInstance(swapId!!)
        .show(fm, "UpdateShippingLabelSelectCarrierFragment")
    dismiss()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentUpdateShippingLabelBinding.inflate(inflater, container, false)
    binding?.lifecycleOwner = viewLifecycleOwner
    return binding?.root
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Only non-null fields are written, so a field never set stays absent from the bundle.
    swapId?.let { outState.putLong(KEY_SWAP_ID, it) }
    shipToAddress?.let { outState.putParcelable(KEY_SHIP_TO_ADDRESS, it) }
    updateAddress?.let { outState.putBoolean(KEY_UPDATE_ADDRESS, it) }
    updateTrackingLabel?.let { outState.putBoolean(KEY_UPDATE_TRACKING_LABEL, it) }
  }

  override fun onStart() {
    super.onStart()
    // Set in onStart because the dialog window exists by then; it spans the full width and wraps
    // its height.
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Read from saved instance state if missing
    if (swapId == null)
      swapId = savedInstanceState?.getLong(KEY_SWAP_ID)
    if (shipToAddress == null)
      shipToAddress = savedInstanceState?.getParcelable(KEY_SHIP_TO_ADDRESS)
    if (updateAddress == null)
      // getBoolean returns false for an absent key; with no bundle at all the flag stays null.
      updateAddress = savedInstanceState?.getBoolean(KEY_UPDATE_ADDRESS)
    if (updateTrackingLabel == null)
      updateTrackingLabel = savedInstanceState?.getBoolean(KEY_UPDATE_TRACKING_LABEL)

    // Only an explicit true shows a button, so both null and false hide it.
    binding?.btnUpdateAddresses?.visibility = if (updateAddress == true) View.VISIBLE else View.GONE
    binding?.btnUseMyOwnLabel?.visibility = if (updateTrackingLabel == true) View.VISIBLE else View.GONE

    binding?.btnUpdateAddresses?.setOnClickListener(::onUpdateAddressesClick)
    binding?.btnUseMyOwnLabel?.setOnClickListener(::onSelectCarrierClick)
  }

  companion object {
    const val KEY_SWAP_ID = "swap_id"
    const val KEY_SHIP_TO_ADDRESS = "ship_to_address"
    const val KEY_UPDATE_ADDRESS = "update_address"
    const val KEY_UPDATE_TRACKING_LABEL = "update_tracking_label"

    @JvmStatic
    fun newInstance(
      swapId: Long,
      shipToAddress: Address?,
      updateAddress: Boolean,
      updateTrackingLabel: Boolean
    ) = UpdateShippingLabelFragment().apply {
      this.swapId = swapId
      this.shipToAddress = shipToAddress
      this.updateAddress = updateAddress
      this.updateTrackingLabel = updateTrackingLabel
    }
  }
}
