/*
 * Supplies the two navigation actions from the vacation screen, starting and ending a vacation,
 * each an ActionOnlyNavDirections with no arguments.
 */
package com.evtelio.android.vacation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evtelio.android.R

class VacationFragmentDirections private constructor() {
  companion object {
    fun startVacation(): NavDirections = ActionOnlyNavDirections(R.id.startVacation)

    fun endVacation(): NavDirections = ActionOnlyNavDirections(R.id.endVacation)
  }
}
