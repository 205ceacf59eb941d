/*
 * Shows the items in a cart with name, thumbnail, price, an optional coloured label and an
 * optional variation. Each row reports user actions through three LiveData streams: remove, find
 * similar, and selection by tapping the name or image. Rows for items not in the AVAILABLE state
 * get the find-similar button and a different background. The holder remembers its bound item so
 * that listeners attached once can post whichever item is currently shown.
 */
package com.evtelio.android.cart

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.evtelio.android.R
import com.evtelio.android.base.BaseBindingViewHolder
import com.evtelio.android.databinding.ListItemCartItemBinding
import com.evtelio.android.glide.FastlyParams
import com.evtelio.android.glide.GlideWrapper
import com.evtelio.android.model.Cart

class CartItemAdapter : ListAdapter<Cart.CartItem, CartItemAdapter.ViewHolder>(
    DiffCallback()
) {
    /**
     * Each stream carries the item behind the last action of its kind. They use postValue, so only
     * the latest value is delivered if several are posted before the main thread runs.
     */
    private val _removedItems = MutableLiveData<Cart.CartItem>()
    private val _similarItems = MutableLiveData<Cart.CartItem>()
    private val _selections = MutableLiveData<Cart.CartItem>()

    val removedItems: MutableLiveData<Cart.CartItem> = _removedItems
    val similarItems: MutableLiveData<Cart.CartItem> = _similarItems
    val selections: MutableLiveData<Cart.CartItem> = _selections

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemCartItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: ListItemCartItemBinding) :
        BaseBindingViewHolder<ListItemCartItemBinding, Cart.CartItem>(binding) {

        /**
         * Set in bind and read by the listeners below. It stays null until the first bind, so a
         * click before then would post null.
         */
        private var cartItem: Cart.CartItem? = null

        init {

            binding.remove.setOnClickListener { view ->
                _removedItems.postValue(cartItem)
            }

            binding.findSimilar.setOnClickListener { view ->
                _similarItems.postValue(cartItem)
            }

            // The name and the image both post to the same selection stream, so observers cannot
            // tell which was tapped.
            binding.itemName.setOnClickListener { view ->
                _selections.postValue(cartItem)
            }

            binding.image.setOnClickListener { view ->
                _selections.postValue(cartItem)
            }
        }

        override fun bind(item: Cart.CartItem) {
            cartItem = item
            binding.itemName.text = item.item.name
            GlideWrapper.with(binding.root).load(item.item.primaryImage?.thumbUrl, FastlyParams(300))
                .optionalCenterCrop().into(binding.image)

            // Find similar is only offered for items that are not available
            binding.findSimilar.visibility = when (item.item.state) {
                Cart.CartItem.Item.State.AVAILABLE -> View.GONE
                else -> View.VISIBLE
            }

            // Available items get a plain white background and every other state gets a slightly
            // darker off-white one. The colour is set on every bind, so recycled rows do not keep
            // the previous item's colour.
            binding.root.background = ColorDrawable(
                when (item.item.state) {
                    Cart.CartItem.Item.State.AVAILABLE -> Color.parseColor("#ffffff")
                    else -> Color.parseColor("#f8f8f8")
                }
            )

            // The price is passed as the format argument of the currency string resource.
            binding.price.text = binding.root.resources.getString(R.string.currency, item.item.price)

            item.item.label?.let { label ->
                binding.label.text = label.text
                // Color.parseColor throws IllegalArgumentException when the label colour is not a
                // colour string it can parse.
                binding.label.setTextColor(Color.parseColor(label.color))
            } ?: run { binding.label.text = null }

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
     * As in the checkout list, equality is used for both identity and contents. Any changed field
     * makes the list remove and reinsert the row.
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
