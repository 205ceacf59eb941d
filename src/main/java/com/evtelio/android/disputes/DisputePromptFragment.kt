/*
 * Asks the user whether to open a dispute: one button navigates on through the openDispute action,
 * and the other goes back up the navigation stack. The binding is created in onCreateView and
 * wired to click listeners in onActivityCreated, which the fragment lifecycle calls afterwards, so
 * the lateinit binding is always set by then.
 */
package com.evtelio.android.disputes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.evtelio.android.R
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.databinding.FragmentDisputePromptBinding

class DisputePromptFragment : BaseFragment() {
    private val viewModel: DisputesViewModel by lazy {
        // Scoped to the activity, so it receives the DisputesViewModel instance that
        // DisputesActivity registers with its factory; the !! throws if the fragment is not
        // attached.
        ViewModelProvider(activity!!).get(DisputesViewModel::class.java)
    }

    private lateinit var binding: FragmentDisputePromptBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.openDispute.setText(R.string.open_dispute)
        binding.openDispute.setOnClickListener { onOpenDisputeClicked(it) }
        binding.doNotOpenDispute.setOnClickListener { onDoNotOpenDisputeClicked(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDisputePromptBinding.inflate(inflater, container, false)
        // Ties data-binding observation to the view's lifecycle rather than the fragment's, so
        // bindings stop updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    private fun onOpenDisputeClicked(view: View) {
        findNavController().navigate(DisputePromptFragmentDirections.openDispute())
    }

    private fun onDoNotOpenDisputeClicked(view: View) {
        findNavController().navigateUp()
    }
}
