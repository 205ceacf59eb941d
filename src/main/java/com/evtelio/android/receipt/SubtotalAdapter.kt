/*
 * Shows Transaction.Subtotal rows in a RecyclerView list. Each label is set as it is, and each
 * amount is formatted with the currency string. DiffCallback decides which rows changed when a new
 * list is submitted.
 */
package com.evtelio.android.receipt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.evtelio.android.R
import com.evtelio.android.base.BaseBindingViewHolder
import com.evtelio.android.databinding.ListItemSubtotalBinding
import com.evtelio.android.model.swap.Transaction

/** The receipt's subtotal rows: a label and its amount. */
class SubtotalAdapter : ListAdapter<Transaction.Subtotal, SubtotalAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListItemSubtotalBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(binding: ListItemSubtotalBinding) :
        BaseBindingViewHolder<ListItemSubtotalBinding, Transaction.Subtotal>(binding) {
        override fun bind(item: Transaction.Subtotal) {
            binding.label.text = item.label
            // Formats through the row's own resources, so the text follows the view's
            // configuration.
            binding.amount.text = binding.root.resources.getString(R.string.currency, item.amount)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Transaction.Subtotal>() {
        /**
         * Rows are matched by label, so two subtotals with the same label count as one row; any
         * other changed field makes it rebind through equals.
         */
        override fun areItemsTheSame(old: Transaction.Subtotal, new: Transaction.Subtotal) = old.label == new.label

        override fun areContentsTheSame(old: Transaction.Subtotal, new: Transaction.Subtotal) = old == new
    }
}
