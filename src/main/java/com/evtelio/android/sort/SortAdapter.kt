/*
 * Renders sort types as tappable rows, diffs submitted lists by plain equality, and draws in bold
 * the row equal to the current selection. Each view holder keeps the item it last bound, so its
 * click handler, set once at creation, reports that item to the listener. selectItem stores the
 * selection and, unless told not to, rebinds every row, since the list items themselves have not
 * changed.
 */
package com.evtelio.android.sort

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.evtelio.android.base.BaseBindingViewHolder
import com.evtelio.android.databinding.ListItemSortBinding
import com.evtelio.android.model.SortType

class SortAdapter(private val listener: SortAdapterListener?) :
    ListAdapter<SortType, SortAdapter.ViewHolder>(ItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemSortBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private var selectedItem: SortType? = null

    fun selectItem(selectedItem: SortType?, notify: Boolean = true) {
        this.selectedItem = selectedItem
        if (notify) {
            notifyDataSetChanged()
        }
    }

    inner class ViewHolder(binding: ListItemSortBinding) :
        BaseBindingViewHolder<ListItemSortBinding, SortType>(binding) {
        /**
         * This is null until the first bind, and a click in that state is ignored.
         */
        private var sort: SortType? = null

        init {
            binding.root.setOnClickListener {
                sort?.let {
                    listener?.onClickItem(it)
                }
            }
        }

        override fun bind(item: SortType) {
            this.sort = item
            binding.name.text = item.name

            // A null selection matches no item, so every row is then drawn at normal weight.
            binding.name.setTypeface(null, if (selectedItem == item) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    class ItemCallback : DiffUtil.ItemCallback<SortType>() {

        override fun areContentsTheSame(
            oldItem: SortType, newItem: SortType
        ) = oldItem == newItem

        /**
         * Identity is defined by full equality, so an item whose fields change is treated as
         * removed and inserted rather than updated.
         */
        override fun areItemsTheSame(
            oldItem: SortType, newItem: SortType
        ) = oldItem == newItem
    }
}
