package com.evtelio.android.browse.category

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The shop home's horizontal category row. Its list is replaced wholesale on every refresh, so
 * predictive item animations are turned off.
 */
class CustomLinearLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    override fun supportsPredictiveItemAnimations(): Boolean = false
}
