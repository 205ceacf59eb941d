/*
 * Feeds a RecyclerView with category rows followed by a single "view all" row. The ListAdapter
 * holds only the CategoryItem list. getItemCount adds the extra slot, and getItemViewType and
 * onBindViewHolder both treat the final position as that slot. onCreateViewHolder picks the holder
 * from the view type. Row and button taps go to the listener, and images load through
 * GlideWrapper, tied to the given fragment.
 */
package com.evtelio.android.browse.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.evtelio.android.R
import com.evtelio.android.base.BaseBindingViewHolder
import com.evtelio.android.databinding.ListItemCategoryBinding
import com.evtelio.android.databinding.ListItemEndBinding
import com.evtelio.android.glide.FastlyParams
import com.evtelio.android.glide.GlideWrapper
import com.evtelio.android.model.Query

class CategoryItemAdapter(
        private val fragment: Fragment,
        private val listener: CategoryItemAdapterListener
) : ListAdapter<CategoryItemAdapter.CategoryItem, BaseBindingViewHolder<out ViewDataBinding, CategoryItemAdapter.CategoryItem?>>(CategoryItemAdapter.DiffCallback()) {

    // A non-empty list gets one extra trailing "view all" row.
    override fun getItemCount(): Int {
        if (super.getItemCount() == 0) return 0
        return super.getItemCount() + 1
    }

    override fun getItemViewType(position: Int): Int {
        // The last position is the end row. With three categories, itemCount is 4, so positions 0
        // to 2 are CATEGORY and position 3 is END.
        return if (position < itemCount - 1) CATEGORY else END
    }

    override fun onBindViewHolder(
            holder: BaseBindingViewHolder<out ViewDataBinding, CategoryItem?>,
            position: Int
    ) {
        if (position < itemCount - 1) {
            holder.bind(getItem(position))
        } else {
            // The end row has no backing item, so it is bound with null; calling getItem here
            // would read past the list.
            holder.bind(null)
        }
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): BaseBindingViewHolder<out ViewDataBinding, CategoryItem?> {
        return if (viewType == CATEGORY) {
            CategoryViewHolder(
                    ListItemCategoryBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    )
            )
        } else {
            EndViewHolder(
                    ListItemEndBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    )
            )
        }
    }

inner class CategoryViewHolder(binding: ListItemCategoryBinding) : BaseBindingViewHolder<ListItemCategoryBinding, CategoryItem?>(binding) {
        override fun bind(item: CategoryItem?) {
            binding.root.setOnClickListener { listener.onClickItem(item?.query) }
            binding.name.text = item?.name
            // If the image fails to load, ic_other is shown instead.
            GlideWrapper.with(fragment)
                .load(item?.backgroundImageUrl, FastlyParams.presetSmallThumbnail())
                .error(R.drawable.ic_other)
                .into(binding.icon)
        }
    }

inner class EndViewHolder(binding: ListItemEndBinding) : BaseBindingViewHolder<ListItemEndBinding, CategoryItem?>(binding) {
        override fun bind(item: CategoryItem?) {
            // The item is ignored; the button only signals the listener.
            binding.btnViewAll.setOnClickListener { listener.onClickSellAll() }
        }
    }

data class CategoryItem(
            val id: Long,
            val name: String,
            val backgroundImageUrl: String?,
            val tile: Boolean,
            val query: Query
    )

class DiffCallback : DiffUtil.ItemCallback<CategoryItem>() {

        /**
         * This relies on data class equality, so a change to any field, including tile or query,
         * marks the row as changed.
         */
        override fun areContentsTheSame(old: CategoryItem, item: CategoryItem): Boolean = old == item

        override fun areItemsTheSame(old: CategoryItem, item: CategoryItem): Boolean {
            // A changed image URL makes DiffUtil treat the row as a different item, removed and
            // inserted, rather than as an updated one.
            return old.id == item.id && old.backgroundImageUrl == item.backgroundImageUrl
        }
    }

    companion object {
        /**
         * These are the view type values; any type other than CATEGORY is built as an end row.
         */
        private const val CATEGORY = 1
        private const val END = 2
    }

}
