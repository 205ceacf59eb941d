/*
 * Shows one dispute passed in as a navigation argument: its description, a reason message and a
 * four-column grid of its images. The args feed a custom factory that builds a fragment-scoped
 * ViewModel holding the dispute, and data binding reads that ViewModel. onViewCreated fills the
 * image adapter from the same dispute, so the binding must already exist when it runs.
 */
package com.evtelio.android.disputes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.evtelio.android.R
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.databinding.FragmentDisputeDetailsBinding
import com.evtelio.android.ktx.setupWithNavController
import com.evtelio.android.model.Dispute

class DisputeDetailsFragment : BaseFragment() {

    private lateinit var binding: FragmentDisputeDetailsBinding

    class ViewModel(val dispute: Dispute) : androidx.lifecycle.ViewModel() {
        val description = dispute.description
        /**
         * Holds a string resource ID rather than text, so the layout resolves it; the when must
         * cover every reason, so adding one to Dispute stops this from compiling until it is
         * mapped.
         */
        val reason = when (dispute.reason) {
            Dispute.Reason.DAMAGED -> R.string.dispute_message_damaged
            Dispute.Reason.INCORRECT_ITEM -> R.string.dispute_message_incorrect_item
            Dispute.Reason.WRONG_SIZE -> R.string.dispute_message_wrong_size
            Dispute.Reason.NOT_DELIVERED -> R.string.dispute_message_not_delivered
            Dispute.Reason.UNSUPPORTED -> R.string.dispute_message_unsupported
        }
    }

    class ViewModelFactory(private val args: DisputeDetailsFragmentArgs) :
            ViewModelProvider.Factory {
        override fun <T : androidx.lifecycle.ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras
        ): T {
            // Returns this ViewModel whatever modelClass asks for, so it fits only requests for
            // ViewModel::class.java as made below.
            return ViewModel(args.dispute) as T
        }
    }

    private val args by navArgs<DisputeDetailsFragmentArgs>()
    /**
     * Built on first use, which here is onCreateView, after the fragment's arguments are available
     * to navArgs.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory(args)).get(ViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDisputeDetailsBinding.inflate(
            inflater,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWithNavController(binding.appbar.toolbar)

        binding.images.isNestedScrollingEnabled = false
        binding.images.adapter = DisputeImageAdapter()
        (binding.images.layoutManager as GridLayoutManager).spanCount = 4
        (binding.images.adapter as DisputeImageAdapter).submitList(viewModel.dispute.images)
    }
}
