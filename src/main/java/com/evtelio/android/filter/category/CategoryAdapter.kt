/*
 * Shows a two-level category list in a RecyclerView. submitList flattens each top-level category
 * and its children into one list, and bind indents each row by its level, bolds the selected id
 * and shows an extra "all" row on a selected parent. The selection is kept in selectedId and
 * changed by select, which the row click listeners call before they report the id to the optional
 * listener. Parents with children report an expand click instead when supportChildren is set.
 */
package com.evtelio.android.filter.category

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.evtelio.android.R
import com.evtelio.android.base.BaseBindingViewHolder
import com.evtelio.android.databinding.ListItemChildFacetSingleSelectBinding
import com.evtelio.android.model.Facet.Child

class CategoryAdapter(
    val showCount: Boolean,
    val supportChildren: Boolean,
    val listener: CategoryAdapterListener? = null,
) : ListAdapter<Child, BaseBindingViewHolder<out ViewDataBinding, Child>>(ItemCallback()) {

    /**
     * Id of the row drawn in bold, or null for no selection; every view holder reads it during
     * bind.
     */
    private var selectedId: Long? = null
    /**
     * Holds an entry only for the top-level items from the last submitList, and rows with no entry
     * are indented as third-level.
     */
    private val viewTypeMap: MutableMap<Child, ViewType> = mutableMapOf()

    enum class ViewType {
        L_2_CATEGORY,
        L_3_CATEGORY
    }

    fun select(selectedId: Long?) {
        this.selectedId = selectedId
        // The selection changes the bold name and also a parent's "all" row when one of its
        // children is selected, so every row is rebound instead of a single position.
        notifyDataSetChanged()
    }

    // Flattens each top-level item followed by its children; only top-level items get a view type.
    override fun submitList(list: List<Child>?) {
        // Example: [A with children B and C, D] becomes [A, B, C, D], and only A and D are put in
        // the map. Grandchildren are not added.
        val layered = mutableListOf<Child>()
        // Cleared on every submit so items from an earlier list never keep the top-level indent.
        viewTypeMap.clear()
        list?.forEach { level2 ->
            layered.add(level2)
            viewTypeMap[level2] = ViewType.L_2_CATEGORY
            if (level2.children.isNullOrEmpty().not()) {
                layered.addAll(level2.children!!)
            }
        }
        // A null list submits an empty list, not null.
        super.submitList(layered)
    }

    class ItemCallback : DiffUtil.ItemCallback<Child>() {
        /**
         * Rows are matched by slug, so an item whose other fields change is updated in place.
         */
        override fun areItemsTheSame(oldItem: Child, newItem: Child) = oldItem.slug == newItem.slug
        override fun areContentsTheSame(oldItem: Child, newItem: Child) = oldItem == newItem
    }

    override fun onBindViewHolder(
        holder: BaseBindingViewHolder<out ViewDataBinding, Child>,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<ListItemChildFacetSingleSelectBinding, Child> {
        // Every row uses the same layout and the level only changes the padding in bind, so
        // viewType is not read.
        return ViewHolder(
            ListItemChildFacetSingleSelectBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class ViewHolder(
        binding: ListItemChildFacetSingleSelectBinding
    ) : BaseBindingViewHolder<ListItemChildFacetSingleSelectBinding, Child>(binding) {
        /**
         * The click listeners are set once in init while the holder is reused, so they read the
         * item bound last at the moment of the click.
         */
        private var facetChild: Child? = null

        init {
            binding.categoryContainer.setOnClickListener {
                // A parent with children only asks to expand when supportChildren is on, and
                // otherwise the tap selects. A null id is reported as 0.
                if (supportChildren && facetChild?.hasChildren == true) {
                    listener?.onClickExpandItem(facetChild?.id ?: 0)
                } else {
                    select(facetChild?.id)
                    listener?.onClickItem(facetChild?.id ?: 0)
                }
            }

            // The "all" row always selects the parent's own id, even when the parent has children.
            binding.allContainer.setOnClickListener {
                select(facetChild?.id)
                listener?.onClickItem(facetChild?.id ?: 0)
            }
        }

        override fun bind(item: Child) {
            facetChild = item
            binding.name.text = item.name
            // The count is shown only when counts are enabled and the item has one.
            if (showCount && item.count != null) {
                binding.count.visibility = View.VISIBLE
                binding.count.text =
                    binding.root.context.getString(R.string.facet_count, item.count)
            } else {
                binding.count.visibility = View.GONE
            }
            item.also {
                if (selectedId == it.id) {
                    binding.name.setTypeface(null, Typeface.BOLD)
                } else {
                    binding.name.setTypeface(null, Typeface.NORMAL)
                }

                // Top-level items use the level-2 left padding, and any item missing from the map
                // (a flattened child) falls through to the level-3 padding.
                when (viewTypeMap[item]) {
                    ViewType.L_2_CATEGORY -> {
                        binding.root.setPadding(
                            binding.root.resources.getDimension(R.dimen.l_2_category_padding_left)
                                .toInt(),
                            binding.root.paddingTop,
                            binding.root.paddingRight,
                            binding.root.paddingBottom
                        )
                    }
                    else -> {
                        binding.root.setPadding(
                            binding.root.resources.getDimension(R.dimen.l_3_category_padding_left)
                                .toInt(),
                            binding.root.paddingTop,
                            binding.root.paddingRight,
                            binding.root.paddingBottom
                        )
                    }
                }

                // Example: with selectedId 7, a parent with id 3 and children with ids 7 and 8
                // shows its "all" row. Only direct children are checked.
                if (selectedId == item.id || item.children?.map { it.id }
                        ?.contains(selectedId) == true) {
                    if (it.hasChildren == true) {
                        binding.allName.visibility = View.VISIBLE
                        binding.allCount.visibility = View.VISIBLE
                        binding.allName.text = binding.root.context
                            .getString(R.string.facet_category_all, it.name)
                        // Copies the count text already formatted above.
                        binding.allCount.text = binding.count.text
                    } else {
                        binding.allName.visibility = View.GONE
                        binding.allCount.visibility = View.GONE
                    }
                } else {
                    binding.allName.visibility = View.GONE
                    binding.allCount.visibility = View.GONE
                }
            }
        }
    }
}
