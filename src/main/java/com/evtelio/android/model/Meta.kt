/*
 * Meta carries paging, facet and query metadata plus a mutable label. It derives categorySlug by
 * finding the query's first category id in the category facet's tree.
 */
package com.evtelio.android.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Meta(
    val paging: Paging?,
    val facets: List<Facet>? = null,
    val query: Query? = null,
    var label: String? = null
) {
    // Slug of the category facet child matching the query's first category id
    val categorySlug: String?
        get() {
            val node = facets?.firstOrNull { it.slug == "category" }
            val id = query?.facets?.get("category")?.firstOrNull() ?: return null
            return node?.children?.let { walk(it, id) }?.slug
        }

    private fun walk(nodes: List<Facet.Child>, id: Long): Facet.Child? {
        for (node in nodes) {
            if (node.id == id) return node
            // Children are searched before later siblings, so the first depth-first match wins.
            node.children?.takeIf { it.isNotEmpty() }?.let { found -> walk(found, id)?.let { return it } }
        }
        return null
    }
}
