/*
 * Builds a RecyclerView divider from a drawable resource. If the context is null or the drawable
 * cannot be loaded, the DividerItemDecoration default drawable stays.
 */
package com.evtelio.android.view

import android.content.Context

import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration

class GridListDividerItemDecoration(context: Context?, orientation: Int, @DrawableRes resId: Int)
    : DividerItemDecoration(context, orientation) {

  init {
    if (context != null) {
      ResourcesCompat.getDrawable(context.resources, resId, null).apply {
        if (this != null) {
          setDrawable(this)
        }
      }
    }
  }
}
