/*
 * Shows each facet's name with a summary of what the adapter's query selects for it. Each bind
 * looks up the query's facets map by the facet's slug to choose the summary, and setting the query
 * rebinds all rows. Row clicks pass the facet last bound to that holder to the optional listener,
 * and DiffUtil matches rows by slug.
 */
package com.evtelio.android.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.evtelio.android.R
import com.evtelio.android.base.BaseBindingViewHolder
import com.evtelio.android.databinding.ListItemFacetBinding
import com.evtelio.android.model.Facet
import com.evtelio.android.model.Query

class FacetAdapter(val listener: FacetAdapterListener?) : ListAdapter<Facet, FacetAdapter.ViewHolder>(ItemCallback()) {
    /**
     * Any assignment, even null, rebinds all rows, since each summary depends on the query.
     */
    var query: Query? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemFacetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: ListItemFacetBinding) : BaseBindingViewHolder<ListItemFacetBinding, Facet>(binding) {
        /**
         * The click listener is set once per holder, so it reads this field to report the facet
         * bound now.
         */
        private var facet: Facet? = null

        init {
            binding.root.setOnClickListener {
                facet?.let { listener?.onClickItem(it) }
            }
        }

        override fun bind(item: Facet) {
            facet = item
            binding.name.text = item.name

            query?.let { query ->
                val selectedIds = query.facets?.get(item.slug)

                // Elvis binds tighter than !=, so a facet with no children counts as 0. With
                // children A, B, C and A and C selected, the value reads "A, C"; all three
                // selected, or no entry for the slug, falls through.
                if (selectedIds != null && selectedIds.size != item.children?.size ?: 0) {
                    binding.value.text = item.children?.let { children ->
                        children
                            .filter { selectedIds.contains(it.id) }
                            .joinToString {
                                it.name
                            }

                    }
                } else if (item.slug == "category") {
                    // Reached when the slug has no entry or its selection count equals the
                    // top-level child count; the search covers up to three levels.
                    var topLevelSelected: Facet.Child? = null
                    var midLevelSelected: Facet.Child? = null
                    var bottomLevelSelected: Facet.Child? = null

                    // The first selected category found, searching level by level, wins
                    search@ for (topLevel in item.children.orEmpty()) {
                        // A top-level match stops the whole search, leaving both lower levels
                        // null.
                        if (selectedIds?.contains(topLevel.id) == true) {
                            topLevelSelected = topLevel
                            break
                        }
                        for (midLevel in topLevel.children.orEmpty()) {
                            if (selectedIds?.contains(midLevel.id) == true) {
                                topLevelSelected = topLevel
                                midLevelSelected = midLevel
                                break@search
                            }
                            for (bottomLevel in midLevel.children.orEmpty()) {
                                if (selectedIds?.contains(bottomLevel.id) == true) {
                                    topLevelSelected = topLevel
                                    midLevelSelected = midLevel
                                    bottomLevelSelected = bottomLevel
                                    break@search
                                }
                            }
                        }
                    }
                    // Three levels show the top and bottom names, skipping the middle; two show
                    // top and middle; a top match alone uses the category-all string; no match
                    // shows the plain all string.
                    binding.value.text = when {
                        topLevelSelected == null && midLevelSelected == null && bottomLevelSelected == null -> {
                            binding.root.resources.getString(R.string.facet_all)
                        }
                        topLevelSelected != null && midLevelSelected != null && bottomLevelSelected != null -> {
                            binding.root.resources.getString(R.string.facet_three_level_category, topLevelSelected!!.name, bottomLevelSelected!!.name)
                        }
                        topLevelSelected != null && midLevelSelected != null -> {
                            binding.root.resources.getString(R.string.facet_two_level_category, topLevelSelected!!.name, midLevelSelected!!.name)
                        }
                        else -> {
                            binding.root.resources.getString(R.string.facet_category_all, topLevelSelected?.name)
                        }
                    }
                } else {
                    // Other facets with every child selected, or with no entry in the query, read
                    // as all.
                    binding.value.setText(R.string.facet_all)
                }

            }
        }
    }

    /**
     * Rows match by slug and count as unchanged when the facets are equal.
     */
    class ItemCallback : DiffUtil.ItemCallback<Facet>() {
        override fun areItemsTheSame(oldItem: Facet, newItem: Facet): Boolean {
            return oldItem.slug == newItem.slug
        }

        override fun areContentsTheSame(oldItem: Facet, newItem: Facet): Boolean {
            return oldItem == newItem
        }
    }
}
