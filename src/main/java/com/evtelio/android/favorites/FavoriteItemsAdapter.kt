/*
 * Shows a paged list of items as cards with image, prices, seller, name, colored label, shipping
 * emblem and a favorite toggle with its count. The paging library supplies items, and
 * DefaultDiffUtil decides which rows change. onBindViewHolder either binds an item or clears a
 * placeholder row. Each ViewHolder keeps the item it is bound to, so row clicks and favorite
 * toggles act on that item. A toggle changes the item's favoritersCount in place, redraws the
 * count, then reports the new state to OnItemClickListener.
 */
package com.evtelio.android.favorites

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.evtelio.android.R
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.databinding.ListItemItemBinding
import com.evtelio.android.glide.FastlyCrop
import com.evtelio.android.glide.FastlyParams
import com.evtelio.android.glide.GlideWrapper
import com.evtelio.android.model.Emblem
import com.evtelio.android.model.EmblemConfig
import com.evtelio.android.model.Item
import com.evtelio.android.model.getEmblemLabel
import com.evtelio.android.model.setupPrice

import androidx.paging.PagedListAdapter

class FavoriteItemsAdapter(
    private val fragment: BaseFragment,
    private val listener: OnItemClickListener
) : PagedListAdapter<Item, FavoriteItemsAdapter.ViewHolder>(DefaultDiffUtil()) {

    interface OnItemClickListener {
        fun onItemClick(item: Item)

        fun onClickFavorite(item: Item, isFavorited: Boolean)
    }

    private val emblemConfigs: MutableMap<Emblem, EmblemConfig> = mutableMapOf()

    fun updateItemConfigs(newEmblemConfigs: List<EmblemConfig>) {
        newEmblemConfigs.forEach {
            emblemConfigs[it.slug] = it
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // getItem returns null for a position whose page is not loaded yet, so the recycled row is
        // cleared instead of keeping an earlier item's content.
        getItem(position)?.run {
            viewHolder.bindTo(this)
        } ?: run {
            viewHolder.clear()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) = ViewHolder(
            binding = ListItemItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false),
            listener = listener
    )

    inner class ViewHolder(val binding: ListItemItemBinding, listener: OnItemClickListener) : RecyclerView.ViewHolder(binding.root) {
        private var item: Item? = null
        // Adjusts the bound item's own count before notifying the listener, so the row updates
        // without a reload; for example, checking a heart on a count of 4 shows 5, and unchecking
        // it shows 4 again.
        private val compoundButtonListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                item?.let {
                    if (isChecked) it.favoritersCount += 1
                    else it.favoritersCount -= 1
                    updateFavoriteCount(it.favoritersCount)
                    listener.onClickFavorite(item!!, isChecked)
                }
            }

        init {
            // Row clicks are ignored until an item is bound, so placeholder rows do nothing.
            binding.root.setOnClickListener { item?.let { listener.onItemClick(it) } }
        }

        // Detach the listener so that setting the state while binding is not treated as a user click
        private fun setFavoriteCheckedState(checkedState: Boolean) {
            binding.favorite.setOnCheckedChangeListener(null)
            binding.favorite.isChecked = checkedState
            binding.favorite.setOnCheckedChangeListener(compoundButtonListener)
        }

        private fun updateFavorite(favoriteValue: Boolean?) {
            setFavoriteCheckedState(favoriteValue ?: false)
        }

        // A null or non-positive count hides the view; for example, 0 hides it and 3 shows "3".
        private fun updateFavoriteCount(favoriteCountValue: Int?) {
            val count: Int = favoriteCountValue ?: 0
            if (count > 0) {
                binding.favoriteCount.visibility = View.VISIBLE
                binding.favoriteCount.text = favoriteCountValue.toString()
            } else {
                binding.favoriteCount.visibility = View.GONE
            }
        }

        fun bindTo(item: Item) {
            this.item = item

            // Requests the primary image's large URL as a 300 by 300 square; the URL is null when
            // the item has no primary image.
            GlideWrapper.with(fragment)
                    .load(item.primaryImage?.largeUrl, FastlyParams(300, 300, FastlyCrop.ASPECT_1x1))
                    .optionalCenterCrop()
                    .into(binding.image)

            item.setupPrice(
                binding.root.context,
                binding.price,
                binding.otherPrice,
                binding.retailPrice)

            updateFavorite(item.favorite)
            binding.seller.text = item.seller?.username

            binding.name.text = item.name
            updateFavoriteCount(item.favoritersCount)

            // The cast assumes the label's background is a GradientDrawable; with no label color,
            // the fill is a fully transparent color.
            if (item.label == null) {
                binding.label.visibility = View.GONE
            } else {
                binding.label.visibility = View.VISIBLE
                (binding.label.background as GradientDrawable)
                    .setColor(Color.parseColor(item.label?.color ?: "#00ffffff"))
                binding.label.text = item.label?.text
            }

            val emblemLabel = getEmblemLabel(item.shippingLabel)
            if (emblemLabel == null) {
                // INVISIBLE, unlike GONE, keeps the emblem row's space in the layout when there is
                // no shipping label.
                binding.llEmblem.visibility = View.INVISIBLE
                binding.emblemName.text = ""
            } else {
                binding.llEmblem.visibility = View.VISIBLE
                binding.emblem.setImageResource(R.drawable.ic_shipping)
                binding.emblemName.text = emblemLabel
            }
        }

        // Empties text and images for a placeholder row, and sets the favorite state through the
        // helper so no favorite callback fires.
        fun clear() {
            binding.image.setImageDrawable(null)
            binding.emblem.setImageDrawable(null)
            binding.price.text = ""
            binding.otherPrice.text = ""
            binding.retailPrice.text = ""
            binding.seller.text = ""
            binding.name.text = ""
            binding.label.text = ""
            setFavoriteCheckedState(false)
            binding.favoriteCount.text = ""
            binding.emblemName.text = ""
        }
    }

    /**
     * Rows are matched by id, and a matched row is rebound only when equals reports a difference.
     */
    class DefaultDiffUtil : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            return oldItem == newItem
        }
    }
}
