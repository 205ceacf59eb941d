/*
 * Receives the full list of checked child ids after each toggle.
 */
package com.evtelio.android.filter

interface FacetChildAdapterListener {
    fun onClickItem(ids: List<Long>)
}
