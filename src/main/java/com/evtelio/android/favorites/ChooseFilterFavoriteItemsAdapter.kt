/*
 * Backs a single-choice list of scope labels read from a string array, with the selected row drawn
 * bold. The selection lives in the adapter's selectedItem. Each holder writes it on click and
 * reads it while binding. A click rebinds every row, so the previously bold row returns to normal.
 * The hosting fragment sets selectedItem before attaching the adapter.
 */
package com.evtelio.android.favorites

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evtelio.android.R
import com.evtelio.android.databinding.ListItemFilterFavoriteItemsBinding

class ChooseFilterFavoriteItemsAdapter(
    fragment: BottomSheetDialogFragment
) : RecyclerView.Adapter<ChooseFilterFavoriteItemsAdapter.ViewHolder>() {

    inner class ViewHolder(
        val binding: ListItemFilterFavoriteItemsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The position is cached at bind time so that the click listener, installed only once in
         * init, knows which row it belongs to.
         */
        private var positionOfItem: Int = 0

        init {
            binding.root.setOnClickListener {
                selectedItem = positionOfItem
                // Rebinding every row updates both the old and the new selection.
                notifyDataSetChanged()
            }
        }

        fun bindTo(positionOfItem: Int) {
            this.positionOfItem = positionOfItem
            // If the root is not a TextView, the text and style steps are skipped without error.
            val textView = binding.root as? TextView
            textView?.text = data[positionOfItem]

            if (this.positionOfItem == selectedItem) {
                textView?.setTypeface(null, Typeface.BOLD)
            } else {
                textView?.setTypeface(null, Typeface.NORMAL)
            }
        }
    }

    var selectedItem: Int = 0
    private val data = fragment.resources
        .getStringArray(R.array.list_scopes)
        .toList()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bindTo(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemFilterFavoriteItemsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * The count is fixed at four, so bindTo reads data indices 0 to 3 and the string array needs
     * at least four entries.
     */
    override fun getItemCount(): Int = 4
}
