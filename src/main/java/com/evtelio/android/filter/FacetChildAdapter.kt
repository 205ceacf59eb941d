/*
 * Shows a facet's children as checkbox rows and keeps the set of checked ids inside the adapter.
 * select replaces that set from outside and redraws every row; a row click toggles its child's id,
 * redraws that row and passes the adapter's own id list, not a copy, to the listener. Binding
 * reads the same list to tick the checkbox and bold checked names, and can show each child's
 * count.
 */
package com.evtelio.android.filter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.evtelio.android.R
import com.evtelio.android.base.BaseBindingViewHolder
import com.evtelio.android.databinding.ListItemChildFacetMultiSelectBinding
import com.evtelio.android.model.Facet

class FacetChildAdapter(val showCount: Boolean = true, val listener: FacetChildAdapterListener?) : ListAdapter<Facet.Child, BaseBindingViewHolder<out ViewDataBinding, Facet.Child>>(ItemCallback()) {
    private val selectedIds = ArrayList<Long>()

    /**
     * Null or empty input clears every check.
     */
    fun select(ids: List<Long>?) {
        this.selectedIds.clear()
        if (ids?.isNotEmpty() == true) {
            selectedIds.addAll(ids)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<out ViewDataBinding, Facet.Child>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<out ViewDataBinding, Facet.Child> {
        val binding = ListItemChildFacetMultiSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChildFacetViewHolder(binding)
    }

    inner class ChildFacetViewHolder(binding: ListItemChildFacetMultiSelectBinding) : BaseBindingViewHolder<ListItemChildFacetMultiSelectBinding, Facet.Child>(binding) {
        private var facetChild: Facet.Child? = null

        init {
            binding.root.setOnClickListener {
                facetChild?.let { child ->
                    child.id?.let { id ->
                        if (selectedIds.contains(id)) {
                            selectedIds.remove(id)
                        } else {
                            selectedIds.add(id)
                        }
                        // Only this row changes, so one notify is enough to update its checkbox
                        // and bold name.
                        notifyItemChanged(adapterPosition)
                        listener?.onClickItem(selectedIds)
                    }
                }
            }
        }

        override fun bind(item: Facet.Child) {
            facetChild = item
            binding.name.text = item.name
            // The count shows only when enabled for the adapter and present on the child;
            // otherwise the view is removed from layout.
            if (showCount && item.count != null) {
                binding.count.visibility = View.VISIBLE
                binding.count.text = binding.root.context.getString(R.string.facet_count, item.count)
            } else {
                binding.count.visibility = View.GONE
            }
            // A child with a null id never matches, so it stays unchecked.
            binding.checkbox.isChecked = selectedIds.contains(item.id)
            binding.name.setTypeface(null, if (binding.checkbox.isChecked) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    /**
     * Children match by slug and count as unchanged when equal.
     */
    class ItemCallback : DiffUtil.ItemCallback<Facet.Child>() {
        override fun areItemsTheSame(oldItem: Facet.Child, newItem: Facet.Child): Boolean {
            return oldItem.slug == newItem.slug
        }

        override fun areContentsTheSame(oldItem: Facet.Child, newItem: Facet.Child): Boolean {
            return oldItem == newItem
        }
    }
}
