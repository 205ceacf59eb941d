/*
 * Shows a pull-to-refresh list of swap types and navigates to a selection when the adapter reports
 * one. The ViewModel first posts a loading Resource and then fills it from SwapRepo in a
 * coroutine, and the fragment maps each status to the spinner and the adapter contents. Loads
 * start in onStart, on a pull to refresh, and whenever the auth status becomes AUTHENTICATED,
 * while anonymous users cannot pull to refresh. onCreateView must set the binding before
 * onActivityCreated uses it.
 */
package com.evtelio.android.swap

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.api.Resource
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.databinding.FragmentSwapInboxBinding
import com.evtelio.android.inbox.InboxFragmentDirections
import com.evtelio.android.ktx.postLoading
import com.evtelio.android.model.swap.SwapType
import com.evtelio.android.repo.AuthRepo
import com.evtelio.android.repo.SwapRepo
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class SwapInboxFragment : BaseFragment() {
    companion object {
        fun newInstance() = SwapInboxFragment()
    }

    class ViewModel(application: Application) : BaseAndroidViewModel(application) {
        @Inject lateinit var swapRepo: SwapRepo
        @Inject lateinit var authRepo: AuthRepo

        /**
         * The application must be a EvteLioApplication, or this cast throws; swapRepo and
         * authRepo are only usable after this injection.
         */
        init {
            (application as EvteLioApplication).applicationComponent.inject(this)
        }

        /**
         * The lazy delegate delays reading authRepo until first use, after init has injected it.
         */
        val authStatus by lazy { authRepo.authStatus }

        val swapTypeLiveData = MutableLiveData<Resource<List<SwapType>>>()

        /**
         * Posting loading first turns on the spinner before the repo call returns.
         */
        fun getSwaps() {
            swapTypeLiveData.postLoading()
            // The view model itself is the coroutine scope
            launch { swapTypeLiveData.postValue(swapRepo.getSwapTypes()) }
        }
    }

    private lateinit var binding: FragmentSwapInboxBinding

    /**
     * The default factory passes the Application to the ViewModel, and the ViewModel survives
     * configuration changes of this fragment.
     */
    private val viewModel: ViewModel by lazy { ViewModelProvider(this).get(ViewModel::class.java) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.swapTypeList.apply {
            // This cast assumes the layout gives the list a LinearLayoutManager, and it throws
            // otherwise.
            addItemDecoration(DividerItemDecoration(this@SwapInboxFragment.context, (layoutManager as LinearLayoutManager).orientation))
            adapter = SwapTypeAdapter()
        }
        (binding.swapTypeList.adapter as SwapTypeAdapter).selections.observe(viewLifecycleOwner, Observer { selection ->
            findNavController().navigate(InboxFragmentDirections.selection(selection.swapType, selection.swapScope))
        })
        // Every outcome updates the spinner, and on ERROR the list keeps whatever types it showed
        // before.
        viewModel.swapTypeLiveData.observe(viewLifecycleOwner, Observer { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    binding.swipeRefresh.isRefreshing = false
                    (binding.swapTypeList.adapter as SwapTypeAdapter).submitSwapTypes(resource.data)
                }
                Resource.Status.ERROR -> {
                    binding.swipeRefresh.isRefreshing = false
                    Timber.e(resource.error, "Could not load swap data")
                }
                Resource.Status.LOADING -> binding.swipeRefresh.isRefreshing = true
            }
        })
        binding.swipeRefresh.setOnRefreshListener { viewModel.getSwaps() }
        // An AUTHENTICATED status starts a load on top of the one from onStart. The else branch
        // covers other statuses and leaves the spinner setting as it is.
        viewModel.authStatus.observe(viewLifecycleOwner, Observer { authStatus ->
            when (authStatus) {
                AuthRepo.AuthStatus.AUTHENTICATED -> {
                    binding.swipeRefresh.isEnabled = true
                    viewModel.getSwaps()
                }
                AuthRepo.AuthStatus.ANONYMOUS -> {
                    binding.swipeRefresh.isEnabled = false
                }
                else -> {}
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSwapInboxBinding.inflate(inflater, container, false)
        // The binding follows the view lifecycle, so its LiveData bindings stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The list reloads each time the fragment becomes visible again.
        viewModel.getSwaps()
    }
}
