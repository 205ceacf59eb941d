/*
 * Shows a list of Itemization rows in a RecyclerView, using one of five layouts per row.
 * getItemViewType maps each item's type, plus the constructor's action for ITEM rows, to a
 * view-type constant. onCreateViewHolder then inflates the matching binding, and onBindViewHolder
 * passes the item to that holder's bind. Only offer rows respond to taps; they publish the bound
 * item through editClicks. ListAdapter diffs each submitted list with DiffCallback.
 */
package com.evtelio.android.checkout

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtelio.android.base.BaseBindingViewHolder
import com.evtelio.android.databinding.ListItemItemizationBinding
import com.evtelio.android.databinding.ListItemItemizationDividerBinding
import com.evtelio.android.databinding.ListItemItemizationOfferBinding
import com.evtelio.android.databinding.ListItemItemizationSpacerBinding
import com.evtelio.android.databinding.ListItemItemizationTotalBinding
import com.evtelio.android.model.Itemization
import java.security.InvalidParameterException

/**
 * action defaults to null, and only MAKE_OFFER changes which layout an ITEM row gets.
 */
class ItemizationAdapter(private val action: Action? = null) : ListAdapter<Itemization, BaseBindingViewHolder<out ViewDataBinding, Itemization>>(DiffCallback()) {

    /**
     * These constants link getItemViewType to onCreateViewHolder; any other value makes
     * onCreateViewHolder throw.
     */
    companion object {
        const val TYPE_TOTAL = 1
        const val TYPE_OFFER = 2
        const val TYPE_DIVIDER = 3
        const val TYPE_SPACER = 4
        const val TYPE_OTHER = 5
    }

    /**
     * Mutable backing field, so outside code can only observe editClicks and never post to it.
     */
    private val _editClicks = MutableLiveData<Itemization>()
    val editClicks: LiveData<Itemization>
        get() = _editClicks

    override fun getItemViewType(position: Int): Int = when (getItem(position).type) {
        Itemization.Type.TOTAL -> TYPE_TOTAL
        // For example, with action MAKE_OFFER an ITEM row becomes TYPE_OFFER, which is tappable;
        // with null or any other action it falls back to TYPE_OTHER.
        Itemization.Type.ITEM -> if (action == Action.MAKE_OFFER) TYPE_OFFER else TYPE_OTHER
        Itemization.Type.DIVIDER -> TYPE_DIVIDER
        Itemization.Type.SPACER -> TYPE_SPACER
        else -> TYPE_OTHER
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<out ViewDataBinding, Itemization>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Each branch inflates with attachToParent false because RecyclerView attaches the view
     * itself; an unknown viewType throws InvalidParameterException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<out ViewDataBinding, Itemization> = when (viewType) {
        TYPE_TOTAL -> TotalViewHolder(ListItemItemizationTotalBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        TYPE_OFFER -> OfferViewHolder(ListItemItemizationOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        TYPE_DIVIDER -> DividerViewHolder(ListItemItemizationDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        TYPE_SPACER -> SpacerViewHolder(ListItemItemizationSpacerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        TYPE_OTHER -> ItemizationViewHolder(ListItemItemizationBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else -> throw InvalidParameterException("Invalid viewType $viewType")
    }

    inner class ItemizationViewHolder(binding: ListItemItemizationBinding) : BaseBindingViewHolder<ListItemItemizationBinding, Itemization>(binding) {

        override fun bind(item: Itemization) {
            binding.label.setText(item.label)
            binding.value.setText(item.displayAmount)
        }
    }

    inner class TotalViewHolder(binding: ListItemItemizationTotalBinding) : BaseBindingViewHolder<ListItemItemizationTotalBinding, Itemization>(binding) {

        override fun bind(item: Itemization) {
            binding.label.setText(item.label)
            binding.value.setText(item.displayAmount)
        }
    }

    inner class OfferViewHolder(binding: ListItemItemizationOfferBinding) : BaseBindingViewHolder<ListItemItemizationOfferBinding, Itemization>(binding) {

        /**
         * Holds the item last bound to this recycled holder, so a click reports the row currently
         * shown; until the first bind it is null, and a click does nothing.
         */
        private var itemization: Itemization? = null

        init {
            // The listener is registered once per holder, not on every bind, and reads itemization
            // only when clicked.
            binding.value.setOnClickListener { onValueClick(it) }
        }

        private fun onValueClick(view: View) {
            // postValue delivers on the main thread later, so several clicks before delivery may
            // reach observers as just the latest item.
            itemization?.run { _editClicks.postValue(this) }
        }

        override fun bind(item: Itemization) {
            binding.label.setText(item.label)
            binding.value.setText(item.displayAmount)
            itemization = item
        }
    }

    inner class DividerViewHolder(binding: ListItemItemizationDividerBinding) : BaseBindingViewHolder<ListItemItemizationDividerBinding, Itemization>(binding) {

        /**
         * Divider and spacer layouts display no item data, so binding leaves them untouched.
         */
        override fun bind(item: Itemization) {
            // no op
        }
    }

    inner class SpacerViewHolder(binding: ListItemItemizationSpacerBinding) : BaseBindingViewHolder<ListItemItemizationSpacerBinding, Itemization>(binding) {

        override fun bind(item: Itemization) {
            // no op
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Itemization>() {

        /**
         * Identity uses full equality, so a row whose contents change counts as a removal plus an
         * insertion, not an in-place update.
         */
        override fun areItemsTheSame(oldItem: Itemization, newItem: Itemization): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: Itemization, newItem: Itemization): Boolean = oldItem == newItem
    }
}
