/*
 * Lists the items of a completed checkout in a RecyclerView. Each row shows the name, thumbnail,
 * seller and optional variation. Rows that carry an error message show the error text, hide the
 * chevron and are made unclickable. Tapping any other row posts that row's item to selection for
 * an observer to act on.
 */
package com.evtelio.android.cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.evtelio.android.R
import com.evtelio.android.base.BaseBindingViewHolder
import com.evtelio.android.databinding.ListItemCompletedCheckoutCartItemBinding
import com.evtelio.android.glide.FastlyParams
import com.evtelio.android.glide.GlideWrapper
import com.evtelio.android.model.Cart

class CartCheckoutCompletedAdapter : ListAdapter<Cart.CartItem, CartCheckoutCompletedAdapter.ViewHolder>(
    DiffCallback()
) {
    /**
     * Receives the tapped item via postValue. If several taps arrive before the main thread
     * dispatches, observers see only the last one.
     */
    private val _selection = MutableLiveData<Cart.CartItem>()
    val selection: MutableLiveData<Cart.CartItem> = _selection

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemCompletedCheckoutCartItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: ListItemCompletedCheckoutCartItemBinding) :
        BaseBindingViewHolder<ListItemCompletedCheckoutCartItemBinding, Cart.CartItem>(binding) {

        /**
         * The click listener is set once in init, but bind replaces this field on every rebind. A
         * recycled holder therefore reports the item it currently shows.
         */
        private var cartItem: Cart.CartItem? = null

        init {
            binding.root.setOnClickListener { root ->
                _selection.postValue(cartItem)
            }
        }

        override fun bind(item: Cart.CartItem) {
            cartItem = item
            binding.itemName.text = item.item.name
            GlideWrapper.with(binding.root).load(item.item.primaryImage?.thumbUrl, FastlyParams(600))
                .optionalCenterCrop().into(binding.image)
            // A missing seller gives an empty string, so a recycled row never keeps the previous
            // seller's name.
            binding.soldBy.text = item.item.seller?.username ?: ""
            // Both branches set visibility and clickability, so a recycled row does not keep the
            // error state of the item it showed before.
            item.errorMessage?.let { error ->
                binding.errorMessage.visibility = View.VISIBLE
                binding.chevron.visibility = View.GONE
                binding.errorMessage.text = error.errorString
                binding.root.isClickable = false
            } ?: run {
                binding.errorMessage.visibility = View.GONE
                binding.chevron.visibility = View.VISIBLE
                binding.root.isClickable = true
            }
            // The variation line is hidden when there is no variation, so stale text from a
            // recycled row is not shown.
            item.variation?.let { variation ->
                binding.variation.visibility = View.VISIBLE
                binding.variation.text = binding.root.resources.getString(
                    R.string.cart_item_variation,
                    variation.name
                )
            } ?: run { binding.variation.visibility = View.GONE }
        }
    }

    /**
     * Equality decides both identity and contents. An item whose fields changed is therefore
     * treated as a different item, and the list removes and reinserts it rather than rebinding it
     * in place.
     */
    class DiffCallback : DiffUtil.ItemCallback<Cart.CartItem>() {
        override fun areItemsTheSame(oldItem: Cart.CartItem, newItem: Cart.CartItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Cart.CartItem, newItem: Cart.CartItem): Boolean {
            return oldItem == newItem
        }
    }
}
