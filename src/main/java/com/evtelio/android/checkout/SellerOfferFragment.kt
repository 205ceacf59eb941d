/*
 * Shows a dialog where a seller types a counter-offer in dollars, checks it against a fixed floor
 * and a share of the asking price, and passes an accepted amount to a callback. newInstance stores
 * the offers, asking price, item id, source and category in the fragment's arguments. It keeps the
 * callback only on the fragment instance. The nested ViewModel is built by ViewModelFactory from
 * those arguments, parses them, and feeds the data-bound layout. The keyboard's done action and
 * the send button both run the same check, makeSellerOffer.
 */
package com.evtelio.android.checkout

import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import com.evtelio.android.R
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.analytics.Source
import com.evtelio.android.api.WebService
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.base.BaseDialogFragment
import com.evtelio.android.databinding.FragmentSellerOfferBinding
import com.evtelio.android.drawable.TextDrawable
import com.evtelio.android.model.Category
import com.evtelio.android.repo.SwapRepo

import java.math.BigDecimal

import javax.inject.Inject

import androidx.core.os.bundleOf
import timber.log.Timber

class SellerOfferFragment : BaseDialogFragment() {

    /**
     * The factory receives the fragment's arguments, so they must be set (as newInstance does)
     * before first access, or requireArguments throws.
     */
    private val viewModel: ViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory(requireActivity().application, requireArguments())
        )[ViewModel::class.java]
    }

    private lateinit var binding: FragmentSellerOfferBinding

    /**
     * Checks in order: empty text, below OFFER_MINIMUM, then below 45% of the asking price when
     * one is known. For example, an asking price of 20 gives a floor of 9.00, so 8 is rejected as
     * too low and 9 reaches the callback. The dialog does not dismiss itself here.
     */
    private fun makeSellerOffer() {
        binding.offerAmount.error = null
        // A missing edit text ends the check silently, with no error shown.
        val offer = binding.offerAmount.editText?.text?.toString() ?: return
        if (offer.isEmpty()) {
            binding.offerAmount.error = "Enter an offer"
            return
        }
        // Text that is no number (such as ".") counts as zero and fails the minimum.
        val offerAmount = offer.toBigDecimalOrNull() ?: BigDecimal.ZERO

        val askingPrice = viewModel.askingPrice
        if (offerAmount < OFFER_MINIMUM) {
            binding.offerAmount.error = getString(R.string.error_offer_below_minimum, OFFER_MINIMUM)
        } else if (askingPrice != null && offerAmount < askingPrice * OFFER_MINIMUM_PERCENT) {
            binding.offerAmount.error = getString(R.string.error_offer_too_low)
        } else {
            // With no callback the valid offer is dropped, which is why onViewCreated closes a
            // re-created dialog.
            onMadeSellerOffer?.invoke(offerAmount, this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view lifecycle owner lets LiveData bound in the layout update only while the view
        // exists.
        binding = FragmentSellerOfferBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SellerOfferFragment.viewModel
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Widens the dialog to full width; the dialog window exists by onStart.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the dialog has lost its callback, so it closes instead of
        // ignoring a valid offer.
        if (savedInstanceState != null && onMadeSellerOffer == null) dismiss()

        // INVISIBLE hides the latest-offer line while keeping its space in the layout.
        viewModel.theirOfferAmount.let { theirOfferAmount ->
            if (theirOfferAmount.isNullOrEmpty()) {
                binding.theirOfferAmount.visibility = View.INVISIBLE
            } else {
                binding.theirOfferAmount.text =
                    getString(R.string.latest_offer, theirOfferAmount.toBigDecimal())
            }
        }

        // Puts a grey currency label at the end of the field, 16sp converted to pixels for this
        // screen's density.
        binding.offerAmount.editText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            TextDrawable(
                Color.parseColor("#b7b7b7"),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    16f,
                    view.context.resources.displayMetrics
                ),
                getString(R.string.usd)
            ),
            null
        )

        binding.offerAmount.editText?.requestFocus()
        // Together with the focus request above, this opens the keyboard on the offer field as the
        // dialog appears.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        // Returning true consumes the done action; other actions return false so the system
        // handles them.
        binding.offerAmount.editText?.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    makeSellerOffer()
                    true
                }
                else -> false
            }
        }

        binding.sendCounterOffer.setOnClickListener { makeSellerOffer() }

        // Each change to offerAmount, such as the prefilled value, moves the cursor to the end of
        // the text.
        viewModel.offerAmount.observe(viewLifecycleOwner) { offer ->
            binding.offerAmount.editText?.let {
                it.setSelection(it.text.length)
            }
        }
    }

    /**
     * Initializers run in declaration order: injection first, then the eager read of
     * theirOfferAmount, then the offerAmount prefill.
     */
    class ViewModel(application: Application, private val arguments: Bundle) : BaseAndroidViewModel(application) {
        @Inject lateinit var webService: WebService
        @Inject lateinit var swapRepo: SwapRepo

        init {
            (application as EvteLioApplication).applicationComponent.inject(this)
        }

        /**
         * An unreadable price is logged and becomes null, which skips the percentage check.
         */
        val askingPrice: BigDecimal? by lazy {
            arguments.getString(ARG_ASKING_PRICE)?.let {
                try {
                    it.toBigDecimal()
                } catch (e: NumberFormatException) {
                    Timber.e(e, "Could not read price")
                    null
                }
            }
        }
        /**
         * getLong yields 0 when the id is absent.
         */
        val itemId: Long by lazy {
            arguments.getLong(ARG_ITEM_ID)
        }
        val offerAmount = MutableLiveData<String>()
        /**
         * Throws if the source is missing or names no Source constant; newInstance always stores
         * source.name.
         */
        val source: Source by lazy {
            Source.valueOf(arguments.getString(ARG_SOURCE)!!)
        }
        val primaryCategory: Category? by lazy {
            arguments.getParcelable(ARG_PRIMARY_CATEGORY)
        }

        val theirOfferAmount: String? = arguments.getString(ARG_THEIR_OFFER, null)

        init {
            arguments.getString(ARG_OFFER_AMOUNT)?.let {
                // The prefill passes through Float, so "12.50" shows as "12.5" and "12" as "12.0".
                offerAmount.value = it.toBigDecimal().toFloat().toString()
            }
        }
    }

    /**
     * Held only in memory, never in the Bundle, so it is lost when the system re-creates the
     * fragment.
     */
    private var onMadeSellerOffer: ((BigDecimal, BaseDialogFragment) -> Unit)? = null

    class ViewModelFactory(
        private val application: Application,
        private val arguments: Bundle,
    ) : ViewModelProvider.AndroidViewModelFactory(application) {

        /**
         * modelClass is ignored; every request returns this ViewModel, cast unchecked.
         */
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            @Suppress("UNCHECKED_CAST")
            return ViewModel(application, arguments) as T
        }
    }

    companion object {
        private const val ARG_OFFER_AMOUNT = "offerAmount"
        private const val ARG_THEIR_OFFER = "theirOffer"
        private const val ARG_ITEM_ID = "id"
        private const val ARG_SOURCE = "source"
        private const val ARG_ASKING_PRICE = "askingPrice"
        private const val ARG_PRIMARY_CATEGORY = "primaryCategory"
        private val OFFER_MINIMUM = BigDecimal.valueOf(3)
        // Seller must make an offer that is at least 45% of the asking price
        private val OFFER_MINIMUM_PERCENT = 0.45.toBigDecimal()

        /**
         * Amounts are stored with toPlainString, so 1E+2 becomes "100". Null amounts are stored as
         * null and read back as absent.
         */
        @JvmStatic
        fun newInstance(
            theirOffer: BigDecimal?,
            askingPrice: BigDecimal?,
            id: Long,
            offerAmount: BigDecimal? = null,
            source: Source,
            primaryCategory: Category?,
            onMadeSellerOffer: (BigDecimal, BaseDialogFragment) -> Unit,
        ): SellerOfferFragment {
            return SellerOfferFragment().apply {
                arguments = bundleOf(
                    ARG_THEIR_OFFER to theirOffer?.toPlainString(),
                    ARG_ASKING_PRICE to askingPrice?.toPlainString(),
                    ARG_ITEM_ID to id,
                    ARG_OFFER_AMOUNT to offerAmount?.toPlainString(),
                    ARG_SOURCE to source.name,
                    ARG_PRIMARY_CATEGORY to primaryCategory,
                )
                this.onMadeSellerOffer = onMadeSellerOffer
            }
        }
    }
}
