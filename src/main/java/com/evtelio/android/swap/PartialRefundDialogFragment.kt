/*
 * Shows a dialog where the user enters a partial refund amount, keeping the refund button enabled
 * only while the amount field's numeric value is above zero. Button taps become ClickEvent values
 * posted to a LiveData, which the caller gets from show and observes. The refund event carries the
 * entered amount and the cancel event carries 0.0. Each event includes the dialog itself so the
 * observer can act on it, since the click handlers here don't dismiss it.
 */
package com.evtelio.android.swap

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evtelio.android.R
import com.evtelio.android.base.BaseDialogFragment
import com.evtelio.android.databinding.FragmentPartialRefundBinding

class PartialRefundDialogFragment : BaseDialogFragment() {

    /**
     * Assigned in onCreateView; every other use happens in onViewCreated or later callbacks, after
     * it has been set.
     */
    private lateinit var binding: FragmentPartialRefundBinding
    /**
     * Private and mutable, exposed only as read-only LiveData through show; LiveData keeps the
     * last event, so an observer attached later still receives it.
     */
    private val events = MutableLiveData<ClickEvent>()

    companion object {
        @JvmStatic
        fun newInstance(): PartialRefundDialogFragment = PartialRefundDialogFragment()
    }

    enum class Event {
        SEND_PARTIAL_REFUND,
        CANCELLED,
    }

    data class ClickEvent(
        val dialog: BaseDialogFragment,
        val event: Event,
        val value: Double,
    )

    /**
     * The enabled state and the background drawable are switched together so the button's look
     * matches whether it accepts taps.
     */
    private fun setStateForButtons(enabled: Boolean) {
        if (enabled) {
            binding.btnPartialRefund.isEnabled = true
            binding.btnPartialRefund.setBackgroundResource(R.drawable.btn_partial_refund_active)
        } else {
            binding.btnPartialRefund.isEnabled = false
            binding.btnPartialRefund.setBackgroundResource(R.drawable.btn_partial_refund_inactive)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPartialRefundBinding.inflate(inflater, container, false)
        // Ties data-binding observation to the view lifecycle rather than to the fragment's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the initial state before attaching the watcher, which only fires on later edits; a
        // field whose numeric value is 0 starts with the button disabled.
        setStateForButtons(binding.etCurrency.getNumericValue() > 0)

        binding.etCurrency.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Re-reads the value through etCurrency rather than parsing s, so the enable rule
                // uses the same numeric conversion as the refund event.
                s?.let { setStateForButtons(binding.etCurrency.getNumericValue() > 0) }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
        })

        binding.btnPartialRefund.setOnClickListener {
            // The amount is read at tap time, so it reflects the field's value when the button was
            // pressed.
            events.value = ClickEvent(this, Event.SEND_PARTIAL_REFUND, binding.etCurrency.getNumericValue())
        }
        binding.btnCancel.setOnClickListener {
            events.value = ClickEvent(this, Event.CANCELLED, 0.0)
        }
    }

    /**
     * Every call returns the same events instance, so repeated shows share one stream.
     */
    fun show(fragmentManager: FragmentManager): LiveData<ClickEvent> {
        super.show(fragmentManager, "PartialRefundDialogFragment")

        return events
    }
}
