/*
 * Shows a dialog where the user answers another party's offer with a counter offer or a rejection.
 * newInstance packs the amounts and item data into the fragment arguments as strings, and the
 * nested ViewModel parses them back through its factory. The layout binds to that ViewModel.
 * makeCounterOffer checks the typed amount against a fixed minimum and a share of the asking
 * price, then hands it to the caller's callback. The two callbacks live only on the fragment
 * instance, so a dialog re-created by the system closes itself.
 */
package com.evtelio.android.checkout

import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.evtelio.android.R
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.analytics.Source
import com.evtelio.android.api.WebService
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.base.BaseDialogFragment
import com.evtelio.android.databinding.FragmentCounterOfferBinding
import com.evtelio.android.drawable.TextDrawable
import com.evtelio.android.model.Category
import com.evtelio.android.repo.SwapRepo
import java.math.BigDecimal
import javax.inject.Inject
import timber.log.Timber

class CounterOfferFragment : BaseDialogFragment() {

    /**
     * Invoked with this dialog so the caller can dismiss it; no validation runs before it.
     */
    var onRejectOffer: ((BaseDialogFragment) -> Unit)? = null
        private set
    /**
     * Receives only an amount that passed makeCounterOffer's checks; its being null also marks a
     * re-created dialog in onViewCreated.
     */
    var onMadeCounterOffer: ((BigDecimal, BaseDialogFragment) -> Unit)? = null
        private set

    /**
     * Lazy so the activity and arguments are read only after the fragment is attached;
     * ViewModelProvider then hands back the same ViewModel for this fragment across configuration
     * changes.
     */
    private val viewModel: ViewModel by lazy {
        val factory = ViewModelFactory(requireActivity().application, requireArguments())
        ViewModelProvider(this, factory)[ViewModel::class.java]
    }

    private lateinit var binding: FragmentCounterOfferBinding

