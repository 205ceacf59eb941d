/*
 * Lets the user save a card chosen in the Braintree drop-in after picking a billing address for
 * it. The fragment reads the drop-in result from its navigation arguments and builds its own
 * ViewModel around two activity-scoped ViewModels. Those are how it shares state with other
 * screens: the address screen reports its choice through AddressViewModel, and a successful save
 * is reported through PaymentMethodViewModel. Layout bindings observe LiveData derived from the
 * billing address. Saving runs in a coroutine whose Resource states drive the button spinner, a
 * snackbar and the return to the previous screen.
 */
package com.evtelio.android.payment.braintree

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.navArgs
import com.braintreepayments.api.dropin.DropInResult
import com.evtelio.android.R
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.address.AddressType
import com.evtelio.android.address.AddressViewModel
import com.evtelio.android.analytics.Source
import com.evtelio.android.api.Resource
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.databinding.FragmentAddBraintreePaymentMethodBinding
import com.evtelio.android.ktx.load
import com.evtelio.android.ktx.map
import com.evtelio.android.ktx.setupWithNavController
import com.evtelio.android.livedata.InitializedLiveData
import com.evtelio.android.model.Address
import com.evtelio.android.payment.PaymentMethodViewModel
import com.evtelio.android.repo.CommerceRepo
import com.evtelio.android.repo.ConfigRepo
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import com.evtelio.android.payment.braintree.createBraintreePaymentMethod as addPaymentMethodFromDropIn

class AddBraintreePaymentMethodFragment : BaseFragment() {
    private lateinit var binding: FragmentAddBraintreePaymentMethodBinding
    private val args by navArgs<AddBraintreePaymentMethodFragmentArgs>()
    /**
     * Built lazily because requireActivity() and navArgs only work once the fragment is attached.
     * The two shared ViewModels come from the activity's store, so they are the same instances
     * other fragments see. This fragment's ViewModel lives in the fragment's own store.
     */
    private val viewModel by lazy {
        val paymentMethodViewModel: PaymentMethodViewModel =
            ViewModelProvider(requireActivity()).get()
        val addressViewModel: AddressViewModel = ViewModelProvider(requireActivity()).get()
        ViewModelProvider(
            this,
            ViewModelFactory(
                requireActivity().application,
                paymentMethodViewModel,
                addressViewModel,
                args.dropInResult
            )
        ).get<ViewModel>()
    }

