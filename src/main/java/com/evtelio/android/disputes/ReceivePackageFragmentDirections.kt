/*
 * Builds the navigation actions available from the receive-package screen. The two local actions
 * carry no arguments, and the three pop actions reuse the graph-wide directions.
 */
package com.evtelio.android.disputes

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evtelio.android.DisputesGraphXmlDirections
import com.evtelio.android.R

/**
 * The private constructor means only the companion functions are used.
 */
class ReceivePackageFragmentDirections private constructor() {
  companion object {
    fun notReceived(): NavDirections = ActionOnlyNavDirections(R.id.notReceived)

    fun received(): NavDirections = ActionOnlyNavDirections(R.id.received)

    fun popToSeel(): NavDirections = DisputesGraphXmlDirections.popToSeel()

    fun popToAccept(): NavDirections = DisputesGraphXmlDirections.popToAccept()

    fun popToFeedback(): NavDirections = DisputesGraphXmlDirections.popToFeedback()
  }
}
