/*
 * A labeled search whose query map is written to a Parcel as the label, then the entry count, then
 * each key and value. The Creator reads that sequence back into a LinkedHashMap, which keeps the
 * entry order. Values go through writeValue and readValue, so each must be a type Parcel supports.
 */
package com.evtelio.android.model

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

data class SuggestedSearch(val label: String, val query: Map<String, Any>) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, p1: Int) {
    out.writeString(label)
    out.writeInt(query.size)
    query.forEach { (key, value) ->
      out.writeString(key)
      out.writeValue(value)
    }
  }

  class Creator : Parcelable.Creator<SuggestedSearch> {
    override fun createFromParcel(parcel: Parcel): SuggestedSearch {
      val label = parcel.readString()!!
      // The count written first tells the loop how many key-value pairs follow.
      val size = parcel.readInt()
      val query: MutableMap<String?, Any?> = LinkedHashMap(size)

      repeat(size) {
        val key = parcel.readString()
        val value = parcel.readValue(SuggestedSearch::class.java.classLoader)
        query[key] = value
      }
      @Suppress("UNCHECKED_CAST")
      return SuggestedSearch(label, query as Map<String, Any>)
    }

    override fun newArray(size: Int): Array<SuggestedSearch?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    @Suppress("unused")
    val CREATOR: Parcelable.Creator<SuggestedSearch> = Creator()
  }
}
