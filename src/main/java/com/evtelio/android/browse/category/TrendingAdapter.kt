/*
 * Shows a horizontal-style list of Items through ListAdapter diffing and adds one extra "view all"
 * cell after the last item whenever the list is non-empty. getItemCount, getItemViewType and
 * onBindViewHolder all treat the final position as that end cell, which is bound with null. Item
 * cells send clicks and favorite toggles to the listener. updateItem changes a listed Item in
 * place and rebinds that row. updateItemConfigs merges emblem configs by slug and rebinds
 * everything.
 */
package com.evtelio.android.browse.category

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.evtelio.android.R
import com.evtelio.android.base.BaseBindingViewHolder
import com.evtelio.android.databinding.ListItemItemBinding
import com.evtelio.android.databinding.ListItemTrendingEndBinding
import com.evtelio.android.glide.FastlyCrop
import com.evtelio.android.glide.FastlyParams
import com.evtelio.android.glide.GlideWrapper
import com.evtelio.android.model.Emblem
import com.evtelio.android.model.EmblemConfig
import com.evtelio.android.model.Item
import com.evtelio.android.model.getEmblemLabel
import com.evtelio.android.model.setupPrice

class TrendingAdapter(
  private val listener: TrendingAdapterListener
) : ListAdapter<Item, BaseBindingViewHolder<out ViewDataBinding, Item?>>(DiffCallback()) {

  private val emblemConfigs: MutableMap<Emblem, EmblemConfig> = mutableMapOf()

  inner class ItemViewHolder(binding: ListItemItemBinding) :
    BaseBindingViewHolder<ListItemItemBinding, Item?>(binding) {

    init {
      // Set once per holder, but the lambda reads the item field when tapped, so it reports
      // whichever item is bound at that moment.
      binding.root.setOnClickListener { listener.onClickItem(item) }
    }

    // When no item is bound, the toggle reports id 0L.
    private val compoundButtonListener: CompoundButton.OnCheckedChangeListener =
      CompoundButton.OnCheckedChangeListener { _, isChecked ->
        listener.toggleFavoriteItem(item?.id ?: 0L, isChecked)
      }

    private fun setFavoriteCheckedState(isChecked: Boolean) {
      // The listener is detached while the checked state is set, so rebinding a recycled row does
      // not fire toggleFavoriteItem. It is reattached afterwards for real taps.
      binding.favorite.setOnCheckedChangeListener(null)
      binding.favorite.isChecked = isChecked
      binding.favorite.setOnCheckedChangeListener(compoundButtonListener)
    }

    private fun updateFavorite(value: Boolean?) {
      setFavoriteCheckedState(value ?: false)
    }

    private fun updateFavoriteCount(value: Int?) {
      // A null, zero or negative count hides the view. For example, 3 shows "3".
      if ((value ?: 0) > 0) {
        binding.favoriteCount.visibility = View.VISIBLE
        binding.favoriteCount.text = value.toString()
      } else {
        binding.favoriteCount.visibility = View.GONE
      }
    }

    private var item: Item? = null

    override fun bind(item: Item?) {
      this.item = item
      // A null item blanks images and texts, so a recycled holder does not keep showing the
      // previous item's content.
      if (item == null) {
        binding.image.setImageDrawable(null)
        binding.avatar.setImageDrawable(null)
        binding.emblem.setImageDrawable(null)
        binding.price.text = ""
        binding.otherPrice.text = ""
        binding.retailPrice.text = ""
        binding.seller.text = ""
        binding.name.text = ""
        binding.emblemName.text = ""

      } else {
        // Requests the large image as a 300 by 300 square crop.
        GlideWrapper.with(binding.root)
          .load(
            item.primaryImage?.largeUrl,
            FastlyParams(
              300L,
              300L,
              FastlyCrop.ASPECT_1x1,
            )
          )
          .optionalCenterCrop()
          .into(binding.image)

        item.setupPrice(binding.root.context, binding.price, binding.otherPrice, binding.retailPrice)
        updateFavorite(item.favorite)
        binding.seller.text = item.seller?.username

        binding.name.text = item.name
        updateFavoriteCount(item.favoritersCount)
        if (item.label == null) {
          binding.label.visibility = View.GONE
        } else {
          binding.label.visibility = View.VISIBLE
          (binding.label.background as GradientDrawable).setColor(
            Color.parseColor(item.label?.color ?: "#00ffffff")
          )
          binding.label.text = item.label?.text
        }
        val shippingLabel = getEmblemLabel(item.shippingLabel)
        if (shippingLabel == null) {
          // INVISIBLE rather than GONE keeps the emblem row's space, so rows keep the same height.
          binding.llEmblem.visibility = View.INVISIBLE
          binding.emblemName.text = ""
        } else {
          binding.llEmblem.visibility = View.VISIBLE
          binding.emblem.setImageResource(R.drawable.ic_shipping)
          binding.emblemName.text = shippingLabel
        }
      }

    }
  }


  inner class EndViewHolder(binding: ListItemTrendingEndBinding) :
    BaseBindingViewHolder<ListItemTrendingEndBinding, Item?>(binding) {

    override fun bind(item: Item?) {
      binding.btnViewAll.setOnClickListener { listener.onClickViewAll() }
    }
  }

  class DiffCallback : DiffUtil.ItemCallback<Item>() {

    /**
     * Rows count as the same entry when their ids match.
     */
    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
      return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
      // Content equality uses Item's equals.
      return oldItem == newItem
    }
  }

  // One extra trailing slot for the "view all" cell when the list isn't empty
  override fun getItemCount(): Int {
    // For example, 5 items give 6 slots: positions 0 to 4 are items and position 5 is the end
    // cell. An empty list gives 0, so no end cell is shown.
    return if (super.getItemCount() == 0) 0 else super.getItemCount() + 1
  }

  override fun getItemViewType(position: Int): Int {
    // itemCount includes the extra slot, so only the last position is END.
    return if (position < itemCount - 1) ITEM else END
  }

  fun updateItem(id: Long?, favorite: Boolean?, favoriteCount: Int?) {
    // A null id matches the first item whose id is also null.
    val index = currentList.indexOfFirst { it?.id == id }
    if (index != -1) {
      // The Item in currentList is changed in place, so a later diff would see no change.
      // notifyItemChanged forces the rebind instead.
      getItem(index)?.apply { this.favorite = favorite }
      // A null count is stored as 0.
      getItem(index)?.apply { this.favoritersCount = favoriteCount ?: 0 }
      notifyItemChanged(index)
    }
  }

  fun updateItemConfigs(newEmblemConfigs: List<EmblemConfig>) {
    newEmblemConfigs.forEach {
      // A later config with the same slug replaces the earlier one. Slugs absent from the new list
      // keep their old config.
      emblemConfigs[it.slug] = it
    }
    notifyDataSetChanged()
  }

  override fun onBindViewHolder(
    holder: BaseBindingViewHolder<out ViewDataBinding, Item?>,
    position: Int
  ) {
    // The trailing slot has no backing list entry, so it is bound with null.
    when (position) {
      in 0 until itemCount - 1 -> holder.bind(getItem(position))
      else -> holder.bind(null)
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): BaseBindingViewHolder<out ViewDataBinding, Item?> {
    // Any view type other than ITEM gets the end holder.
    return when (viewType) {
      ITEM -> {
        val itemBinding = ListItemItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ItemViewHolder(itemBinding)
      }
      else -> {
        val trendingEndBinding =
          ListItemTrendingEndBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        EndViewHolder(trendingEndBinding)
      }
    }
  }

  companion object {
    private const val ITEM: Int = 1
    private const val END: Int = 2
  }
}
