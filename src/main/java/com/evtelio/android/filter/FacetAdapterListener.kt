/*
 * Receives the facet whose row was tapped in a facet list.
 */
package com.evtelio.android.filter

import com.evtelio.android.model.Facet

interface FacetAdapterListener {
    fun onClickItem(facet: Facet)
}
