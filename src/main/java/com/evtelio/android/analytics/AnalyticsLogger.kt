package com.evtelio.android.analytics

import com.evtelio.android.model.Sale

/**
 * Reports the sale by its name unchanged, so a new name changes the reported value.
 */
private fun Sale.analyticsValue(): String {
    return name
}
