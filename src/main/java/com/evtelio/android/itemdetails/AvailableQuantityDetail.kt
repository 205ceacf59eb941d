/*
 * Supplies an item-detail row whose label is the quantity string and whose value is a fixed
 * low-quantity text drawn in the highlight color.
 */
package com.evtelio.android.itemdetails

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.evtelio.android.R

class AvailableQuantityDetail(): ItemDetail {

    override fun getLabel(context: Context): String {
        return context.getString(R.string.quantity_label)
    }

    override fun getValue(context: Context): CharSequence {
        return SpannableStringBuilder().apply {
            // The span covers exactly the appended text, and EXCLUSIVE_EXCLUSIVE keeps it from
            // spreading onto text inserted at either edge.
            append(context.getText(R.string.low_quantity_value), ForegroundColorSpan(
                context.getColor(R.color.lowQuantityHighlight)),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
