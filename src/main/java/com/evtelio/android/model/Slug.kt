/*
 * Wraps a string id and holds eight constant key strings, with QUERY stored as the short key q.
 */
package com.evtelio.android.model

class Slug(val id: String) {
  companion object {
    const val BRAND = "brand"
    const val CATEGORY = "category"
    const val CLIENT_PLACEMENT = "client_placement"
    const val CONDITION = "condition"
    const val QUERY = "q"
    const val SALE = "sale"
    const val SORT = "sort"
    const val STATE = "state"
  }
}
