/*
 * Supplies the one action out of the add-account screen: an argument-free navigation by ID to
 * phone-number verification.
 */
package com.evtelio.android.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evtelio.android.R

class AddAccountFragmentDirections private constructor() {
  companion object {
    fun verifyPhoneNumber(): NavDirections = ActionOnlyNavDirections(R.id.verifyPhoneNumber)
  }
}
