/*
 * Navigation actions for the feedback screen, each delegating to the matching pop action of the
 * disputes graph, so all dispute screens share one set.
 */
package com.evtelio.android.disputes

import com.evtelio.android.DisputesGraphXmlDirections
import androidx.navigation.NavDirections

class GiveFeedbackFragmentDirections private constructor() {
  companion object {
    fun popToAccept(): NavDirections = DisputesGraphXmlDirections.popToAccept()

    fun popToSeel(): NavDirections = DisputesGraphXmlDirections.popToSeel()

    fun popToFeedback(): NavDirections = DisputesGraphXmlDirections.popToFeedback()
  }
}
