/*
 * Shows the order-completed screen: a list of the cart's items and a list of the itemizations
 * passed in as a navigation argument. Opening the screen then clears the stored cart. The fragment
 * builds its ViewModel lazily through ViewModelFactory. Every onStart logs the visit and calls
 * deleteCart. The ViewModel exposes the repo's cart through DeletedWrapper, so the list keeps the
 * last cart posted before deletion began rather than the emptied one. Tapping an item opens that
 * item's swap screen.
 */
package com.evtelio.android.cart

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.evtelio.android.EvteLioApplication
import com.evtelio.android.analytics.AnalyticsLogger
import com.evtelio.android.analytics.Source
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.checkout.ItemizationAdapter
import com.evtelio.android.databinding.FragmentCartCheckoutCompletedBinding
import com.evtelio.android.ktx.setupWithNavController
import com.evtelio.android.model.Cart
import com.evtelio.android.model.Itemization
import com.evtelio.android.repo.CartRepo

import javax.inject.Inject

import kotlinx.coroutines.launch

class CartCheckoutCompletedFragment : BaseFragment() {
  @Inject lateinit var analyticsLogger: AnalyticsLogger

  private lateinit var binding: FragmentCartCheckoutCompletedBinding

  /**
   * The ViewModel is created only on first use, in onCreateView, once the fragment is attached. If
   * the provider already holds a ViewModel for this fragment, it returns that one, and the factory
   * and its arguments go unused.
   */
  private val viewModel: ViewModel by lazy {
    val args: CartCheckoutCompletedFragmentArgs by navArgs()
    val factory = ViewModelFactory(requireActivity().application, args.itemiztions?.toList())
    ViewModelProviders.of(this, factory).get(ViewModel::class.java)
  }

  /**
   * Injection has to happen here, before onStart reads the lateinit analyticsLogger.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    (context.applicationContext as EvteLioApplication).applicationComponent.inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = FragmentCartCheckoutCompletedBinding.inflate(inflater, container, false)
    binding.viewModel = viewModel
    // The layout's bound LiveData expressions then update only while the view exists.
    binding.lifecycleOwner = viewLifecycleOwner

    return binding.root
  }

  /**
   * This runs on every start, including a return from the swap screen, so both the logging and
   * deleteCart repeat each time.
   */
  override fun onStart() {
    super.onStart()
    analyticsLogger.visitedCartCompletion()
    viewModel.deleteCart()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupWithNavController(binding.appbar.toolbar)
    binding.itemList.adapter = CartCheckoutCompletedAdapter()
    // The divider orientation is read from the layout manager, which this cast requires to be a
    // LinearLayoutManager.
    binding.itemList.addItemDecoration(
      DividerItemDecoration(
        context,
        (binding.itemList.layoutManager as LinearLayoutManager).orientation,
      ),
    )

    // When the cart is null, null is submitted and the list is emptied.
    viewModel.cart.observe(
      viewLifecycleOwner,
    ) { cart: Cart? ->
      (binding.itemList.adapter as CartCheckoutCompletedAdapter).submitList(cart?.cartItems)
    }

    (binding.itemList.adapter as CartCheckoutCompletedAdapter).selection.observe(viewLifecycleOwner) { item ->
      if (item != null) {
        // Navigation happens only for non-null selections.
        findNavController().navigate(
          CartCheckoutCompletedFragmentDirections.viewSwap(
            swapId = item.swapId!!,
            source = Source.CHECKOUT,
          ),
        )
      }
    }

    // The itemizations are submitted once rather than observed, because they come from a fixed
    // argument; null leaves the list empty.
    binding.itemizations.adapter = ItemizationAdapter().apply {
      submitList(viewModel.itemizations)
    }
  }

  class ViewModel(
    application: Application,
    val itemizations: List<Itemization>?,
  ) : BaseAndroidViewModel(application) {
    @Inject lateinit var cartRepo: CartRepo
    val cart: LiveData<Cart?>

    /**
     * cartRepo must be injected before the wrapper below reads cartRepo.cart.
     */
    init {
      (getApplication<Application>().applicationContext as EvteLioApplication).applicationComponent.inject(this)
      cart = DeletedWrapper(cartRepo.cart)
    }

    /**
     * This flag is shared by deleteCart and DeletedWrapper, and nothing sets it back to false.
     */
    private var cartDeleted = false

    fun deleteCart() {
      launch {
        // The flag is set before the repo call, so any cart update caused by the deletion is not
        // forwarded.
        cartDeleted = true
        cartRepo.deleteCart()
      }
    }

    // Stops forwarding values once the cart has been deleted.
    inner class DeletedWrapper<T>(wrapped: LiveData<T>) : MediatorLiveData<T>() {
      init {
        addSource(wrapped) { t: T ->
          if (!cartDeleted) {
            // postValue hands the value to the main thread, where observers of the wrapper receive
            // it.
            postValue(t)
          }
        }
      }
    }
  }

  class ViewModelFactory(
    private val application: Application,
    private val itemizations: List<Itemization>?,
  ) : ViewModelProvider.AndroidViewModelFactory(application) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
      // This returns ViewModel whatever modelClass asks for, so the cast holds only for
      // ViewModel::class.java, as used by the fragment.
      return ViewModel(application, itemizations) as T
    }
  }
}
