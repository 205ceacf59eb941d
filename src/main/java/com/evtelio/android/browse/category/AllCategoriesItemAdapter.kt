/*
 * Shows category tiles in a RecyclerView, turning each CategoryItem into a row with a name and a
 * thumbnail and reporting taps to the listener. DiffCallback diffs each submitted list, then
 * onBindViewHolder passes the item at each position to CategoryViewHolder.bind. Images load
 * through GlideWrapper, tied to the fragment passed in.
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
import com.evtelio.android.databinding.ListItemAllCategoriesBinding
import com.evtelio.android.glide.FastlyParams
import com.evtelio.android.glide.GlideWrapper
import com.evtelio.android.model.Query

class AllCategoriesItemAdapter(
    private val fragment: Fragment,
    private val listener: AllCategoriesItemAdapterListener
) : ListAdapter<AllCategoriesItemAdapter.CategoryItem, BaseBindingViewHolder<out ViewDataBinding, AllCategoriesItemAdapter.CategoryItem>>(
    AllCategoriesItemAdapter.DiffCallback()
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<ViewDataBinding, CategoryItem> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ListItemAllCategoriesBinding.inflate(layoutInflater, parent, false)
        // CategoryViewHolder is declared for CategoryItem? while the adapter expects CategoryItem,
        // so the holder is cast; every row uses this one layout, whatever the viewType.
        @Suppress("UNCHECKED_CAST")
        return CategoryViewHolder(binding) as BaseBindingViewHolder<ViewDataBinding, CategoryItem>
    }

    override fun onBindViewHolder(
        holder: BaseBindingViewHolder<out ViewDataBinding, CategoryItem>,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    class DiffCallback : DiffUtil.ItemCallback<CategoryItem>() {
        /**
         * Identity needs both the id and the image URL to match, so a changed background URL makes
         * DiffUtil treat the row as removed and re-added rather than updated.
         */
        override fun areItemsTheSame(old: CategoryItem, new: CategoryItem): Boolean =
            old.id == new.id && old.backgroundImageUrl == new.backgroundImageUrl

        /**
         * CategoryItem is a data class, so equality compares all five fields, tile and query
         * included.
         */
        override fun areContentsTheSame(old: CategoryItem, new: CategoryItem): Boolean =
            old == new
    }

    inner class CategoryViewHolder(binding: ListItemAllCategoriesBinding) :
        BaseBindingViewHolder<ListItemAllCategoriesBinding, CategoryItem?>(binding) {

        override fun bind(item: CategoryItem?) {
            // The listener is set again on every bind so that a recycled row reports its current
            // item, which may be null.
            binding.root.setOnClickListener { listener.onClickItem(item) }

            // An id of 0 marks the "all categories" entry
            val isViewAll = item != null && item.id == 0L
            if (isViewAll) {
                binding.name.setText(R.string.all_categories)
            } else {
                binding.name.text = item?.name
            }

            // An image that fails to load is replaced by the ic_other drawable.
            GlideWrapper.with(fragment)
                .load(item?.backgroundImageUrl, FastlyParams.presetSmallThumbnail())
                .error(R.drawable.ic_other)
                .into(binding.icon)
        }
    }

    data class CategoryItem(
        val id: Long,
        val name: String,
        val backgroundImageUrl: String?,
        val tile: Boolean,
        val query: Query
    )
}
