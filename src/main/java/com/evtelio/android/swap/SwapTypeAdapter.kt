/*
 * Flattens swap types into one row per child scope and shows each row's unread count; a tapped row
 * puts its type and scope pair into selections. submitSwapTypes replaces every row, and a null
 * list gives no rows.
 */
package com.evtelio.android.swap

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.evtelio.android.base.BaseBindingViewHolder
import com.evtelio.android.databinding.ListItemSwapScopeBinding
import com.evtelio.android.model.swap.SwapScope
import com.evtelio.android.model.swap.SwapType

/**
 * One row per scope of each swap type (the type's name heads its first row), with the unread count.
 */
class SwapTypeAdapter : RecyclerView.Adapter<SwapTypeAdapter.ViewHolder>() {

    data class Selection(val swapType: SwapType, val swapScope: SwapScope)

    private var rows: List<Selection> = emptyList()

    private val _selections = MutableLiveData<Selection>()
    val selections: LiveData<Selection> = _selections

    fun submitSwapTypes(swapTypes: List<SwapType>?) {
        // Example: type A with scopes x and y and type B with scope z give rows (A,x), (A,y),
        // (B,z).
        rows = swapTypes.orEmpty().flatMap { type -> type.children.map { Selection(type, it) } }
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListItemSwapScopeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(rows[position])
    }

    inner class ViewHolder(binding: ListItemSwapScopeBinding) : BaseBindingViewHolder<ListItemSwapScopeBinding, Selection>(binding) {
        override fun bind(item: Selection) {
            // Compares this holder's position with the first row of the same type, so in that
            // example only (A,x) and (B,z) show the type name. The scan over rows runs on each
            // bind.
            val firstOfType = rows.indexOfFirst { it.swapType == item.swapType } == adapterPosition
            binding.type.text = item.swapType.name
            binding.type.visibility = if (firstOfType) View.VISIBLE else View.GONE
            binding.name.text = item.swapScope.name
            binding.count.text = item.swapScope.unread.toString()
            // A count of 0 is hidden but keeps its space.
            binding.count.visibility = if (item.swapScope.unread > 0) View.VISIBLE else View.INVISIBLE
            binding.root.setOnClickListener { _selections.value = item }
        }
    }
}
