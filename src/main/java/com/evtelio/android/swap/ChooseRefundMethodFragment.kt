/*
 * Shows a bottom sheet where the user picks an external or internal refund method and confirms it.
 * Tapping either option selects it and unselects the other, so at most one option is highlighted
 * through these listeners. The confirm button emits a ClickEvent holding this fragment and whether
 * the external option is selected. Callers observe the LiveData returned by show. The sheet does
 * not dismiss itself, so the observer can close it through the event's dialog.
 */
package com.evtelio.android.swap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evtelio.android.databinding.FragmentChooseRefundMethodBinding

class ChooseRefundMethodFragment: BottomSheetDialogFragment() {

    private lateinit var binding: FragmentChooseRefundMethodBinding

    private val clickLiveData: MutableLiveData<ClickEvent> = MutableLiveData()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentChooseRefundMethodBinding.inflate(inflater, container, false)
        // Lets data binding expressions in the layout follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rmvExternal.setOnClickListener {
            binding.rmvExternal.select()
            binding.rmvInternal.unselect()
        }
        binding.rmvInternal.setOnClickListener {
            binding.rmvExternal.unselect()
            binding.rmvInternal.select()
        }
        binding.btnChooseRefundMethod.setOnClickListener {
            // Setting value directly, unlike postValue, notifies observers at once and must happen
            // on the main thread, where click listeners run.
            clickLiveData.value = ClickEvent(this, binding.rmvExternal.selected())
        }
    }

    fun show(fragmentManager: FragmentManager): LiveData<ClickEvent> {
        super.show(fragmentManager, "ChooseRefundMethodFragment")
        return clickLiveData
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance() =
            ChooseRefundMethodFragment()
    }

    data class ClickEvent(val dialog: DialogFragment, val isExternal: Boolean)
}
