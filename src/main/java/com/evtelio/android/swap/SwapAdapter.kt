/*
 * Shows pages of swaps from a PagedList, where an item not loaded yet arrives as null and is bound
 * as an empty row. A tapped row puts its swap into selections, which observers read as LiveData.
 * The SwapType given at construction decides whose username each row shows, and DiffCallback
 * matches swaps by id.
 */
package com.evtelio.android.swap

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.evtelio.android.base.BasePagedBindingViewHolder
import com.evtelio.android.databinding.ListItemSwapBinding
import com.evtelio.android.glide.FastlyParams
import com.evtelio.android.glide.GlideWrapper
import com.evtelio.android.model.swap.Swap
import com.evtelio.android.model.swap.SwapType

/**
 * Paged rows of swaps. In the buy list each row names the seller, in the sell list the buyer.
 */
class SwapAdapter(private val type: SwapType) : PagedListAdapter<Swap, SwapAdapter.ViewHolder>(DiffCallback()) {

    private val _selections = MutableLiveData<Swap>()
    val selections: LiveData<Swap> = _selections

    fun getSwapId(position: Int): Long? = getItem(position)?.id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListItemSwapBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(binding: ListItemSwapBinding) : BasePagedBindingViewHolder<ListItemSwapBinding, Swap>(binding) {
        /**
         * Holds the swap last bound, because the click listener is set once in init and must
         * report the row's current swap.
         */
        private var swap: Swap? = null

        init {
            // A row bound to null ignores taps; setting value directly works here because click
            // callbacks run on the main thread.
            binding.root.setOnClickListener { swap?.let { _selections.value = it } }
        }

        override fun bind(item: Swap?) {
            swap = item
            GlideWrapper.with(binding.root)
                .load(item?.item?.images?.firstOrNull()?.thumbUrl, FastlyParams.presetSmallThumbnail())
                .into(binding.image)
            // Only the SELL slug shows the buyer's name; every other type shows the seller's.
            binding.seller.text = if (type.slug == SwapType.Slug.SELL) item?.buyer?.username else item?.seller?.username
            binding.timestamp.text = item?.let {
                DateUtils.getRelativeTimeSpanString(it.updatedAt.toInstant().toEpochMilli())
            }
            // INVISIBLE rather than GONE, so the badge keeps its space when there is nothing
            // unread.
            binding.unreadBadge.visibility = if (item?.hasUnread == true) View.VISIBLE else View.INVISIBLE
            binding.itemName.text = item?.item?.name
            // Picks the message with the latest createdAt; with no messages, or a null list, the
            // text is null.
            binding.message.text = item?.messages?.maxByOrNull { it.createdAt }?.body
            binding.state.text = item?.label
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Swap>() {
        override fun areItemsTheSame(oldItem: Swap, newItem: Swap) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Swap, newItem: Swap) = oldItem == newItem
    }
}