    class ViewModelFactory(
        private val application: Application,
        private val arguments: Bundle
    ) : ViewModelProvider.AndroidViewModelFactory(application) {

        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // The unchecked cast ignores modelClass and works only because the fragment requests
            // this ViewModel class alone.
            return (ViewModel(application, arguments) as T)
        }
    }

    class ViewModel(application: Application, private val arguments: Bundle) : BaseAndroidViewModel(application) {

        @Inject lateinit var webService: WebService
        @Inject lateinit var swapRepo: SwapRepo

        /**
         * Reads the enum name that newInstance stored; a missing or unknown name throws here on
         * first access.
         */
        val source: Source by lazy { Source.valueOf(arguments.getString(ARG_SOURCE)!!) }
        val primaryCategory: Category? by lazy { arguments.getParcelable(ARG_PRIMARY_CATEGORY) }
        val itemId: Long by lazy { arguments.getLong(ARG_ITEM_ID) }
        /**
         * Null when the argument is absent or not a number, in which case makeCounterOffer applies
         * only the fixed minimum.
         */
        val askingPrice: BigDecimal? by lazy {
            arguments.getString(ARG_ASKING_PRICE)?.let {
                try {
                    BigDecimal(it)
                } catch (ex: NumberFormatException) {
                    Timber.e(ex, "Could not read price")
                    null
                }
            }
        }
        val theirOfferAmount: String
        val sendCounterOfferEnabled: Boolean = true

        val offerAmount: MutableLiveData<String> = MutableLiveData()

        init {
            arguments.getString(ARG_OFFER_AMOUNT)?.let {
                // A stored "12.50" goes through Float and shows as "12.5" in the field.
                offerAmount.value = BigDecimal(it).toFloat().toString()
            }
            // Required: a missing value throws while the ViewModel is built.
            theirOfferAmount = arguments.getString(ARG_THEIR_OFFER)!!

            (application as EvteLioApplication).applicationComponent.inject(this)
        }

        private fun validOffer(offer: String?): Boolean {
            return !TextUtils.isEmpty(offer)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCounterOfferBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Widens the dialog window to the screen; by onStart the dialog and its window exist.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the dialog has lost its callbacks, so it closes instead of
        // ignoring taps.
        if (savedInstanceState != null && onMadeCounterOffer == null) dismiss()

        // Parses the stored string again so the format argument is a number.
        binding.theirOfferAmount.text = getString(R.string.their_offer, BigDecimal(viewModel.theirOfferAmount))

        binding.offerAmount.editText?.let { editText  ->
            val color = Color.parseColor("#b7b7b7")
            val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, view.context.resources.displayMetrics)
            val currency = getString(R.string.usd)
            // Puts the currency label inside the field at its end, through the text drawable's
            // colour, size and text.
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                TextDrawable(color, size, currency),
                null)
        }

        // Make sure the keyboard shows up
        binding.offerAmount.editText?.requestFocus()
        // Keeps the keyboard visible whenever the dialog window has focus.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )

        // The keyboard's Done action takes the same path as the send button; returning true
        // consumes only that action.
        binding.offerAmount.editText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                makeCounterOffer()
                true
            } else {
                false
            }
        }

        binding.sendCounterOffer.setOnClickListener {
            makeCounterOffer()
        }

        binding.rejectOffer.setOnClickListener {
            onRejectOffer?.invoke(this)
        }
        // Keep the cursor at the end of the offer text
        viewModel.offerAmount.observe(viewLifecycleOwner) {
            // Runs after each change to the bound offer text, including a prefilled amount, and
            // moves the cursor to the end.
            binding.offerAmount.editText?.let { editText ->
                editText.setSelection(editText.text.length)
            }
        }
    }

    private fun makeCounterOffer() {
        binding.offerAmount.error = null
        // The old error is cleared first so that only the current check's message shows.
        val offer = binding.offerAmount.editText?.text?.toString() ?: return
        if (offer.isEmpty()) {
            binding.offerAmount.error = "Enter an offer"
        } else {
            // Text that is no number (such as ".") counts as zero and fails the minimum.
            val offerAmount = offer.toBigDecimalOrNull() ?: BigDecimal.ZERO
            /*
            * The offer must be at least OFFER_MINIMUM and at least
            * OFFER_MINIMUM_PERCENT of the asking price, when one is known
            * */
            val askingPrice = viewModel.askingPrice
            // For example, an offer of 2.99 stops here with the minimum in the message.
            if (offerAmount < OFFER_MINIMUM) {
                binding.offerAmount.error = getString(R.string.error_offer_below_minimum, OFFER_MINIMUM)
            } else if (askingPrice != null && offerAmount < askingPrice.multiply(OFFER_MINIMUM_PERCENT)) {
                // With an asking price of 20 the bar is 20 × 0.45 = 9.00, so an offer of 8 lands
                // here and 9 passes.
                binding.offerAmount.error = getString(R.string.error_offer_too_low)
            } else {
                // The callback, not this dialog, decides whether to dismiss.
                onMadeCounterOffer?.invoke(offerAmount, this)
            }
        }
    }

    companion object {
        /**
         * Built from the string "0.45" so the BigDecimal holds exactly 0.45 rather than the
         * double's binary expansion.
         */
        private val OFFER_MINIMUM_PERCENT=BigDecimal(0.45.toString())

        private val OFFER_MINIMUM=BigDecimal.valueOf(3)

        private const val ARG_THEIR_OFFER = "theirOffer"
        private const val ARG_ASKING_PRICE = "askingPrice"
        private const val ARG_OFFER_AMOUNT = "offerAmount"
        private const val ARG_ITEM_ID = "id"
        private const val ARG_SOURCE = "source"
        private const val ARG_PRIMARY_CATEGORY = "primaryCategory"

        @JvmStatic
        fun newInstance(
            theirOfferAmount: BigDecimal?, askingPrice: BigDecimal?, itemId: Long,
            offerAmount: BigDecimal? = null, source: Source, primaryCategory: Category?,
            onRejectOffer: (BaseDialogFragment) -> Unit,
            onMadeCounterOffer: (BigDecimal, BaseDialogFragment) -> Unit):
            CounterOfferFragment {
            val fragment = CounterOfferFragment()
            // Amounts go in as plain strings without exponents, which the ViewModel parses back
            // into BigDecimal; a null amount stores a null string.
            fragment.arguments = bundleOf(
                ARG_THEIR_OFFER to theirOfferAmount?.toPlainString(),
                ARG_ASKING_PRICE to askingPrice?.toPlainString(),
                ARG_ITEM_ID to itemId,
                ARG_OFFER_AMOUNT to offerAmount?.toPlainString(),
                ARG_SOURCE to source.name,
                ARG_PRIMARY_CATEGORY to primaryCategory
            )
            // The callbacks are held only on this instance, not in the arguments. A fragment
            // re-created by the system starts with both null and closes.
            fragment.onRejectOffer = onRejectOffer
            fragment.onMadeCounterOffer = onMadeCounterOffer
            return fragment
        }
    }

}
