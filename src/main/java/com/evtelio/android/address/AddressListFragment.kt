/*
 * Shows the saved addresses of one address type and lets the user pick one, edit one or add a new
 * one. The fragment builds its nested ViewModel through ViewModelFactory, which passes in the
 * navigation arguments and an AddressViewModel scoped to the activity. The ViewModel loads
 * addresses from AddressRepo into LiveData on every onStart and on each pull-to-refresh. The
 * fragment observes that LiveData to drive the refresh spinner and the adapter, and it jumps to
 * the add screen when the list comes back empty. A chosen address is stored in the activity-scoped
 * AddressViewModel before navigating up, so it outlives this fragment.
 */
package com.evtelio.android.address

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtelio.android.R
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.analytics.Source
import com.evtelio.android.api.Resource
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.databinding.FragmentAddressListBinding
import com.evtelio.android.ktx.postLoading
import com.evtelio.android.ktx.setupWithNavController
import com.evtelio.android.model.Address
import com.evtelio.android.repo.AddressRepo
import javax.inject.Inject
import kotlinx.coroutines.launch

class AddressListFragment : BaseFragment() {

    private val args: AddressListFragmentArgs by navArgs()

    /**
     * Lazy because requireActivity() and navArgs() only work once the fragment is attached. The
     * AddressViewModel comes from the activity's store, so the same instance is shared with other
     * fragments in that activity.
     */
    private val viewModelFactory: ViewModelFactory by lazy {
        val addressViewModel =
            ViewModelProvider(requireActivity())[AddressViewModel::class.java]
        ViewModelFactory(requireActivity().application, addressViewModel, args)
    }

    /**
     * Scoped to this fragment, so it survives configuration changes. The factory and its arguments
     * are only used the first time the view model is created.
     */
    private val viewModel : ViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ViewModel::class.java]
    }

    private lateinit var binding: FragmentAddressListBinding

    private val listener = object : AddressAdapterListener {
        override fun onEditItem(address: Address) {
            val action = AddressListFragmentDirections.editAddress(
                args.addressType,
                getString(viewModel.addressType.titleResId),
                viewModel.source,
                address
            )
            findNavController().navigate(action)
        }

        // The selection must reach the shared AddressViewModel before navigateUp() pops this
        // screen.
        override fun onSelectItem(address: Address) {
            viewModel.selectAddress(address)
            findNavController().navigateUp()
        }
    }

    /**
     * Only the done item is consumed. Any other item returns false and is left unhandled here.
     */
    private fun handleMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.done) {
            findNavController().navigateUp()
            return true
        }
        return false
    }

    private fun handleResourceChanged(
        adapter: AddressAdapter,
        resource: Resource<List<Address>>
    ) {
        // LOADING is posted by refresh(); SUCCESS and ERROR are set once the repo call returns.
        when (resource.status) {
            Resource.Status.LOADING -> {
                binding.swipeRefresh.isRefreshing = true
            }
            Resource.Status.SUCCESS -> {
                binding.swipeRefresh.isRefreshing = false
                val addresses = resource.data
                // No saved addresses yet: go straight to the add screen.
                if (addresses.isNullOrEmpty()) {
                    val action = AddressListFragmentDirections.addAddress(
                        viewModel.addressType,
                        getString(viewModel.addressType.titleResId),
                        viewModel.source
                    )
                    findNavController().navigate(action)
                    return
                }
                // The add button only becomes visible after a non-empty list has loaded.
                binding.addAddress.visibility = View.VISIBLE
                adapter.submit(addresses)
            }
            Resource.Status.ERROR -> {
                // On error the spinner stops and the adapter keeps whatever list it last showed.
                binding.swipeRefresh.isRefreshing = false
            }
            else -> {
            }
        }
    }

    private fun handleAddClick() {
        val action = AddressListFragmentDirections.addAddress(
            args.addressType,
            getString(viewModel.addressType.titleResId),
            viewModel.source
        )
        findNavController().navigate(action)
    }

    private fun handleRefresh() {
        viewModel.refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddressListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Runs on every start, including when coming back from the add or edit screen, so the list is
     * reloaded then.
     */
    override fun onStart() {
        super.onStart()
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWithNavController(binding.appbar.toolbar)
        binding.appbar.toolbar.inflateMenu(R.menu.fragment_address_list)
        binding.appbar.toolbar.setOnMenuItemClickListener(::handleMenuItemClick)

        // A new adapter is made for each view, and the observer below is tied to
        // viewLifecycleOwner, so updates stop when the view is destroyed.
        val adapter = AddressAdapter(listener)
        binding.addressList.adapter = adapter

        // The cast assumes the layout gives the list a LinearLayoutManager; any other manager
        // throws ClassCastException here.
        binding.addressList.addItemDecoration(
            DividerItemDecoration(
                context,
                (binding.addressList.layoutManager as LinearLayoutManager).orientation
            )
        )

        viewModel.addresses.observe(viewLifecycleOwner) { handleResourceChanged(adapter, it) }

        binding.addAddress.setOnClickListener { handleAddClick() }

        binding.swipeRefresh.setOnRefreshListener { handleRefresh() }
    }

    class ViewModelFactory(
        private val application: Application,
        private val addressViewModel: AddressViewModel,
        private val fragmentArgs: AddressListFragmentArgs,
    ) : ViewModelProvider.AndroidViewModelFactory(application) {
        /**
         * modelClass is ignored and a ViewModel is always returned, so this factory only fits
         * requests for ViewModel.
         */
        override fun <T : androidx.lifecycle.ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras
        ): T {
            return ViewModel(
                application,
                addressViewModel,
                fragmentArgs.addressType,
                fragmentArgs.source,
                fragmentArgs.selectedAddress
            ) as T
        }

    }

    class ViewModel(
        application: Application,
        private val addressViewModel: AddressViewModel,
        val addressType: AddressType,
        val source: Source,
        val selectedAddress: Address?,
    ): BaseAndroidViewModel(application) {

        /**
         * Filled by the inject call in init, so it is set before refresh() can run.
         */
        @Inject
        lateinit var addressRepo: AddressRepo

        private val _addresses = MutableLiveData<Resource<List<Address>>>()
        val addresses: LiveData<Resource<List<Address>>>
            get() = _addresses

        init {
            (application as EvteLioApplication)
                .applicationComponent
                .inject(this)
        }

        /**
         * Marks the LiveData as loading, then fetches in this view model's coroutine scope. The
         * repo result wraps a response whose own data field holds the list, which is why
         * result.data?.data is unwrapped.
         */
        fun refresh() {
            _addresses.postLoading()
            launch {
                val result = addressRepo.getAddresses()
                if(result.status == Resource.Status.SUCCESS) {
                    // A success with a null inner list still yields SUCCESS with null data, which
                    // the fragment treats like an empty list and opens the add screen.
                    _addresses.value = Resource(
                        result.data?.data,
                        Resource.Status.SUCCESS
                    )
                } else {
                    // Data is dropped on failure and only the repo's error is carried forward.
                    _addresses.value = Resource(
                        null,
                        Resource.Status.ERROR,
                        result.error
                    )
                }
            }
        }

        /**
         * Passes along this screen's addressType, so the shared model records which kind of
         * address was chosen.
         */
        fun selectAddress(address: Address) {
            addressViewModel.select(
                address,
                addressType
            )
        }

    }

}
