/*
 * Shows variations in a dropdown with a prompt entry added after them and hidden from the count.
 * Both view methods go through populateView, which uses isEnabled to choose black text, or gray
 * text with a sold-out suffix.
 */
package com.evtelio.android.itemdetails

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.evtelio.android.R
import com.evtelio.android.model.Variation

/**
 * An adapter that adds a hint item to the end of the list and hides it from the count.
 */
class VariationAdapter(context: Context, resource: Int, objects: List<Variation>) :
  ArrayAdapter<VariationAdapter.VariationHolder>(
    context, resource,
    objects.mapTo(ArrayList()) { VariationHolder(it) }
      .plus(VariationHolder(text = context.getString(R.string.prompt_variation)))
  ) {
  private val soldOutLabel: String = context.getString(R.string.sold_out)
  class VariationHolder(val variation: Variation? = null,
    val text: String? = variation?.name)

  override fun getCount(): Int {
    val count = super.getCount()
    // With three variations the backing list holds four entries and this returns 3; a count of
    // zero is returned unchanged.
    return if (count != 0) count - 1 else count
  }

  override fun isEnabled(position: Int): Boolean {
    val item = getItem(position)
    // The hint holder has no variation, so it counts as quantity 0 and is disabled.
    val quantity = item?.variation?.quantity ?: 0
    return quantity > 0
  }


  override fun getDropDownView(position: Int,
    convertView: View?, parent: ViewGroup): View {
    val view = super.getDropDownView(position, convertView, parent)
    return populateView(position, view)
  }

  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    val view = super.getView(position, convertView, parent)
    return populateView(position, view)
  }

  private fun populateView(position: Int, view: View): View {
    val tv = view as TextView
    val name = getItem(position)?.text
    if (isEnabled(position)) {
      tv.text = name
      tv.setTextColor(Color.BLACK)
    } else {
      // Only the hint sits at position count, so it shows in gray without the suffix.
      tv.text = if (position < count) "$name - $soldOutLabel" else name
      tv.setTextColor(Color.GRAY)
    }
    return tv
  }
}
