/*
 * Builds the navigation actions AcceptSwapFragment can take: three plain action IDs without
 * arguments, plus pops that reuse the disputes graph's global actions from
 * DisputesGraphXmlDirections. The private constructor leaves only the companion functions to call.
 */
package com.evtelio.android.disputes

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evtelio.android.DisputesGraphXmlDirections
import com.evtelio.android.R

class AcceptSwapFragmentDirections private constructor() {
  companion object {
    fun notSatisfied(): NavDirections = ActionOnlyNavDirections(R.id.notSatisfied)

    fun openSeelReturnFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.openSeelReturnFragment)

    fun satisfied(): NavDirections = ActionOnlyNavDirections(R.id.satisfied)

    fun popToAccept(): NavDirections = DisputesGraphXmlDirections.popToAccept()

    fun popToFeedback(): NavDirections = DisputesGraphXmlDirections.popToFeedback()

    fun popToSeel(): NavDirections = DisputesGraphXmlDirections.popToSeel()
  }
}
