/*
 * Shows a cart as one row per seller, each row holding its own nested list of that seller's cart
 * items. A flat item list passed to submit is grouped by seller into pairs that ListAdapter diffs,
 * and each row binds a seller heading and hands its items to an inner adapter. Removals,
 * selections and similar-item requests raised in any row's inner adapter are relayed into this
 * adapter's three public streams.
 */
package com.evtelio.android.cart

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evtelio.android.R
import com.evtelio.android.base.BaseBindingViewHolder
import com.evtelio.android.databinding.ListItemCartSellerBinding
import com.evtelio.android.model.Cart.CartItem
import com.evtelio.android.model.Seller

class CartSellerAdapter :
    ListAdapter<Pair<Seller?, List<CartItem>>, CartSellerAdapter.ViewHolder>(DiffCallback()) {

    /**
     * These mediators merge the events of every row's inner adapter, and they observe those
     * sources only while the public stream has an active observer.
     */
    private val _removedItems: MediatorLiveData<CartItem> = MediatorLiveData()
    private val _selections = MediatorLiveData<CartItem>()
    private val _similarItems = MediatorLiveData<CartItem>()

    val removedItems: LiveData<CartItem>
        get() = _removedItems
    val selections: LiveData<CartItem>
        get() = _selections
    val similarItems: LiveData<CartItem>
        get() = _similarItems

    /**
     * Grouping keeps sellers in the order they first appear and keeps each seller's items in list
     * order. For example, items A (seller s1), B (s2) and C (s1) become the rows (s1, [A, C]) and
     * (s2, [B]). Items with a null seller share one row, and null clears the list.
     */
    fun submit(items: List<CartItem>?) = submitList(
        if (items == null) {
            null
        } else {
            items
                .groupBy { it.item.seller }
                .entries
                .map { (seller, items) -> seller to items }
                .toMutableList()
        }
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        ListItemCartSellerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(binding: ListItemCartSellerBinding) :
        BaseBindingViewHolder<ListItemCartSellerBinding, Pair<Seller?, List<CartItem>>>(binding) {
        /**
         * Each holder creates its own inner adapter and adds that adapter's streams as sources
         * once here, however often the holder is rebound later.
         */
        init {
            binding.itemList.adapter = CartItemAdapter()
            _removedItems.addSource((binding.itemList.adapter as CartItemAdapter).removedItems) { _removedItems.postValue(it) }
            _similarItems.addSource((binding.itemList.adapter as CartItemAdapter).similarItems) { _similarItems.postValue(it) }
            _selections.addSource((binding.itemList.adapter as CartItemAdapter).selections) { _selections.postValue(it) }
            binding.itemList.addItemDecoration(
                object : DividerItemDecoration(
                    binding.root.context,
                    (binding.itemList.layoutManager as LinearLayoutManager).orientation
                ) {
                    // No divider after the last item.
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        val position = parent.getChildAdapterPosition(view)
                        // The last child of the nested list gets an empty offset, so no space is
                        // left for a divider after it.
                        if (position == parent.adapter!!.itemCount - 1) {
                            outRect.setEmpty()
                        } else {
                            super.getItemOffsets(outRect, view, parent, state)
                        }
                    }
                }
            )
        }

        /**
         * A null seller gives an empty name in the HTML-parsed heading. The row's items replace
         * the inner adapter's list, and when the holder is recycled that adapter diffs them
         * against the previous row's items.
         */
        override fun bind(item: Pair<Seller?, List<CartItem>>) {
            binding.soldBy.text = HtmlCompat.fromHtml(
                binding.root.resources.getString(R.string.cart_item_seller, item.first?.username ?: ""),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            (binding.itemList.adapter as CartItemAdapter).submitList(item.second)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Pair<Seller?, List<CartItem>>>() {
        /**
         * Rows match only when the seller and the whole item list are equal, so changing a
         * seller's items counts as one row removed and another inserted.
         */
        override fun areItemsTheSame(old: Pair<Seller?, List<CartItem>>, new: Pair<Seller?, List<CartItem>>): Boolean = old == new

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(old: Pair<Seller?, List<CartItem>>, new: Pair<Seller?, List<CartItem>>): Boolean = old == new
    }
}
