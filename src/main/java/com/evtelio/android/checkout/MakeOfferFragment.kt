/*
 * Shows a dialog that collects either a price offer or a buy-now confirmation for one item,
 * optionally with a chosen variation, and hands the accepted amount back through a callback.
 * newInstance packs the item data into the fragment arguments and keeps the callback on the
 * instance. The nested ViewModel, built by ViewModelFactory from those arguments, parses them
 * lazily and derives whether the continue button is enabled. onCreateView binds the layout to that
 * ViewModel, onViewCreated fills the views and wires the spinner and buttons, and makeOffer checks
 * the amount, then either shows an error or dismisses and invokes the callback.
 */
package com.evtelio.android.checkout

import android.app.Application
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import android.widget.AdapterView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewmodel.CreationExtras
import com.evtelio.android.R
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.analytics.AnalyticsLogger
import com.evtelio.android.analytics.Source
import com.evtelio.android.api.WebService
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.base.BaseDialogFragment
import com.evtelio.android.databinding.FragmentMakeOfferBinding
import com.evtelio.android.drawable.TextDrawable
import com.evtelio.android.glide.FastlyParams
import com.evtelio.android.glide.GlideWrapper
import com.evtelio.android.itemdetails.VariationAdapter
import com.evtelio.android.ktx.LiveDataEx
import com.evtelio.android.model.Category
import com.evtelio.android.model.Sale
import com.evtelio.android.model.Variation
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import timber.log.Timber
import java.math.BigDecimal
import javax.inject.Inject

/**
 * A [BaseDialogFragment] subclass that handles obtaining the user's offer for an item.
 */
class MakeOfferFragment : BaseDialogFragment() {
  private lateinit var binding: FragmentMakeOfferBinding
  private var callback: ((Pair<BigDecimal, Variation?>) -> Unit)? = null

  /**
   * Built on first use, which is in onCreateView, so the fragment must already be attached and
   * have arguments by then.
   */
  private val viewModel: ViewModel by lazy {
    val application = requireActivity().application
    val bundle = requireArguments()
    ViewModelProviders.of(this, ViewModelFactory(application, bundle))[ViewModel::class.java]
  }

