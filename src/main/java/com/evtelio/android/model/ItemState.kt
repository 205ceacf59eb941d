/*
 * Lists item states, each bound by @Json to a lowercase string, plus UNSUPPORTED as a fallback
 * with no string of its own. The companion converts between states and strings by hand.
 */
package com.evtelio.android.model

import com.squareup.moshi.Json

enum class ItemState {
    @Json(name= "available") AVAILABLE,
    @Json(name = "restricted") RESTRICTED,
    @Json(name = "draft") DRAFT,
    @Json(name = "sold") SOLD,
    @Json(name = "removed") REMOVED,
    UNSUPPORTED;

    companion object {
        fun itemStateToString(itemState: ItemState): String {
            var state = ""
            // UNSUPPORTED maps to an empty string, which stringToItemState turns back into
            // UNSUPPORTED.
            when (itemState) {
                AVAILABLE -> state = "available"
                RESTRICTED -> state = "restricted"
                DRAFT -> state = "draft"
                SOLD -> state = "sold"
                REMOVED -> state = "removed"
                else -> state = ""
            }
            return state
        }

        fun stringToItemState(str: String): ItemState {
            // Matching is exact and case-sensitive, so "Sold" yields UNSUPPORTED.
            when (str) {
                "available" -> return AVAILABLE
                "restricted" -> return RESTRICTED
                "draft" -> return DRAFT
                "sold" -> return SOLD
                "removed" -> return REMOVED
                else -> return UNSUPPORTED
            }
        }
    }
}
