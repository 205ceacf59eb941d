/*
 * Holds the user's picked address with its type, published read-only as LiveData for observers.
 */
package com.evtelio.android.address

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.model.Address

/** Holds the selected address and its type. */
class AddressViewModel(application: Application) : BaseAndroidViewModel(application) {

  data class Selection(val address: Address, val type: AddressType)

  private val _selection = MutableLiveData<Selection>()
  val selection: LiveData<Selection> get() = _selection

  fun select(address: Address, type: AddressType) {
    // postValue works from any thread; delivery is deferred, and rapid posts keep only the latest.
    _selection.postValue(Selection(address, type))
  }

}
