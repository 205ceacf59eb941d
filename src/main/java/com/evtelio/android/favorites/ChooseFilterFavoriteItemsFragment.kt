/*
 * A bottom sheet for picking a filter Scope, starting from a scope passed in through newInstance's
 * arguments. onViewCreated maps that scope to a row index in the adapter. When apply is pressed,
 * it maps the adapter's selection back to a Scope and posts it to the LiveData returned by show.
 * Each event carries the dialog instance together with the chosen scope. The sheet does not close
 * itself here.
 */
package com.evtelio.android.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evtelio.android.databinding.FragmentChooseFilterFavoriteItemsBinding
import com.evtelio.android.model.Scope

class ChooseFilterFavoriteItemsFragment : BottomSheetDialogFragment() {
    companion object {
        private const val ARG_SCOPE_TYPE = "scope_type"

        fun newInstance(scope: Scope) =
            ChooseFilterFavoriteItemsFragment().apply {
                arguments = bundleOf(
                    ARG_SCOPE_TYPE to scope
                )
            }
    }

    data class ClickEvent(
        val dialog: DialogFragment,
        val scope: Scope
    )

    private lateinit var binding: FragmentChooseFilterFavoriteItemsBinding
    /**
     * This is read lazily on first use. A missing argument, or one of the wrong type, falls back
     * to ALL.
     */
    private val scopeType: Scope by lazy {
        arguments?.getSerializable(ARG_SCOPE_TYPE) as? Scope
            ?: Scope.ALL
    }

    /**
     * Kept private and exposed only as read-only LiveData through show.
     */
    private val clickLiveData = MutableLiveData<ClickEvent>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChooseFilterFavoriteItemsBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = ChooseFilterFavoriteItemsAdapter(this)
        // This index order has to match the order of the list_scopes array and the reverse mapping
        // in the apply handler. Any scope not listed lands on row 3.
        adapter.selectedItem = when (scopeType) {
            Scope.ALL -> 0
            Scope.AVAILABLE -> 1
            Scope.PRICE_DROPPED -> 2
            else /* Scope.SOLD */ -> 3
        }

        binding.rvList.adapter = adapter

        binding.btnApplyFilter.setOnClickListener {
            // For example, tapping the third row sets selectedItem to 2, and apply then posts
            // PRICE_DROPPED. Any index other than 0, 1 or 2 becomes SOLD.
            clickLiveData.value = ClickEvent(this, when (adapter.selectedItem) {
                0 -> Scope.ALL
                1 -> Scope.AVAILABLE
                2 -> Scope.PRICE_DROPPED
                else /* 3 */ -> Scope.SOLD
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Every call returns the same LiveData instance. A value appears on it only after the apply
     * button is pressed.
     */
    fun show(
        fragmentManager: FragmentManager
    ): LiveData<ClickEvent> {
        super.show(fragmentManager, "ChooseFilterFavoriteItemsFragment")
        return clickLiveData
    }
}
