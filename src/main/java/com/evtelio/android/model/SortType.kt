/*
 * A sort option with a name and slug, plus an id and a default flag that sit outside the
 * constructor. Those two fields are neither compared by the data class equals nor parceled, so a
 * parceled copy comes back with both at 0.
 */
package com.evtelio.android.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SortType(
  val name: String,
  val slug: String
) : Parcelable {
  // id for sort-type
  var id: Int = 0

  // is default determines if sort method is selected by default
  var _isDefault: Int = 0  // automated default value to false.

  /**
   * Stores the flag as 1 or 0.
   */
  fun setAsDefault(isDefault: Boolean) {
    this._isDefault = if (isDefault) 1 else 0
  }

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, p1: Int) {
    out.writeString(name)
    out.writeString(slug)
  }

  class Creator : Parcelable.Creator<SortType> {
    override fun createFromParcel(parcel: Parcel): SortType {
      return SortType(
          parcel.readString()!!,
          parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<SortType?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    @Suppress("unused")
    val CREATOR: Parcelable.Creator<SortType> = Creator()
  }
}
