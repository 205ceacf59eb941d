/*
 * Builds the screen for adding or editing an address, backed by a screen-scoped view model, and
 * sends the result to the server. The fragment takes its navigation arguments and the activity's
 * shared AddressViewModel, then builds its own ViewModel through ViewModelFactory. Form text
 * fields are LiveData bound by data binding, while the chosen country and state are plain fields
 * that the two spinners' listeners write. Loading the countries fills the country spinner, which
 * restores the saved country. Selecting a country loads its regions into the state spinner. Saving
 * posts to putAddressResponses, which either navigates away or shows an error dialog.
 */
package com.evtelio.android.address

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.navArgs
import com.evtelio.android.BuildConfig
import com.evtelio.android.R
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.analytics.AnalyticsLogger
import com.evtelio.android.analytics.Mode
import com.evtelio.android.analytics.Source
import com.evtelio.android.api.ListResponse
import com.evtelio.android.api.Resource
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.databinding.FragmentEditAddressBinding
import com.evtelio.android.dialog.MessageDialogFragment
import com.evtelio.android.ktx.load
import com.evtelio.android.ktx.setupWithNavController
import com.evtelio.android.model.Address
import com.evtelio.android.model.Region
import com.evtelio.android.repo.AddressRepo
import com.evtelio.android.repo.RegionRepo
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class EditAddressFragment : BaseFragment() {

    /**
     * Filled in by the application component in onAttach, so it is ready by the time onStart logs
     * the visit.
     */
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    private val args: EditAddressFragmentArgs by navArgs()

    private lateinit var binding: FragmentEditAddressBinding

    /**
     * Built on first use. The AddressViewModel comes from the activity's provider, so every
     * fragment in the activity gets the same instance, while this screen's own model is scoped to
     * the fragment.
     */
    private val viewModelFactory: ViewModelFactory by lazy {
        val app = requireActivity().application
        val activityModel = ViewModelProvider(requireActivity()).get(AddressViewModel::class.java)
        ViewModelFactory(app, activityModel, args)
    }

    /**
     * First read in onCreateView, which is when viewModelFactory, and through it navArgs and
     * requireActivity, are first touched.
     */
    private val viewModel: ViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[ViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as EvteLioApplication).applicationComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding gets the view lifecycle owner so its LiveData-bound fields stop updating
        // once the view is destroyed.
        val binding = FragmentEditAddressBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        this.binding = binding
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // A null id means the arguments carried no existing address, so the visit counts as an add
        // rather than an edit.
        analyticsLogger.visitedAddressForm(Source.CHECKOUT, if (viewModel.id == null) Mode.ADD else Mode.EDIT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWithNavController(binding.appbar.toolbar)

        // set save address text
        binding.saveAddress.setText(R.string.save_address)

        // country list adapter
        binding.country.adapter = RegionAdapter(binding.root.context, android.R.layout.simple_spinner_item).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }

        // state list adapter
        binding.state.adapter = RegionAdapter(binding.root.context, android.R.layout.simple_spinner_item).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }

        // handle save address response
        viewModel.putAddressResponses.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    analyticsLogger.addedAddress(Source.CHECKOUT)
                    findNavController().navigate(EditAddressFragmentDirections.save())
                }
                Resource.Status.ERROR -> {
                    Timber.e(resource.error, "Could not save address")
                    MessageDialogFragment.newInstance(R.string.error_save_address).show(childFragmentManager)
                }
                else -> {}
            }
        }

        // handle save button click
        binding.saveAddress.setOnClickListener {
            viewModel.putAddress()
        }

        // observe country list and handle updates
        viewModel.countries.observe(viewLifecycleOwner, Observer { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    (binding.country.adapter as RegionAdapter?)?.apply {
                        clear()
                        // move Canada and then the US to the top of the list
                        val countries = resource.data?.data?.toMutableList()?.let { countries ->
                            val ca = countries.firstOrNull { it.id == "CA" }
                            val us = countries.firstOrNull { it.id == "US" }
                            ca?.let { countries.remove(it) }
                            us?.let { countries.remove(it) }
                            ca?.let { countries.add(0, ca) }
                            us?.let { countries.add(0, us) }
                            countries.toList()
                        }.orEmpty()
                        addAll(countries)
                        viewModel.country?.let {
                            // The index is looked up in the reordered list, which is the list the
                            // adapter now holds, so it matches the spinner's positions.
                            val index = countries.indexOfFirst { c -> c.id == viewModel.country }
                            if (index != -1) {
                                // Passing false skips the selection animation. A saved country
                                // missing from the list is cleared so a stale id is not kept.
                                binding.country.setSelection(index, false)
                            } else {
                                viewModel.country = null
                            }
                        }
                    }
                }
                else -> {}
            }
        })

        // force updates of the country list
        viewModel.refreshCountries()

        // observe state/province/territory list and handle updates
        viewModel.regions.observe(viewLifecycleOwner, Observer { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    (binding.state.adapter as RegionAdapter?)?.apply {
                        clear()
                        val regions = resource.data?.data.orEmpty()
                        addAll(regions)

                        // handle filling in existing address state
                        val index = regions.indexOfFirst { it.id == viewModel.state }
                        if (index != -1) {
                            binding.state.setSelection(index, false)
                        } else {
                            viewModel.state = null
                        }
                    }
                }
                else -> {}
            }
        })

        // handle selection of a state/province/territory
        binding.state.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position's Region id becomes the value held on the view model, and nothing
                // else reads the spinner.
                viewModel.state = (parent?.adapter as RegionAdapter).getItem(position)?.id
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                viewModel.state = null
            }
        }

        // handle selection of a country
        binding.country.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val country = (parent?.adapter as RegionAdapter).getItem(position)
                // refresh the list of states for the selected country
                viewModel.refreshRegions(country)
                viewModel.country = country?.id
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                viewModel.country = null
            }
        }

        // check build config if fill address button should be available
        if (BuildConfig.ALLOW_ADDRESS_GENERATION) {
            binding.fillAddress.visibility = View.VISIBLE
            binding.fillAddress.setOnClickListener {
                binding.firstName.editText?.setText("Joe")
                binding.lastName.editText?.setText("Public")
                binding.address1.editText?.setText("1 Some St.")
                binding.zipCode.editText?.setText("02129")
                binding.city.editText?.setText("Boston")
                // ArrayAdapter.getPosition returns -1 when no entry equals the new Region. It is
                // used for both spinners, so what it finds depends on the lists already loaded.
                binding.state.setSelection((binding.state.adapter as RegionAdapter).getPosition(Region("MA", "Massachusetts")))
                binding.country.setSelection((binding.country.adapter as RegionAdapter).getPosition(Region("US", "United States")))
            }
        } else {
            binding.fillAddress.visibility = View.GONE
        }
    }

    /**
     * Holds the form's state for one address and runs the save and region requests. The address
     * argument is null when adding.
     */
    class ViewModel(
        application: Application,
        internal val addressViewModel: AddressViewModel,
        address: Address?,
        internal val addressType: AddressType
    ) : BaseAndroidViewModel(application) {

        /**
         * The repositories are injected in init from the application component, so they are
         * available before any launch block reads them.
         */
        @Inject
        lateinit var addressRepo: AddressRepo

        @Inject
        lateinit var regionRepo: RegionRepo

        var id: Long? = address?.id
        val putAddressResponses = MutableLiveData<Resource<Address>>()

        /**
         * postValue sets each field asynchronously on the main thread, so the bound views get the
         * starting values just after construction. A null address posts null.
         */
        val firstName = MutableLiveData<String>().apply { postValue(address?.firstName) }
        val lastName = MutableLiveData<String>().apply { postValue(address?.lastName) }
        val address1 = MutableLiveData<String>().apply { postValue(address?.street1) }
        val address2 = MutableLiveData<String>().apply { postValue(address?.street2) }
        val zipCode = MutableLiveData<String>().apply { postValue(address?.zip) }
        val city = MutableLiveData<String>().apply { postValue(address?.city) }
        var state: String? = address?.state
        var country: String? = address?.country

        /**
         * The flags default differently for a new address: ship-from and ship-to start on and
         * legal starts off.
         */
        val shipFrom = MutableLiveData<Boolean>().apply { postValue(address?.flags?.shipFrom ?: true) }
        val shipTo = MutableLiveData<Boolean>().apply { postValue(address?.flags?.shipTo ?: true) }
        val legal = MutableLiveData<Boolean>().apply { postValue(address?.flags?.legal ?: false) }

        /**
         * Writable backing holders. Callers observe the read-only countries and regions views.
         */
        val _countries = MutableLiveData<Resource<ListResponse<Region>>>()
        val countries: LiveData<Resource<ListResponse<Region>>>
            get() = _countries
        val _regions = MutableLiveData<Resource<ListResponse<Region>>>()
        val regions: LiveData<Resource<ListResponse<Region>>>
            get() = _regions

        init {
            (application as EvteLioApplication).applicationComponent.inject(this)
        }

        /**
         * Hands the save call to the load extension on putAddressResponses. The fragment's
         * observer reacts to SUCCESS and ERROR and ignores other statuses.
         */
        fun putAddress() {
            launch {
                putAddressResponses.load { putAddressResult() }
            }
        }

        /**
         * Returns the same LiveData the fragment already observes, so callers can observe it
         * directly if they want.
         */
        fun refreshCountries(): LiveData<Resource<ListResponse<Region>>> {
            launch {
                _countries.load { regionRepo.getCountries() }
            }
            return _countries
        }

        /**
         * A null country passes a null id through to getRegions.
         */
        fun refreshRegions(country: Region?): LiveData<Resource<ListResponse<Region>>> {
            launch {
                _regions.load { regionRepo.getRegions(country?.id) }
            }
            return _regions
        }

    }

    /**
     * Passes the navigation arguments' address and type, along with the shared AddressViewModel,
     * into the screen's ViewModel.
     */
    class ViewModelFactory(
        private val application: Application,
        private val addressViewModel: AddressViewModel,
        private val fragmentArgs: EditAddressFragmentArgs
    ) : ViewModelProvider.AndroidViewModelFactory(application) {

        @Suppress("UNCHECKED_CAST")
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            return ViewModel(
                application,
                addressViewModel,
                fragmentArgs.address,
                fragmentArgs.addressType
            ) as T
        }

    }

    /**
     * Shows each Region by its name field in both the closed spinner and its dropdown, instead of
     * relying on the item's string form.
     */
    class RegionAdapter(context: Context, resourceId: Int) : ArrayAdapter<Region>(context, resourceId) {

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return populateView(position, super.getDropDownView(position, convertView, parent))
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return populateView(position, super.getView(position, convertView, parent))
        }

        private fun populateView(position: Int, view: View): View {
            // The cast relies on the row layouts passed in by the fragment, simple_spinner_item
            // and simple_spinner_dropdown_item, whose root is a TextView.
            val textView = view as TextView
            val region = getItem(position)
            textView.text = region?.name
            return view
        }

    }

}
