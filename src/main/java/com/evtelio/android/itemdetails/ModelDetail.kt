/*
 * Supplies an item detail row whose label is the model_label string and whose value is the model's
 * display name.
 */
package com.evtelio.android.itemdetails

import android.content.Context
import com.evtelio.android.R
import com.evtelio.android.model.Model

class ModelDetail(private val model: Model) : ItemDetail {
  override fun getLabel(context: Context) = context.getString(R.string.model_label)

  override fun getValue(context: Context) = model.displayName
}
