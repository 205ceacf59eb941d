package com.evtelio.android.browse.category

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * The shop home's trending grid. Its list is replaced wholesale on every refresh, so predictive
 * item animations are turned off.
 */
class CustomGridLayoutManager(context: Context?, spanCount: Int) :
    GridLayoutManager(context, spanCount) {

    override fun supportsPredictiveItemAnimations(): Boolean = false
}
