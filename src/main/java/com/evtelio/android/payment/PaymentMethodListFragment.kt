/*
 * Shows the registered payment methods from the commerce repo, with the choice held by the
 * activity checked. This fragment's view model loads the list and fetches a Braintree client
 * token. PaymentMethodViewModel is shared with the activity and holds the selection, so picking a
 * row records it there and goes up. The add button waits for a token and opens Drop-in once; a
 * successful result navigates on with that result and args.source.
 */
package com.evtelio.android.payment

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.braintreepayments.api.dropin.DropInActivity
import com.braintreepayments.api.dropin.DropInRequest
import com.braintreepayments.api.dropin.DropInResult
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.api.Resource
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.base.BaseBindingViewHolder
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.databinding.FragmentPaymentMethodListBinding
import com.evtelio.android.databinding.ListItemPaymentMethodBinding
import com.evtelio.android.ktx.init
import com.evtelio.android.ktx.load
import com.evtelio.android.ktx.setupWithNavController
import com.evtelio.android.model.PaymentProcessor
import com.evtelio.android.model.V2PaymentMethod
import com.evtelio.android.repo.CommerceRepo
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Lists the user's registered payment methods. Tapping one selects it for the activity's
 * screens; the add button takes a new card through Drop-in and on to the save screen.
 */
class PaymentMethodListFragment : BaseFragment() {

    private val args: PaymentMethodListFragmentArgs by navArgs()

    private lateinit var binding: FragmentPaymentMethodListBinding

    private val viewModel: ViewModel by lazy { ViewModelProvider(this)[ViewModel::class.java] }

    /**
     * Scoped to the activity, so the selection outlives this fragment.
     */
    private val paymentMethodViewModel: PaymentMethodViewModel by lazy {
        ViewModelProvider(requireActivity())[PaymentMethodViewModel::class.java]
    }

    /**
     * Keeps Drop-in from opening twice, for example when a second token arrives before the first
     * launch returns; it resets when the result comes back.
     */
    private var dropInStarted = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaymentMethodListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWithNavController(binding.appbar.toolbar)
        val adapter = PaymentMethodAdapter { method ->
            paymentMethodViewModel.selectRegistered(method)
            findNavController().navigateUp()
        }
        binding.paymentMethodList.adapter = adapter
        // Redraws the check marks whenever the shared selection changes, including a change back
        // to none.
        paymentMethodViewModel.registeredPaymentMethod.observe(viewLifecycleOwner) { adapter.selectedId = it?.id }
        viewModel.paymentMethods.observe(viewLifecycleOwner) { resource ->
            binding.swipeRefresh.isRefreshing = resource.status == Resource.Status.LOADING
            when (resource.status) {
                Resource.Status.SUCCESS -> adapter.submitList(resource.data)
                Resource.Status.ERROR -> Timber.e(resource.error, "Could not load payment methods")
                else -> Unit
            }
        }
        // Pull to refresh reloads the same way onStart does.
        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }
        binding.addPaymentMethod.setOnClickListener {
            // Each tap observes a new LiveData until the view is destroyed; a null token opens
            // nothing, and dropInStarted stops later tokens from opening Drop-in again.
            viewModel.getClientToken().observe(viewLifecycleOwner) { clientToken ->
                if (clientToken != null) startDropIn(clientToken)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Reloaded on every start, so a card saved on the next screen shows on return.
        viewModel.refresh()
    }

    @Suppress("DEPRECATION")
    private fun startDropIn(clientToken: String) {
        if (!dropInStarted) {
            dropInStarted = true
            startActivityForResult(
                Intent(context, DropInActivity::class.java)
                    .putExtra(DropInRequest.EXTRA_CHECKOUT_REQUEST, DropInRequest().init(clientToken)),
                REQUEST_CODE_DROP_IN
            )
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the Drop-in request is handled; the flag resets even on cancel, so the add button
        // works again.
        if (requestCode == REQUEST_CODE_DROP_IN) {
            dropInStarted = false
            val result = data?.getParcelableExtra<DropInResult>(DropInResult.EXTRA_DROP_IN_RESULT)
            // Cancel, error or a missing result leaves the user on this list.
            if (resultCode == Activity.RESULT_OK && result != null) {
                // The next screen gets the Drop-in result and the source this list was opened
                // with.
                findNavController().navigate(PaymentMethodNavigationFragmentDirections.v2Payment(result, args.source))
            }
        }
    }

    class ViewModel(application: Application) : BaseAndroidViewModel(application) {
        @Inject
        lateinit var commerceRepo: CommerceRepo

        private val _paymentMethods = MutableLiveData<Resource<List<V2PaymentMethod>>>()
        val paymentMethods: LiveData<Resource<List<V2PaymentMethod>>> get() = _paymentMethods

        init {
            (application as EvteLioApplication).applicationComponent.inject(this)
        }

        fun refresh() {
            launch { _paymentMethods.load { commerceRepo.getPaymentMethods() } }
        }

        /** A new LiveData per call; it receives null when no token could be had. */
        fun getClientToken(): LiveData<String?> = MutableLiveData<String?>().also { liveData ->
            launch { liveData.postValue(commerceRepo.getClientTokens(PaymentProcessor.BRAINTREE).data?.clientToken) }
        }
    }

    private class PaymentMethodAdapter(
        private val onSelect: (V2PaymentMethod) -> Unit
    ) : ListAdapter<V2PaymentMethod, PaymentMethodAdapter.ViewHolder>(DiffCallback()) {

        /**
         * Typed Any? so it compares directly with each row's id; setting it redraws every row,
         * because any row may gain or lose the check.
         */
        var selectedId: Any? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ListItemPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        inner class ViewHolder(binding: ListItemPaymentMethodBinding) :
            BaseBindingViewHolder<ListItemPaymentMethodBinding, V2PaymentMethod>(binding) {
            override fun bind(item: V2PaymentMethod) {
                // Rows without a descriptor show the payment type instead.
                binding.name.text = item.descriptor ?: item.paymentType
                // A row is checked when its id equals selectedId; tapping the box or the row both
                // select it.
                binding.checkBox.isChecked = item.id == selectedId
                binding.checkBox.setOnClickListener { onSelect(item) }
                binding.root.setOnClickListener { onSelect(item) }
            }
        }

        class DiffCallback : DiffUtil.ItemCallback<V2PaymentMethod>() {
            /**
             * Rows are matched by id; when any other field differs under the same id, equals makes
             * that row rebind.
             */
            override fun areItemsTheSame(old: V2PaymentMethod, new: V2PaymentMethod) = old.id == new.id

            override fun areContentsTheSame(old: V2PaymentMethod, new: V2PaymentMethod) = old == new
        }
    }

    companion object {
        const val REQUEST_CODE_DROP_IN = 1
    }
}
