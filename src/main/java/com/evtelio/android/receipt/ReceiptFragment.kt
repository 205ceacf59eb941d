/*
 * Shows the receipt for one swap, identified by the `swapId` navigation argument. The fragment
 * obtains its `ViewModel` through `ViewModelFactory`, which passes that id in. On creation the
 * `ViewModel` posts a loading state and then fetches the swap from `SwapRepo` asynchronously. The
 * fragment observes `swapResource` for the view's lifetime. On a successful result it fills in the
 * thumbnail, name, number, date, price lines, buyer and seller addresses, and item navigation. Any
 * other status leaves the views as they are. The support button opens the help page independently
 * of the loaded data.
 */
package com.evtelio.android.receipt

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.evtelio.android.R
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.api.Resource
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.databinding.FragmentReceiptBinding
import com.evtelio.android.glide.FastlyParams
import com.evtelio.android.glide.GlideWrapper
import com.evtelio.android.ktx.postLoading
import com.evtelio.android.ktx.setupWithNavController
import com.evtelio.android.model.Address
import com.evtelio.android.model.HelpPage
import com.evtelio.android.model.swap.Swap
import com.evtelio.android.repo.SwapRepo
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.lifecycle.viewmodel.CreationExtras

class ReceiptFragment : BaseFragment() {
    private lateinit var binding: FragmentReceiptBinding
    private val args: ReceiptFragmentArgs by navArgs()
    /**
     * Lazy, so `args` and the activity are read only on first use, after the fragment is attached.
     * `ViewModelProvider` hands back the same instance while its owner is retained, so the fetch
     * in `init` is not repeated on recreation.
     */
    private val viewModel: ViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory(args, activity!!.application))
            .get(ViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentReceiptBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Binding to the view lifecycle stops data-binding observers once the view is destroyed,
        // even though the fragment itself may live on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWithNavController(binding.appbar.toolbar)
        // Observing with `viewLifecycleOwner` removes the observer in `onDestroyView`. A recreated
        // view is then replayed the latest resource and rebinds everything.
        viewModel.swapResource.observe(viewLifecycleOwner) { resource ->
            onSwapResourceChanged(resource)
        }
        binding.contactSupport.setOnClickListener { onHelpClick(it) }
    }

    private fun onSwapResourceChanged(resource: Resource<Swap>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // A success carrying null data binds nothing, leaving the previous or empty views.
                resource.data?.apply {
                    GlideWrapper.with(this@ReceiptFragment)
                        .load(
                            item.images.firstOrNull()?.thumbUrl,
                            FastlyParams.presetSmallThumbnail()
                        )
                        .into(binding.thumbnail)
                    binding.itemName.text = item.name
                    binding.swapNumber.text = getString(R.string.receipt_swap_number, id)
                    // Empty when there is no transaction or no `createdAt`; otherwise formatted in
                    // the locale's MEDIUM date style.
                    binding.date.text = transaction?.createdAt?.let { DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).format(it) } ?: ""
                    // Sectioned subtotals take priority. When present, the sectioned adapter is
                    // installed and the standalone total row is hidden. Otherwise the flat
                    // subtotal list is shown with the total row. The adapter is replaced on every
                    // success, and each cast matches the adapter assigned on the line just before
                    // it.
                    if (transaction?.subtotalSections != null) {
                        binding.subtotalList.adapter = SubtotalSectionAdapter()
                        (binding.subtotalList.adapter as SubtotalSectionAdapter).submitList(transaction!!.subtotalSections)
                        binding.total.visibility = View.GONE
                        binding.totalLabel.visibility = View.GONE
                    } else {
                        binding.subtotalList.adapter = SubtotalAdapter()
                        (binding.subtotalList.adapter as SubtotalAdapter).submitList(transaction?.subtotals)
                        binding.total.visibility = View.VISIBLE
                        binding.totalLabel.visibility = View.VISIBLE
                        // Left blank when the transaction or its amount is missing.
                        binding.total.text = transaction?.amount?.let { getString(R.string.currency, it) } ?: ""
                    }
                    // Missing names become empty strings, so an absent address still renders
                    // whatever the `full_name` format itself contributes.
                    binding.buyerName.text = getString(
                        R.string.full_name,
                        shipToAddress?.firstName ?: "",
                        shipToAddress?.lastName ?: ""
                    )
                    bindAddressViews(
                        shipToAddress,
                        binding.destinationStreet1,
                        binding.destinationStreet2,
                        binding.destinationCityStateZip,
                        binding.destinationCountry
                    )
                    binding.sellerName.text = getString(
                        R.string.full_name,
                        shipFromAddress?.firstName ?: "",
                        shipFromAddress?.lastName ?: ""
                    )
                    bindAddressViews(
                        shipFromAddress,
                        binding.sourceStreet1,
                        binding.sourceStreet2,
                        binding.sourceCityStateZip,
                        binding.sourceCountry
                    )
                    // The listener captures this particular swap, so each success rebinds
                    // navigation to the newest data.
                    binding.itemContainer.setOnClickListener { this@ReceiptFragment.onItemClick(this, it) }
                }
            }
            else -> {
            }
        }
    }

    private fun onItemClick(swap: Swap, view: View) {
        findNavController().navigate(ReceiptFragmentDirections.viewItem(swap.item.id))
    }

    private fun onHelpClick(view: View) {
        startActivity(Intent(Intent.ACTION_VIEW).setData(HelpPage.ROOT.uri()))
    }

    /**
     * Each address line is hidden independently when its part is null. A null address hides all
     * four views.
     */
    private fun bindAddressViews(address: Address?, street1View: TextView, street2View: TextView, cityStateZipView: TextView, countryView: TextView) {
        setTextVisibility(street1View, address?.street1)
        setTextVisibility(street2View, address?.street2)
        // The combined line needs both city and state; zip is passed through unchecked. For
        // example, city present but state null hides the whole line.
        if (address?.city != null && address.state != null) {
            cityStateZipView.visibility = View.VISIBLE
            cityStateZipView.text = getString(
                R.string.city_state_zip,
                address.city,
                address.state,
                address.zip
            )
        } else {
            cityStateZipView.visibility = View.GONE
        }
        setTextVisibility(countryView, address?.country)
    }

    /**
     * Only null hides the view; an empty string still shows an empty, visible `TextView`.
     */
    private fun setTextVisibility(textView: TextView, s: String?) {
        when {
            s == null -> textView.visibility = View.GONE
            else -> {
                textView.text = s
                textView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Holds the swap load for one receipt, keyed by `swapId`, and survives configuration changes.
     */
    class ViewModel(
        val swapId: Long,
        application: Application
    ) : BaseAndroidViewModel(application) {
        @Inject
        lateinit var swapRepo: SwapRepo

        private val _swapResource = MutableLiveData<Resource<Swap>>()
        val swapResource: LiveData<Resource<Swap>>
            get() = _swapResource

        /**
         * Injection must come first because the coroutine reads the `lateinit` `swapRepo`. Loading
         * is posted before the request so observers see it ahead of the result.
         */
        init {
            (application as EvteLioApplication).applicationComponent.inject(this)
            _swapResource.postLoading()
            launch {
                _swapResource.postValue(swapRepo.getSwap(swapId))
            }
        }
    }

    /**
     * Carries the navigation args into the `ViewModel` constructor.
     */
    class ViewModelFactory(
        private val args: ReceiptFragmentArgs,
        private val application: Application
    ) : ViewModelProvider.AndroidViewModelFactory(application) {
        override fun <T : androidx.lifecycle.ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras
        ): T {
            // Ignores `modelClass` and always builds this fragment's `ViewModel`, relying on an
            // unchecked cast to `T`.
            return ViewModel(args.swapId, application) as T
        }
    }
}
