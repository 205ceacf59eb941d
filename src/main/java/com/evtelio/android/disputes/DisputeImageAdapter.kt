/*
 * Shows a list of Image items in a RecyclerView, one inflated list item layout per row. Callers
 * submit whole lists to the ListAdapter, which diffs them with DiffCallback and only creates or
 * rebinds the rows that changed. Each ViewHolder then loads one picture into its image view
 * through GlideWrapper.
 */
package com.evtelio.android.disputes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.evtelio.android.base.BaseBindingViewHolder
import com.evtelio.android.databinding.ListItemDisputeImageBinding
import com.evtelio.android.glide.FastlyParams
import com.evtelio.android.glide.GlideWrapper
import com.evtelio.android.model.Image

class DisputeImageAdapter : ListAdapter<Image, DisputeImageAdapter.ViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return ViewHolder(
            ListItemDisputeImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class ViewHolder(binding: ListItemDisputeImageBinding) :
        BaseBindingViewHolder<ListItemDisputeImageBinding, Image>(binding) {
        override fun bind(item: Image) {
            // Prefers largeUrl and falls back to thumbUrl only when largeUrl is null; either one
            // is loaded with the same small-thumbnail preset.
            GlideWrapper.with(binding.image)
                .load(item.largeUrl ?: item.thumbUrl, FastlyParams.presetSmallThumbnail())
                .into(binding.image)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Image>() {
        override fun areContentsTheSame(
            oldItem: Image,
            newItem: Image
        ): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: Image,
            newItem: Image
        ): Boolean {
            // Item identity uses full equality, the same test as contents, so an image whose
            // fields change counts as a removal plus an insertion rather than an in-place rebind.
            return oldItem == newItem
        }
    }
}
