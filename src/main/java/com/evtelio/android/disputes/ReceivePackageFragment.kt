/*
 * Lets the user confirm or deny that the package of a swap arrived. The confirm button asks the
 * DisputesViewModel shared with the activity to mark the swap received, and the observer of that
 * result moves to the next destination on success. The deny button navigates straight away without
 * any request.
 */
package com.evtelio.android.disputes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.evtelio.android.R
import com.evtelio.android.api.Resource
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.databinding.FragmentReceivePackageBinding
import timber.log.Timber

/**
 * [Fragment] for receiving a package
 */
class ReceivePackageFragment : BaseFragment() {

    /**
     * Data binding for layout
     */
    private lateinit var binding: FragmentReceivePackageBinding

    /**
     * [ViewModel] for layout
     */
    private val viewModel by lazy {
        // Activity-scoped, so the mark-received result outlives this fragment and is redelivered
        // when its view is recreated.
        ViewModelProvider(activity!!).get(DisputesViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReceivePackageBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.receivedPackage.setText(getString(R.string.received_package_prompt_received_package))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On ERROR loading is hidden so the button can be tapped again; the failure is only
        // logged.
        // A result already held when the view is created belongs to an earlier visit.
        val staleResource = viewModel.markSwapReceivedResource.value
        viewModel.markSwapReceivedResource.observe(viewLifecycleOwner, {
            when (it.status) {
                Resource.Status.LOADING -> binding.receivedPackage.showLoading()
                Resource.Status.SUCCESS -> {
                    binding.receivedPackage.hideLoading()
                    // Reference comparison: on returning to this screen the LiveData replays the
                    // held SUCCESS, which is the same object captured before observing, so no
                    // navigation happens; only a new result from a later tap navigates.
                    if (it !== staleResource) {
                        findNavController().navigate(ReceivePackageFragmentDirections.received())
                    }
                }
                Resource.Status.ERROR -> {
                    binding.receivedPackage.hideLoading()
                    Timber.e(it.error, "Failed to mark swap as received")
                }
            }
        })
        binding.receivedPackage.setOnClickListener {
            // Each tap starts a new request, and its LOADING state shows the spinner on this
            // button.
            viewModel.markSwapReceived()
        }
        binding.didNotReceivePackage.setOnClickListener {
            findNavController().navigate(ReceivePackageFragmentDirections.notReceived())
        }
    }


}
