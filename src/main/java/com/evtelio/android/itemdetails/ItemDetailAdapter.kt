/*
 * Turns an ItemDetails record into an ordered list of label/value rows and shows them through a
 * ListAdapter. submitItemDetails builds and submits the list, onCreateViewHolder inflates one row
 * binding, and ViewHolder.bind writes the label and value. Row text is resolved through the
 * adapter's Context in both binding and diffing. Rows come out as category, then brand, then
 * model, then the other attributes that have children, then an optional quantity row.
 */
package com.evtelio.android.itemdetails

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.evtelio.android.R
import com.evtelio.android.base.BaseBindingViewHolder
import com.evtelio.android.databinding.ListItemItemDetailBinding
import com.evtelio.android.model.ItemDetails

class ItemDetailAdapter(private val context: Context) :
    ListAdapter<ItemDetail, ItemDetailAdapter.ViewHolder>(ItemCallback(context)) {

    fun submitItemDetails(itemDetails: ItemDetails) {
        val details = mutableListOf<ItemDetail>()
        var brandAttributeDetail: ItemDetail? = null
        // The "brand" attribute is kept whether or not it has children, and if several match, the
        // last one wins. Other attributes are kept only when children is non-null.
        itemDetails.attributes.forEach { attribute ->
            if (attribute.slug == "brand") {
                brandAttributeDetail = AttributeDetail(attribute)
            } else if (attribute.children != null) {
                details.add(AttributeDetail(attribute))
            }
        }
        // Rows are inserted at index 0 in reverse order, so category ends up first, then brand,
        // then model.
        if (itemDetails.model != null) {
            details.add(0, ModelDetail(itemDetails.model))
        }
        if (brandAttributeDetail != null) {
            // The !! is needed because the lambda above assigns the var, which blocks a smart
            // cast.
            details.add(0, brandAttributeDetail!!)
        }
        details.add(0, object : ItemDetail {
            override fun getLabel(context: Context) = context
                .getString(R.string.category_item_detail_label)

            override fun getValue(context: Context): CharSequence {
                // categories[0] is read each time the value is resolved, so an empty list throws
                // when the row is bound or diffed.
                val fullCategoryName = itemDetails.categories[0].fullName.split(">")

                // For "A > B > C", split gives three parts, and the row shows "A" and "C" through
                // facet_three_level_category. "A > B" has two parts and is shown unchanged.
                return if (fullCategoryName.size > 2) {
                    context.getString(
                        R.string.facet_three_level_category,
                        fullCategoryName.first().trim(),
                        fullCategoryName.last().trim()
                    )
                } else {
                    itemDetails.categories[0].fullName
                }
            }
        })
        itemDetails.quantity?.let { quantity ->
            if (quantity == 1) {
                details.add(AvailableQuantityDetail())
            }
        }
        submitList(details)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ListItemItemDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(itemBinding)
    }

    /**
     * The class is inner so bind can use the adapter's context.
     */
    inner class ViewHolder(binding: ListItemItemDetailBinding) :
        BaseBindingViewHolder<ListItemItemDetailBinding, ItemDetail>(binding) {

        override fun bind(item: ItemDetail) {
            binding.name.text = item.getLabel(context)
            binding.value.text = item.getValue(context)
        }
    }

    /**
     * Both checks compare the resolved label and value text, so two rows with equal text count as
     * the same item.
     */
    class ItemCallback(private val context: Context) : DiffUtil.ItemCallback<ItemDetail>() {
        override fun areItemsTheSame(oldItem: ItemDetail, newItem: ItemDetail) =
            oldItem.getLabel(context) == newItem.getLabel(context) && oldItem.getValue(
                context
            ) == newItem.getValue(context)

        override fun areContentsTheSame(oldItem: ItemDetail, newItem: ItemDetail) =
            oldItem.getLabel(context) == newItem.getLabel(context) && oldItem.getValue(
                context
            ) == newItem.getValue(context)
    }
}
