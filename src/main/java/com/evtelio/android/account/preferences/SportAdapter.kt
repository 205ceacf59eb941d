/*
 * Shows sport categories as a list of toggle buttons and collects the toggled ones. Binding reads
 * each toggle's state from selections, and taps write back to it. The set, not the views,
 * therefore holds the choices across scrolling and view recycling.
 */
package com.evtelio.android.account.preferences

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.evtelio.android.base.BaseBindingViewHolder
import com.evtelio.android.databinding.ListItemSportBinding
import com.evtelio.android.model.Category

/**
 * One toggle per sport (category); the toggled ones are kept in selections, in the order the user
 * picked them.
 */
class SportAdapter : ListAdapter<Category, SportAdapter.ViewHolder>(DiffCallback()) {

    /**
     * A linked set keeps insertion order and ignores a second add of an equal category.
     */
    val selections: MutableSet<Category> = linkedSetOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListItemSportBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ViewHolder(binding: ListItemSportBinding) :
        BaseBindingViewHolder<ListItemSportBinding, Category>(binding) {

        override fun bind(item: Category) {
            binding.toggleButton.apply {
                // Detached while the recycled toggle is set up, so only taps change selections.
                setOnCheckedChangeListener(null)
                textOn = item.name
                textOff = item.name
                // The state comes from selections because a recycled toggle still shows the
                // previous item's state.
                isChecked = item in selections
                setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) selections.add(item) else selections.remove(item)
                }
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Category>() {
        /**
         * Rows are matched by id, and then full equality decides whether a matched row must be
         * rebound.
         */
        override fun areItemsTheSame(oldItem: Category, newItem: Category) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Category, newItem: Category) = oldItem == newItem
    }
}