  /**
   * Passes the fragment arguments into the ViewModel constructor, which the default
   * AndroidViewModel factory cannot do.
   */
  class ViewModelFactory(private val application: Application, private val arguments: Bundle) :
      ViewModelProvider.AndroidViewModelFactory(application) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
      // Returns a MakeOfferFragment.ViewModel whatever modelClass asks for, so this factory only
      // fits requests for that class.
      return ViewModel(application, arguments) as T
    }
  }

  /**
   * A [BaseAndroidViewModel] subclass that handles obtaining the user's offer for an item.
   */
  class ViewModel(application: Application, private val arguments: Bundle) : BaseAndroidViewModel(application) {
    @Inject lateinit var webService: WebService
    @Inject lateinit var analyticsLogger: AnalyticsLogger
    var selectedVariation: MutableLiveData<Variation> = MutableLiveData<Variation>().also { liveData ->
      arguments.getParcelable<Variation>(ARG_SELECTED_VARIATION)?.let { variation ->
        liveData.value = variation
      }
    }
    /**
     * Holds the offer as text; a passed amount of "12.50" becomes 12.5 as a float and is stored as
     * "12.5".
     */
    val offerAmount: MutableLiveData<String> = MutableLiveData<String>().also { liveData ->
      arguments.getString(ARG_OFFER_AMOUNT)?.let { offer ->
        liveData.value = BigDecimal(offer).toFloat().toString()
      }
    }
    val imageUri: Uri? by lazy { arguments.getParcelable<Uri?>(ARG_IMAGE_URI) }
    val itemName: String? by lazy { arguments.getString(ARG_ITEM_NAME) }
    val itemId: Long by lazy { arguments.getLong(ARG_ITEM_ID) }
    val auction: Boolean by lazy { arguments.getBoolean(ARG_AUCTION) }
    /**
     * An unparsable price is logged and treated as absent, which later hides the price line and
     * skips the price-based checks in makeOffer.
     */
    val askingPrice: BigDecimal? by lazy {
      arguments.getString(ARG_ASKING_PRICE)?.let { askingPrice ->
        try {
          BigDecimal(askingPrice)
        } catch (e: NumberFormatException) {
          Timber.e(e, "Could not read price")
          null
        }
      }
    }
    val variations: List<Variation>? by lazy { arguments.getParcelableArrayList<Variation>(ARG_VARIATIONS) }
    val shipping: BigDecimal? by lazy { arguments.getString(ARG_SHIPPING)?.let(::BigDecimal) }
    /**
     * Requires the arguments to hold an Action name, which newInstance always writes; a missing
     * key or unknown name throws on first access.
     */
    val action: Action by lazy { Action.valueOf(arguments.getString(ARG_ACTION)!!) }
    val source: Source by lazy { Source.valueOf(arguments.getString(ARG_SOURCE)!!) }
    val primaryCategory: Category? by lazy { arguments.getParcelable<Category?>(ARG_PRIMARY_CATEGORY) }
    val sale: Sale? by lazy { arguments.getParcelable<Sale?>(ARG_SALE) }

    /**
     * Initialized in declaration order, so it must stay below selectedVariation, offerAmount and
     * the lazy properties it reads. BUY_NOW with no variations is always enabled, and with
     * variations it needs a selection. MAKE_OFFER needs non-empty offer text, plus a selection
     * when variations exist.
     */
    val continueEnabled: LiveData<Boolean> = when (action) {
      Action.BUY_NOW -> {
        if (variations.isNullOrEmpty()) {
          MutableLiveData(true)
        } else {
          selectedVariation.map { variation ->
            !variations.isNullOrEmpty() && variation != null
          }
        }
      }
      Action.MAKE_OFFER -> {
        if (variations.isNullOrEmpty()) {
          offerAmount.map { validOffer(it) }
        } else {
          LiveDataEx.combineLatest(offerAmount, selectedVariation) { amount: String?, variation: Variation? ->
            val variationChosen = !variations.isNullOrEmpty() && variation != null
            val offerAccepted = action == Action.BUY_NOW || (action == Action.MAKE_OFFER && validOffer(amount))
            variationChosen && offerAccepted
          }
        }
      }
    }

    /**
     * Field injection happens after the property initializers above run, so none of them may touch
     * webService or analyticsLogger.
     */
    init {
      (application as EvteLioApplication).applicationComponent.inject(this)
    }

    /**
     * Only checks for non-empty text; whether the number parses and is high enough is decided in
     * makeOffer.
     */
    private fun validOffer(offer: String?) = !TextUtils.isEmpty(offer)
  }

  /**
   * Clears any earlier error first, so a valid retry does not keep a stale message.
   */
  private fun makeOffer() {
    binding.offerAmount.error = null
    binding.offerAmount.editText?.text?.toString()?.let { offerString ->
      val offer = when (viewModel.action) {
        // Buy-now ignores the typed text and uses the asking price; with no asking price the
        // amount is zero and fails the minimum check below.
        Action.BUY_NOW -> viewModel.askingPrice ?: BigDecimal.ZERO
        Action.MAKE_OFFER -> try {
          BigDecimal(offerString)
        } catch (e: NumberFormatException) {
          // Empty or malformed text counts as zero, so it is reported as below the minimum rather
          // than crashing.
          BigDecimal.ZERO
        }
      }
      val askingPrice = viewModel.askingPrice
      // Checks run in order and the first failure wins. With an asking price of 20, an offer of 2
      // is below the minimum of 3, and 8 is under 20 × 0.45 = 9.00, so it is too low. In an
      // auction, 24 still fails because it is under 20 + 5 = 25.
      if (offer < OFFER_MINIMUM) {
        binding.offerAmount.error = getString(R.string.error_offer_below_minimum, OFFER_MINIMUM)
      } else if (askingPrice != null && offer < askingPrice.multiply(OFFER_MINIMUM_PERCENT)) {
          binding.offerAmount.error = getString(R.string.error_offer_too_low)
      } else if (viewModel.auction && askingPrice != null && (offer < askingPrice.add(AUCTION_BID_RAISE_MINIMUM))) {
        binding.offerAmount.error = getString(R.string.error_bid_too_low, askingPrice.add(AUCTION_BID_RAISE_MINIMUM))
      } else {
        // The dialog is dismissed before the callback runs, so the callback sees it already
        // closing.
        dismiss()
        callback?.invoke(Pair(offer, viewModel.selectedVariation.value))
      }
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = FragmentMakeOfferBinding.inflate(inflater, container, false).apply {
      // Lets the layout's LiveData bindings follow the view lifecycle and update while it is
      // shown.
      lifecycleOwner = viewLifecycleOwner
      viewModel = this@MakeOfferFragment.viewModel
    }
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    // Runs on every start, so the visit is logged again each time the dialog becomes visible.
    viewModel.analyticsLogger.visitedCheckoutOffer(viewModel.auction, viewModel.source,
        viewModel.action == Action.BUY_NOW, viewModel.primaryCategory, viewModel.itemId, viewModel.askingPrice)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Re-created by the system, the dialog has lost its callback, so it closes instead of taking
    // an offer that goes nowhere.
    if (savedInstanceState != null && callback == null) dismiss()
    // The binding also exposes a viewModel property; this keeps the fragment's one in scope below.
    val viewModel = this.viewModel
    with(binding) {
      GlideWrapper.with(this@MakeOfferFragment)
          .load(viewModel.imageUri, FastlyParams.presetSmallThumbnail())
          .into(image)

      itemName.text = viewModel.itemName
      viewModel.askingPrice?.let { askingPrice ->
        val askingPriceText = if (viewModel.auction) {
          getString(R.string.highest_offer, askingPrice.toFloat())
        } else {
          getString(R.string.asking_price, askingPrice.toFloat())
        }
        this.askingPrice.text = HtmlCompat.fromHtml(askingPriceText, HtmlCompat.FROM_HTML_MODE_LEGACY)
      }
      offerAmount.editText?.apply {
        // Puts a grey currency label at the end of the input as a drawable, sized as 16sp
        // converted to pixels for this screen.
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
            TextDrawable(
                textColor = Color.parseColor("#b7b7b7"),
                textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f,
                    view.context.resources.displayMetrics),
                text = getString(R.string.usd)), null)
      }
      viewModel.shipping?.let { shipping ->
        shippingCost.text = getString(R.string.shipping_cost, shipping)
      }
      // Buy-now hides the amount input. Offers focus it and force the soft keyboard open.
      if (viewModel.action == Action.BUY_NOW) {
        makeOfferGroup.visibility = View.GONE
      } else {
        makeOfferGroup.visibility = View.VISIBLE
        offerAmount.editText?.requestFocus()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
      }
      cancel.setOnClickListener {
        dismiss()
      }
      makeOfferContinue.setOnClickListener {
        makeOffer()
      }
      val variations = viewModel.variations
      if (variations.isNullOrEmpty()) {
        variationsContainer.visibility = View.GONE
      } else {
        variationsContainer.visibility = View.VISIBLE

        // The spinner is only set up while a context is available, so a detached fragment leaves
        // it without an adapter.
        context?.let {
          val adapter = VariationAdapter(it, android.R.layout.simple_spinner_item, variations)
          adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
          this.variations.adapter = adapter
          this.variations.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
              viewModel.selectedVariation.value = (binding.variations.adapter as VariationAdapter?)?.getItem(position)?.variation
            }
          }
          // Finds the preselected variation by equality; -1 when none was passed or it is not in
          // the list.
          val index = variations.indexOfFirst { it == viewModel.selectedVariation.value }
          if (index == -1) {
            this.variations.setSelection(this.variations.adapter.count)
          } else {
            this.variations.setSelection(index)
          }
          this.variations.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
              // Clearing the selection makes continueEnabled false whenever variations exist.
              viewModel.selectedVariation.value = null
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
              val itemCount = parent?.adapter?.count ?: 0
              // Ignores positions past the adapter's item count, so only real list entries become
              // the selected variation.
              if (position < itemCount) {
                viewModel.selectedVariation.value = viewModel.variations?.get(position)
              }
            }
          }
        }
      }
      offerAmount.editText?.setOnEditorActionListener { _, actionId, _ ->
        actionId == IME_ACTION_DONE && true.also { makeOffer() }
      }
      val sale = viewModel.sale
      this.sale.visibility = if (sale == null) {
        View.GONE
      } else {
        // A fractional discount is scaled by 100, so 0.25 is passed as 25.0, and the end date uses
        // the device's medium date format.
        this.sale.text = getString(R.string.item_sale_text, (sale.discount * 100).toFloat(), DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).format(sale.endedAt))
        View.VISIBLE
      }
      // Whenever the amount changes, including its first value, the cursor moves to the end of the
      // text.
      viewModel.offerAmount.observe(viewLifecycleOwner) {
        offerAmount.editText?.let {
          it.setSelection(it.text.length)
        }
      }
    }
  }

  companion object {
    private const val ARG_ITEM_NAME = "itemName"
    private const val ARG_ITEM_ID = "id"
    private const val ARG_ASKING_PRICE = "askingPrice"
    private const val ARG_IMAGE_URI = "imageUri"
    private const val ARG_OFFER_AMOUNT = "offerAmount"
    private const val ARG_SELECTED_VARIATION = "selectedVariation"
    private const val ARG_VARIATIONS = "variations"
    private const val ARG_SHIPPING = "shipping"
    private const val ARG_ACTION = "action"
    private const val ARG_SOURCE = "source"
    private const val ARG_PRIMARY_CATEGORY = "primaryCategory"
    private const val ARG_SALE = "sale"
    private const val ARG_AUCTION = "auction"

    private val OFFER_MINIMUM = BigDecimal.valueOf(3)
    /**
     * Built from the decimal string, so the factor is exactly 0.45 rather than the binary
     * expansion a double would give.
     */
    private val OFFER_MINIMUM_PERCENT = BigDecimal(0.45.toString())

    private val AUCTION_BID_RAISE_MINIMUM = BigDecimal.valueOf(5)

    @JvmStatic
    fun newInstance(
        imageUri: Uri?,
        itemName: String,
        askingPrice: BigDecimal?,
        id: Long,
        variations: List<Variation>?,
        shipping: BigDecimal?,
        selectedVariation: Variation?,
        offerAmount: BigDecimal? = null,
        action: Action,
        source: Source,
        primaryCategory: Category?,
        sale: Sale?,
        auction: Boolean,
        callback: ((Pair<BigDecimal, Variation?>) -> Unit)?
    ): MakeOfferFragment {
      val fragment = MakeOfferFragment()
      // Amounts are stored as plain strings, without exponents, and parsed back with BigDecimal in
      // the ViewModel. A null variation list is stored as an empty ArrayList, which hides the
      // spinner.
      fragment.arguments = bundleOf(
          ARG_IMAGE_URI to imageUri,
          ARG_AUCTION to auction,
          ARG_ITEM_NAME to itemName,
          ARG_ASKING_PRICE to askingPrice?.toPlainString(),
          ARG_ITEM_ID to id,
          ARG_SELECTED_VARIATION to selectedVariation,
          ARG_OFFER_AMOUNT to offerAmount?.toPlainString(),
          ARG_SHIPPING to shipping?.toPlainString(),
          ARG_ACTION to action.name,
          ARG_SOURCE to source.name,
          ARG_PRIMARY_CATEGORY to primaryCategory,
          ARG_SALE to sale,
          ARG_VARIATIONS to ArrayList(variations.orEmpty()))
      // The callback is kept only on this instance and not in the arguments. An instance made any
      // other way has none: one re-created by the system closes, and otherwise makeOffer reports
      // nothing.
      fragment.callback = callback
      return fragment
    }
  }
}