    /**
     * Needed because the ViewModel takes constructor arguments that the default factory cannot
     * supply.
     */
    class ViewModelFactory(
        private val application: Application,
        private val paymentMethodViewModel: PaymentMethodViewModel,
        private val addressViewModel: AddressViewModel,
        private val dropInResult: DropInResult
    ) : ViewModelProvider.AndroidViewModelFactory(application) {
        @Suppress("UNCHECKED_CAST")
        override fun <T : androidx.lifecycle.ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras
        ): T {
            // modelClass is ignored, so every request through this factory yields this ViewModel,
            // and the unchecked cast relies on callers asking only for it.
            return ViewModel(
                application,
                paymentMethodViewModel,
                addressViewModel,
                dropInResult
            ) as T
        }
    }

    class ViewModel(
        application: Application,
        private val paymentMethodViewModel: PaymentMethodViewModel,
        addressViewModel: AddressViewModel,
        internal val dropInResult: DropInResult
    ) : BaseAndroidViewModel(application) {
        @Inject
        lateinit var commerceRepo: CommerceRepo

        @Inject
        lateinit var configRepo: ConfigRepo
        private val _saveCard = MutableLiveData<Resource<Any>>()

        // Only a billing selection counts as the card's billing address.
        internal val billingAddress: LiveData<Address?> = MediatorLiveData<Address?>().apply {
            // Seeds null so the address views start hidden and saving starts disabled before any
            // selection arrives. postValue delivers on the main thread later, not at once.
            postValue(null)
            // A shipping or other non-billing selection maps to null, which hides the address
            // block just as having no selection does.
            addSource(addressViewModel.selection.map {
                when (it.type) {
                    AddressType.BILLING -> it.address
                    else -> null
                } as Address?
            }, this::postValue)
        }
        val addressDataVisibility = billingAddress.map { if (it == null) View.GONE else View.VISIBLE }
        val addAddressVisibility = InitializedLiveData(
            View.GONE,
            addressDataVisibility.map { visible ->
                if (visible != null && visible == View.VISIBLE) View.GONE else View.VISIBLE
            }
        )
        val fullName = billingAddress.map {
            // Formats the name through a string resource so the order and spacing come from
            // resources. It gives an empty string when there is no address.
            it?.run { application.getString(R.string.full_name, firstName, lastName) }.orEmpty()
        }
        val street1 = billingAddress.map { it?.street1.orEmpty() }
        val cityState = billingAddress.map {
            it?.run { application.getString(R.string.city_state, city, state) }.orEmpty()
        }
        val zip = billingAddress.map { it?.zip.orEmpty() }
        /**
         * The save button needs a billing address; this stays false while billingAddress is null.
         */
        val saveCardEnabled = billingAddress.map { it != null }
        /**
         * Read once at construction, since the drop-in result is fixed for this ViewModel's
         * lifetime.
         */
        val cardInfoText = dropInResult.paymentMethodNonce?.description ?: ""
        val cardInfoDrawable = dropInResult.paymentMethodType?.let { paymentMethodType ->
            ContextCompat.getDrawable(application, paymentMethodType.drawable)
        }

        init {
            (application as EvteLioApplication).applicationComponent.inject(this)
        }

        /**
         * Every call returns the same _saveCard instance, so a new save reuses the LiveData the
         * fragment may already observe.
         */
        fun createBraintreePaymentMethod(): LiveData<Resource<Any>> {
            launch {
                _saveCard.load {
                    // Calls the top-level createBraintreePaymentMethod, imported under an alias;
                    // unqualified, that name would resolve to this member and recurse.
                    addPaymentMethodFromDropIn()
                }
            }
            return _saveCard
        }

        /**
         * Passes the flag to the activity-scoped ViewModel so screens outside this fragment can
         * react after it is popped.
         */
        fun updateBraintreePaymentMethodAdded(braintreePaymentMethodAdded: Boolean) {
            paymentMethodViewModel.updateBraintreePaymentMethodAdded(braintreePaymentMethodAdded)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddBraintreePaymentMethodBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, data binding would not observe the ViewModel's LiveData and
        // the views would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWithNavController(binding.appbar.toolbar)
        binding.saveCard.setText(R.string.save_card)
        // Passes the fragment's root view, not the button, so the snackbar anchors to the whole
        // screen.
        binding.saveCard.setOnClickListener { onSaveCardClicked(view) }
        binding.addAddress.setOnClickListener { onAddAddressClicked(it) }
        binding.changeAddress.setOnClickListener { onChangeAddressClicked(it) }
    }

    private fun onAddAddressClicked(view: View) {
        val action = AddBraintreePaymentMethodFragmentDirections.addBillingAddress(
            AddressType.BILLING, getString(R.string.title_billing_address), Source.UNKNOWN
        )
        findNavController().navigate(action)
    }

    private fun onSaveCardClicked(view: View) {
        val saveCard = viewModel.createBraintreePaymentMethod()
        // Because the same LiveData comes back on every click, existing observers are cleared
        // first. Otherwise a second click would add a second observer, and onSaveCardResult,
        // including navigateUp, would run twice per update.
        saveCard.removeObservers(viewLifecycleOwner)
        saveCard.observe(viewLifecycleOwner) { saveCardResult ->
            onSaveCardResult(view, saveCardResult)
        }
    }

    private fun onSaveCardResult(view: View, resource: Resource<Any>) {
        when (resource.status) {
            Resource.Status.LOADING -> {
                binding.saveCard.showLoading()
            }

            Resource.Status.SUCCESS -> {
                binding.saveCard.hideLoading()
                // Sets the shared flag before leaving so the previous screen sees it when it
                // resumes.
                viewModel.updateBraintreePaymentMethodAdded(true)
                findNavController().navigateUp()
            }

            Resource.Status.ERROR -> {
                Timber.e(resource.error, "Could not save card")
                binding.saveCard.hideLoading()
                // A message from the first returned error takes priority; the generic text with an
                // OK action is only the fallback.
                val error = resource.errors?.firstOrNull()?.message
                if (error != null) {
                    showSnackbar(view, error, 0)
                } else {
                    showSnackbar(
                        view,
                        getString(R.string.error_add_payment_method),
                        0,
                        actionText = getString(android.R.string.ok),
                        actionCallback = ::onSnackbarActionClicked
                    )
                }
                // The screen is left on failure as well as success, so a retry means opening it
                // again.
                findNavController().navigateUp()
            }
        }
    }

    private fun onSnackbarActionClicked(view: View) {
        // The action only dismisses the snackbar.
    }

    /**
     * Opens the same billing-address destination as adding one; the new choice comes back through
     * the shared AddressViewModel and updates billingAddress.
     */
    private fun onChangeAddressClicked(view: View) {
        val action = AddBraintreePaymentMethodFragmentDirections.addBillingAddress(
            AddressType.BILLING, getString(R.string.title_billing_address), Source.UNKNOWN
        )
        findNavController().navigate(action)
    }
}
