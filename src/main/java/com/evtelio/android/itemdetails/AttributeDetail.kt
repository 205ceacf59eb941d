/*
 * Shows an item attribute as a label and value: its name, and its children's names joined by comma
 * and space, or empty when it has no children.
 */
package com.evtelio.android.itemdetails

import android.content.Context
import com.evtelio.android.model.ItemDetails

open class AttributeDetail(private val attribute: ItemDetails.Attribute) : ItemDetail {
    override fun getLabel(context: Context): String {
        return attribute.name
    }

    override fun getValue(context: Context): CharSequence {
        return attribute.children?.joinToString { it.name } ?: ""
    }
}
