/*
 * Builds one flat list of header and query rows from recent and suggested searches and shows it in
 * a RecyclerView. submit rebuilds the list and redraws every row. getItemViewType tells headers
 * from query rows by comparing each item with the two header objects this adapter holds, and
 * onCreateViewHolder picks a holder for each type. Taps go to the QueryAdapterListener: the recent
 * header's Clear button calls clear, and each recent or suggested query row calls onClickQuery
 * with its item.
 */
package com.evtelio.android.search

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.evtelio.android.R
import com.evtelio.android.base.BaseBindingViewHolder
import com.evtelio.android.databinding.ListItemRecentHeaderBinding
import com.evtelio.android.databinding.ListItemRecentQueryBinding
import com.evtelio.android.databinding.ListItemSuggestedHeaderBinding
import com.evtelio.android.databinding.ListItemSuggestedQueryBinding
import com.evtelio.android.model.RecentSearch
import com.evtelio.android.model.SuggestedSearch

/**
 * The recent searches under a header with a Clear button, then the suggested searches under their
 * own header. A section with no searches is left out, header included.
 */
class QueryAdapter(context: Context, private val listener: QueryAdapterListener) :
    RecyclerView.Adapter<BaseBindingViewHolder<out ViewDataBinding, SearchItem>>() {

    /**
     * Made once, so getItemViewType can find the headers by equality with these two objects.
     */
    private val recentHeader = SearchHeaderItem(context.getString(R.string.recent_searches))
    private val suggestedHeader = SearchHeaderItem(context.getString(R.string.suggested_searches))
    private var items: List<SearchItem> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun submit(recent: List<RecentSearch>, suggested: List<SuggestedSearch>) {
        val rows = mutableListOf<SearchItem>()
        // Example: 2 recent and 0 suggested searches give 3 rows, the recent header and then two
        // recent rows.
        if (recent.isNotEmpty()) rows += listOf(recentHeader) + recent.map { RecentSearchItem(it) }
        if (suggested.isNotEmpty()) rows += listOf(suggestedHeader) + suggested.map { SuggestedSearchItem(it) }
        items = rows
        // The whole list is replaced, so every visible row is bound again.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Headers are checked first; any other item that is not a RecentSearchItem is treated as a
     * suggested search.
     */
    override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
        recentHeader -> RECENT_HEADER
        suggestedHeader -> SUGGESTED_HEADER
        is RecentSearchItem -> RECENT
        else -> SUGGESTED
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<out ViewDataBinding, SearchItem> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            RECENT_HEADER -> RecentHeaderHolder(ListItemRecentHeaderBinding.inflate(inflater, parent, false))
            RECENT -> ListItemRecentQueryBinding.inflate(inflater, parent, false).let { RowHolder(it, it.title, true) }
            // The suggested header reuses RowHolder with clickable false, so it shows a title but
            // never gets a click listener.
            SUGGESTED_HEADER -> ListItemSuggestedHeaderBinding.inflate(inflater, parent, false).let { RowHolder(it, it.title, false) }
            else -> ListItemSuggestedQueryBinding.inflate(inflater, parent, false).let { RowHolder(it, it.title, true) }
        }
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<out ViewDataBinding, SearchItem>, position: Int) {
        holder.bind(items[position])
    }

    inner class RecentHeaderHolder(binding: ListItemRecentHeaderBinding) :
        BaseBindingViewHolder<ListItemRecentHeaderBinding, SearchItem>(binding) {
        override fun bind(item: SearchItem) {
            binding.title.text = item.displayLabel
            // Set again on each bind; the button clears the recent searches through the listener.
            binding.clear.setOnClickListener { listener.clear() }
        }
    }

    inner class RowHolder<B : ViewDataBinding>(binding: B, private val title: TextView, private val clickable: Boolean) :
        BaseBindingViewHolder<B, SearchItem>(binding) {
        override fun bind(item: SearchItem) {
            title.text = item.displayLabel
            // Set on each bind so a recycled row reports the item it shows now.
            if (clickable) binding.root.setOnClickListener { listener.onClickQuery(item) }
        }
    }

    companion object {
        private const val RECENT_HEADER = 1
        private const val RECENT = 2
        private const val SUGGESTED_HEADER = 3
        private const val SUGGESTED = 4
    }
}
