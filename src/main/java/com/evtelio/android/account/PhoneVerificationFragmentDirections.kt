package com.evtelio.android.account

import com.evtelio.android.R
import h1.a_2
import h1.z

/**
 * The private constructor means this class is used only through its companion functions.
 */
class PhoneVerificationFragmentDirections private constructor() {
  companion object {
    fun setSportsPreferences(): z = a_2(R.id.setSportsPreferences)
  }
}
