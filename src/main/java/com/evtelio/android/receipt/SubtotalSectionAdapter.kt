/*
 * Shows a receipt's subtotal sections as a list in which each section row holds its own nested
 * list of rows. onBindViewHolder hands each section to its holder, which shows or hides the title
 * and submits the section's subtotals to that row's inner adapter. DiffCallback matches sections
 * by title and redraws a row only when the sections differ under equals.
 */
package com.evtelio.android.receipt

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.evtelio.android.base.BaseBindingViewHolder
import com.evtelio.android.databinding.ListItemSubtotalSectionBinding
import com.evtelio.android.model.swap.Transaction

/** The receipt's subtotal sections, each a title over its own subtotal rows. */
class SubtotalSectionAdapter :
    ListAdapter<Transaction.SubtotalSection, SubtotalSectionAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListItemSubtotalSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(binding: ListItemSubtotalSectionBinding) :
        BaseBindingViewHolder<ListItemSubtotalSectionBinding, Transaction.SubtotalSection>(binding) {
        /**
         * Made once per holder and set on the inner list, so a recycled row keeps its adapter and
         * submitList diffs the new section's rows against the rows last shown.
         */
        private val subtotals = SubtotalAdapter().also { binding.subtotalList.adapter = it }

        override fun bind(item: Transaction.SubtotalSection) {
            // A section without a title shows its rows only.
            binding.title.visibility = if (item.title == null) View.GONE else View.VISIBLE
            binding.title.text = item.title
            subtotals.submitList(item.subtotals)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Transaction.SubtotalSection>() {
        /**
         * Titles are the identity here, so two sections that both have a null title also count as
         * the same item.
         */
        override fun areItemsTheSame(old: Transaction.SubtotalSection, new: Transaction.SubtotalSection) =
            old.title == new.title

        override fun areContentsTheSame(old: Transaction.SubtotalSection, new: Transaction.SubtotalSection) = old == new
    }
}
