/*
 * Finds the display name for a category id: it takes the children of the facet whose slug is
 * "category", looks the id up through the fragment's findChild, and prefers fullName over name.
 */
package com.evtelio.android.browse.item

import com.evtelio.android.model.Meta
import kotlin.jvm.internal.Lambda

private class ItemListFragmentSelectNameFromCategory(
    private val fragment: ItemListFragment,
    private val meta: Meta,
    private val categoryId: Long?
) : Lambda<String?>(0), () -> String? {

    override fun invoke(): String? =
        fragment.findChild(meta.facets?.firstOrNull { it.slug == "category" }?.children, categoryId)
            ?.let {
                it.fullName ?: it.name
            }
}
