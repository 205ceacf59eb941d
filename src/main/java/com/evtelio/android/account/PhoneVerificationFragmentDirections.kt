/*
 * Gives the argument-free action from phone verification to setting sports preferences as
 * NavDirections.
 */
package com.evtelio.android.account

import com.evtelio.android.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class PhoneVerificationFragmentDirections private constructor() {
  companion object {
    fun setSportsPreferences(): NavDirections = ActionOnlyNavDirections(R.id.setSportsPreferences)
  }
}
