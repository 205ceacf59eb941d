/*
 * Shows the cart's items in a RecyclerView, and each row pairs a cart item with its optional
 * itemization, which holds shipping and tax. The caller hands in lists through
 * ListAdapter.submitList, and the adapter diffs them with DiffCallback before updating rows.
 * onCreateViewHolder inflates one binding for each row, and onBindViewHolder passes the item at
 * that position to ViewHolder.bind, which fills every view. Rows are recycled, so bind writes each
 * view on every call, including the background, the empty shipping and tax text, and the
 * visibility of the variation line, so no value from an earlier item is left behind.
 */
package com.evtelio.android.cart

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.evtelio.android.R
import com.evtelio.android.base.BaseBindingViewHolder
import com.evtelio.android.databinding.ListItemCartItemWithItemizationBinding
import com.evtelio.android.glide.FastlyParams
import com.evtelio.android.glide.GlideWrapper
import com.evtelio.android.model.Cart
import com.evtelio.android.model.CartItemization

class CartCheckoutItemAdapter : ListAdapter<CartCheckoutItemAdapter.AdapterItem, CartCheckoutItemAdapter.ViewHolder>(
  DiffCallback()
) {
  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val item = getItem(position)
    holder.bind(item)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding = ListItemCartItemWithItemizationBinding.inflate(inflater, parent, false)
    return ViewHolder(binding)
  }

  /**
   * As a data class, two items are equal only when both the cart item and the itemization are
   * equal. DiffCallback relies on this equality.
   */
  data class AdapterItem(
    val cartItem: Cart.CartItem,
    val cartItemization: CartItemization?
  )

  inner class ViewHolder(binding: ListItemCartItemWithItemizationBinding) :
    BaseBindingViewHolder<ListItemCartItemWithItemizationBinding, AdapterItem>(binding) {

    private var adapterItem: AdapterItem? = null

    override fun bind(item: AdapterItem) {
      adapterItem = item
      binding.itemName.text = item.cartItem.item.name
      GlideWrapper.with(binding.root)
          .load(item.cartItem.item.primaryImage?.thumbUrl, FastlyParams(600))
          .optionalCenterCrop()
          .into(binding.image)
      // Available items get a white background and all other states get light grey. The colour is
      // set on every bind so that a recycled row does not keep the previous row's colour.
      binding.root.background = ColorDrawable(Color.parseColor(if (item.cartItem.item.state == Cart.CartItem.Item.State.AVAILABLE) "#ffffff" else "#f8f8f8"))
      binding.price.text = binding.root.resources.getString(R.string.currency, item.cartItem.item.price)
      // The seller string is parsed as HTML, so markup in the resource is rendered. A missing
      // seller fills in an empty username.
      binding.soldBy.text = HtmlCompat.fromHtml(
          binding.root.resources
              .getString(R.string.cart_item_seller, item.cartItem.item.seller?.username ?: ""),
          HtmlCompat.FROM_HTML_MODE_COMPACT
      )
      // Shows the shipping amount as currency, or empty text when either the itemization or its
      // shipping value is null. The tax below follows the same rule.
      binding.shipping.text = item.cartItemization?.shipping?.let {
        binding.root.resources.getString(R.string.currency, it)
      } ?: ""
      binding.tax.text = item.cartItemization?.tax?.let {
        binding.root.resources.getString(R.string.currency, it)
      } ?: ""
      // Visibility is set in both branches, so a recycled row that showed a variation hides it
      // again for an item without one.
      if (item.cartItem.variation == null) {
        binding.variation.visibility = View.GONE
      } else {
        binding.variation.visibility = View.VISIBLE
        binding.variation.text = binding.root.resources.getString(R.string.cart_item_variation, item.cartItem.variation?.name)
      }
    }
  }

  /**
   * Both checks use full equality, so any change to an item makes it count as a different item.
   * The list then shows a remove and an insert rather than an in-place change.
   */
  class DiffCallback : DiffUtil.ItemCallback<AdapterItem>() {
    override fun areItemsTheSame(
      oldItem: AdapterItem,
      newItem: AdapterItem
    ): Boolean {
      return oldItem == newItem
    }

    override fun areContentsTheSame(
      oldItem: AdapterItem,
      newItem: AdapterItem
    ): Boolean {
      return oldItem == newItem
    }
  }
}
