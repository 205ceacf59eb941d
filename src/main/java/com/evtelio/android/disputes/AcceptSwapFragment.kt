/*
 * Screen where the user answers whether a swapped item is satisfactory. It shares the
 * activity-scoped DisputesViewModel, so state set by other screens of the same activity, such as
 * seelAssuranceApplied, is visible here. On view creation the not-satisfied button shows loading
 * until checkIfSeelAppiled emits and picks its label. The satisfied button runs markSwapAccepted
 * and follows the returned resource through loading, success and error. The not-satisfied button
 * routes by the current seelAssuranceApplied value.
 */
package com.evtelio.android.disputes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.evtelio.android.R
import com.evtelio.android.api.Resource
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.databinding.FragmentAcceptSwapBinding
import timber.log.Timber

class AcceptSwapFragment : BaseFragment() {

    private lateinit var binding: FragmentAcceptSwapBinding
    /**
     * Scoped to the host activity rather than this fragment, so it must only be read once the
     * fragment is attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(activity!!).get(DisputesViewModel::class.java)
    }

    private fun updateNotSatisfiedLabel(isSeel: Boolean) {
        val label = if (isSeel) {
            getString(R.string.not_satisfied_with_item_seel_return)
        } else {
            getString(R.string.not_satisfied_with_item)
        }

        binding.notSatisfied.text = label
        binding.notSatisfied.hideLoading()
    }

    private fun onSatisfiedClick(view: View) {
        // Observed with the fragment as owner, so results stop arriving once the fragment is
        // destroyed.
        viewModel.markSwapAccepted().observe(this, Observer {
            handleAcceptResult(it)
        })
    }

    private fun handleAcceptResult(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                binding.satisfied.hideLoading()
                findNavController().navigate(AcceptSwapFragmentDirections.satisfied())
            }

            Resource.Status.LOADING -> {
                binding.satisfied.showLoading()
            }

            Resource.Status.ERROR -> {
                Timber.e(resource.error, "Could not accept swap")
                binding.satisfied.hideLoading()
                showSnackbar(binding.root, getString(R.string.accept_swap_error), 0)
            }
        }
    }

    private fun onNotSatisfiedClick(view: View) {
        // Only an explicit true opens the Seel return screen; false or a still-unset null takes
        // the plain not-satisfied route.
        if (viewModel.seelAssuranceApplied.value == true) {
            findNavController().navigate(AcceptSwapFragmentDirections.openSeelReturnFragment())
        } else {
            findNavController().navigate(AcceptSwapFragmentDirections.notSatisfied())    
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAcceptSwapBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Shows loading until updateNotSatisfiedLabel replaces it with the label chosen by the
        // check below.
        binding.notSatisfied.showLoading()
        binding.satisfied.text = getString(R.string.satisfied_with_item)

        viewModel.checkIfSeelAppiled().observe(viewLifecycleOwner, Observer {
            updateNotSatisfiedLabel(it)
        })

        binding.satisfied.setOnClickListener { onSatisfiedClick(it) }
        binding.notSatisfied.setOnClickListener { onNotSatisfiedClick(it) }
        return binding.root
    }
}
